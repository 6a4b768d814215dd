/*
 * Carries the attributes of one product as a flat set of private fields, each exposed through a
 * plain setter and getter that store and return the value unchanged. No method validates, parses
 * or relates fields to each other, so callers own every rule such as ranges or units. Field types
 * are mixed: many numeric-looking values are Strings, the two limits are nullable Doubles, several
 * is_* values are ints and the payment values are primitive doubles, so the value read before any
 * set differs per field.
 */
package com.cydevo.caocaoloan.bean;

public class CreditBean {

    /**
     * Primitive int: reads as 0 until set, so an unset value cannot be told apart from an explicit
     * 0.
     */
    private int product_stars;
    /**
     * Kept as a String, so any arithmetic on it needs parsing by the caller; a null or non-numeric
     * value is passed through as is.
     */
    private String success_rate;
    private int info_progress;
    private String is_carry_amount;
    private String product_feature;
    /**
     * Stored separately from the long id field below; the two are independent and neither is
     * derived from the other.
     */
    private String iid;
    private String product_explain;
    private String quick_loan;
    private String product_new_rate;
    private long id;
    private String product_rate;
    private String is_credit;
    private String account_manner;
    private String overdue_algorithm;
    private String payment_method;
    private String product_logo;
    /**
     * Boxed Double, unlike payment_ant and payment_percent, so it may be null; nothing here checks
     * that it is not below min_limit.
     */
    private Double max_limit;
    /**
     * A String even though max_limit is a Double; the two are set and read independently and never
     * compared here.
     */
    private String zm_max_limit;
    private String product_name;
    private String loan_rate;
    private String min_deadline;
    private String avoid_close_login;
    /**
     * Boxed Double that starts as null, so unboxing getMin_limit() into a double before it is set
     * throws NullPointerException.
     */
    private Double min_limit;
    private String product_url;
    /**
     * Unlike is_carry_amount, is_credit and is_show, which are Strings, the int is_* fields take
     * any int; nothing here limits them to 0 and 1.
     */
    private int is_out_bind_card;
    private String application_guidelines;
    private String application_requirement;
    private String max_deadline;
    /**
     * Primitive double, so it reads 0.0 when unset rather than null, unlike the Double limit
     * fields.
     */
    private double payment_ant;
    private int is_real_name;
    private int is_zmf;
    private String loan_term;
    /**
     * Kept apart from loan_term, and nothing here keeps the two consistent when only one of them
     * is set.
     */
    private String loan_term_unit;
    private String face_crowd;
    private String product_phone;
    /**
     * Stored apart from product_rate, with no check that the two are set together.
     */
    private String product_rate_units;
    private double payment_percent;
    private String product_applications;
    private String approval_manner;
    private String is_show;
    private String payment_way;
    private String want_material;
    private String rate_of_year;
    private int is_full;
    private String product_activity_banner;
    private String zm_min_limit;
    private int is_gather;
    private String actual_amount;
    private String product_activity_link;

    public void setProduct_stars(int product_stars) {
        this.product_stars = product_stars;
    }

    public void setSuccess_rate(String success_rate) {
        this.success_rate = success_rate;
    }

    public void setInfo_progress(int info_progress) {
        this.info_progress = info_progress;
    }

    public void setIs_carry_amount(String is_carry_amount) {
        this.is_carry_amount = is_carry_amount;
    }

    public void setProduct_feature(String product_feature) {
        this.product_feature = product_feature;
    }

    /**
     * Stores the String as given; it is not kept in step with id.
     */
    public void setIid(String iid) {
        this.iid = iid;
    }

    public void setProduct_explain(String product_explain) {
        this.product_explain = product_explain;
    }

    public void setQuick_loan(String quick_loan) {
        this.quick_loan = quick_loan;
    }

    public void setProduct_new_rate(String product_new_rate) {
        this.product_new_rate = product_new_rate;
    }

    /**
     * Any long is accepted, including 0 and negatives; no uniqueness is checked.
     */
    public void setId(long id) {
        this.id = id;
    }

    public void setProduct_rate(String product_rate) {
        this.product_rate = product_rate;
    }

    public void setIs_credit(String is_credit) {
        this.is_credit = is_credit;
    }

    public void setAccount_manner(String account_manner) {
        this.account_manner = account_manner;
    }

    public void setOverdue_algorithm(String overdue_algorithm) {
        this.overdue_algorithm = overdue_algorithm;
    }

    public void setPayment_method(String payment_method) {
        this.payment_method = payment_method;
    }

    public void setProduct_logo(String product_logo) {
        this.product_logo = product_logo;
    }

    /**
     * Accepts null, which clears the limit; autoboxing lets callers pass a double literal such as
     * 5000.0 directly.
     */
    public void setMax_limit(Double max_limit) {
        this.max_limit = max_limit;
    }

    public void setZm_max_limit(String zm_max_limit) {
        this.zm_max_limit = zm_max_limit;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public void setLoan_rate(String loan_rate) {
        this.loan_rate = loan_rate;
    }

    public void setMin_deadline(String min_deadline) {
        this.min_deadline = min_deadline;
    }

    public void setAvoid_close_login(String avoid_close_login) {
        this.avoid_close_login = avoid_close_login;
    }

    /**
     * Same as setMax_limit: null is accepted and no order against max_limit is enforced, so a min
     * of 8000.0 with a max of 5000.0 is stored unchanged.
     */
    public void setMin_limit(Double min_limit) {
        this.min_limit = min_limit;
    }

    public void setProduct_url(String product_url) {
        this.product_url = product_url;
    }

    public void setIs_out_bind_card(int is_out_bind_card) {
        this.is_out_bind_card = is_out_bind_card;
    }

    public void setApplication_guidelines(String application_guidelines) {
        this.application_guidelines = application_guidelines;
    }

    public void setApplication_requirement(String application_requirement) {
        this.application_requirement = application_requirement;
    }

    public void setMax_deadline(String max_deadline) {
        this.max_deadline = max_deadline;
    }

    /**
     * Any double is stored, including negatives, NaN and infinities.
     */
    public void setPayment_ant(double payment_ant) {
        this.payment_ant = payment_ant;
    }

    public void setIs_real_name(int is_real_name) {
        this.is_real_name = is_real_name;
    }

    public void setIs_zmf(int is_zmf) {
        this.is_zmf = is_zmf;
    }

    public void setLoan_term(String loan_term) {
        this.loan_term = loan_term;
    }

    public void setLoan_term_unit(String loan_term_unit) {
        this.loan_term_unit = loan_term_unit;
    }

    public void setFace_crowd(String face_crowd) {
        this.face_crowd = face_crowd;
    }

    public void setProduct_phone(String product_phone) {
        this.product_phone = product_phone;
    }

    public void setProduct_rate_units(String product_rate_units) {
        this.product_rate_units = product_rate_units;
    }

    /**
     * Stores the number as given; nothing here fixes whether 0.5 or 50 means half, so callers must
     * agree on the scale.
     */
    public void setPayment_percent(double payment_percent) {
        this.payment_percent = payment_percent;
    }

    public void setProduct_applications(String product_applications) {
        this.product_applications = product_applications;
    }

    public void setApproval_manner(String approval_manner) {
        this.approval_manner = approval_manner;
    }

    public void setIs_show(String is_show) {
        this.is_show = is_show;
    }

    public void setPayment_way(String payment_way) {
        this.payment_way = payment_way;
    }

    public void setWant_material(String want_material) {
        this.want_material = want_material;
    }

    public void setRate_of_year(String rate_of_year) {
        this.rate_of_year = rate_of_year;
    }

    public void setIs_full(int is_full) {
        this.is_full = is_full;
    }

    public void setProduct_activity_banner(String product_activity_banner) {
        this.product_activity_banner = product_activity_banner;
    }

    public void setZm_min_limit(String zm_min_limit) {
        this.zm_min_limit = zm_min_limit;
    }

    public void setIs_gather(int is_gather) {
        this.is_gather = is_gather;
    }

    public void setActual_amount(String actual_amount) {
        this.actual_amount = actual_amount;
    }

    public void setProduct_activity_link(String product_activity_link) {
        this.product_activity_link = product_activity_link;
    }

    /**
     * Returns 0 for an unset value; no range is enforced, so negative or very large values pass
     * through.
     */
    public int getProduct_stars() {
        return product_stars;
    }

    public String getSuccess_rate() {
        return success_rate;
    }

    public int getInfo_progress() {
        return info_progress;
    }

    public String getIs_carry_amount() {
        return is_carry_amount;
    }

    public String getProduct_feature() {
        return product_feature;
    }

    public String getIid() {
        return iid;
    }

    public String getProduct_explain() {
        return product_explain;
    }

    public String getQuick_loan() {
        return quick_loan;
    }

    public String getProduct_new_rate() {
        return product_new_rate;
    }

    public long getId() {
        return id;
    }

    public String getProduct_rate() {
        return product_rate;
    }

    public String getIs_credit() {
        return is_credit;
    }

    public String getAccount_manner() {
        return account_manner;
    }

    public String getOverdue_algorithm() {
        return overdue_algorithm;
    }

    public String getPayment_method() {
        return payment_method;
    }

    public String getProduct_logo() {
        return product_logo;
    }

    /**
     * May return null; assign it to a Double and check it before comparing, since double m =
     * getMax_limit() throws NullPointerException when the limit is unset.
     */
    public Double getMax_limit() {
        return max_limit;
    }

    public String getZm_max_limit() {
        return zm_max_limit;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getLoan_rate() {
        return loan_rate;
    }

    public String getMin_deadline() {
        return min_deadline;
    }

    public String getAvoid_close_login() {
        return avoid_close_login;
    }

    /**
     * Nullable like getMax_limit, so a caller computing a span such as getMax_limit() -
     * getMin_limit() must check both for null first.
     */
    public Double getMin_limit() {
        return min_limit;
    }

    public String getProduct_url() {
        return product_url;
    }

    public int getIs_out_bind_card() {
        return is_out_bind_card;
    }

    public String getApplication_guidelines() {
        return application_guidelines;
    }

    public String getApplication_requirement() {
        return application_requirement;
    }

    public String getMax_deadline() {
        return max_deadline;
    }

    /**
     * Never null: returns 0.0 when unset.
     */
    public double getPayment_ant() {
        return payment_ant;
    }

    public int getIs_real_name() {
        return is_real_name;
    }

    public int getIs_zmf() {
        return is_zmf;
    }

    public String getLoan_term() {
        return loan_term;
    }

    public String getLoan_term_unit() {
        return loan_term_unit;
    }

    public String getFace_crowd() {
        return face_crowd;
    }

    public String getProduct_phone() {
        return product_phone;
    }

    public String getProduct_rate_units() {
        return product_rate_units;
    }

    /**
     * Returns the double exactly as stored, or 0.0 if it was never set.
     */
    public double getPayment_percent() {
        return payment_percent;
    }

    public String getProduct_applications() {
        return product_applications;
    }

    public String getApproval_manner() {
        return approval_manner;
    }

    public String getIs_show() {
        return is_show;
    }

    public String getPayment_way() {
        return payment_way;
    }

    public String getWant_material() {
        return want_material;
    }

    public String getRate_of_year() {
        return rate_of_year;
    }

    /**
     * Returns the stored int, 0 if never set; treating any non-zero value as true is the caller's
     * choice.
     */
    public int getIs_full() {
        return is_full;
    }

    public String getProduct_activity_banner() {
        return product_activity_banner;
    }

    public String getZm_min_limit() {
        return zm_min_limit;
    }

    public int getIs_gather() {
        return is_gather;
    }

    public String getActual_amount() {
        return actual_amount;
    }

    /**
     * Returns the stored String or null; nothing here checks that it is a well-formed link.
     */
    public String getProduct_activity_link() {
        return product_activity_link;
    }
}
