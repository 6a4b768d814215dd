/*
 * Carries the detail record of one product as a flat set of fields. Almost every member is a bare
 * getter. Only avoid_close_login and want_material can be set through this class, so the other
 * fields keep their Java defaults unless assigned by other means. getProType is the one getter
 * with logic: it turns an empty string into null. The numeric fields mix primitive and boxed
 * types, which changes what a missing value reads back as: 0 or 0.0 for primitives, null for the
 * two Double limits.
 */
package com.cydevo.caocaoloan.bean;

import android.text.TextUtils;

public class ProductBean {

    /**
     * appInfoProgress, uInfoProgress and info_progress are three separate ints, each with a getter
     * only. None of them is derived from the others, and each reads 0 when unset.
     */
    private int appInfoProgress;
    private int uInfoProgress;

    /**
     * One of only two fields in the class that have a setter. The setter stores the String exactly
     * as given, including null.
     */
    private String avoid_close_login;

    private String account_manner;
    private String actual_amount;
    private String advance_repay;
    private String application_guidelines;
    private String application_requirement;
    private String approval_manner;
    private long create_time;
    private String day_term_max;
    private String day_term_min;
    /**
     * deleted and the is_ fields are ints, not booleans. The class gives no meaning to particular
     * values, and unset ones read back as 0.
     */
    private int deleted;
    private String face_crowd;
    private int hot_sort;
    private long id;
    private int info_progress;
    private int interst_sort;
    private String is_carry_amount;
    private String is_credit;
    private int is_full;
    private int is_hot;
    private int is_interest;
    private int is_real_name;
    private int is_recommend;
    private int is_zmf;
    private String loan_rate;

    public String getAccount_manner() {
        return account_manner;
    }

    public String getActual_amount() {
        return actual_amount;
    }

    public String getAdvance_repay() {
        return advance_repay;
    }

    public int getAppInfoProgress() {
        return appInfoProgress;
    }

    public String getApplication_guidelines() {
        return application_guidelines;
    }

    public String getApplication_requirement() {
        return application_requirement;
    }

    public String getApproval_manner() {
        return approval_manner;
    }

    public String getAvoid_close_login() {
        return avoid_close_login;
    }

    public long getCreate_time() {
        return create_time;
    }

    public String getDay_term_max() {
        return day_term_max;
    }

    public String getDay_term_min() {
        return day_term_min;
    }

    public int getDeleted() {
        return deleted;
    }

    public String getFace_crowd() {
        return face_crowd;
    }

    public int getHot_sort() {
        return hot_sort;
    }

    public long getId() {
        return id;
    }

    public int getInfo_progress() {
        return info_progress;
    }

    public int getInterst_sort() {
        return interst_sort;
    }

    public String getIs_carry_amount() {
        return is_carry_amount;
    }

    public String getIs_credit() {
        return is_credit;
    }

    public int getIs_full() {
        return is_full;
    }

    public int getIs_hot() {
        return is_hot;
    }

    public int getIs_interest() {
        return is_interest;
    }

    public int getIs_real_name() {
        return is_real_name;
    }

    public int getIs_recommend() {
        return is_recommend;
    }

    public int getIs_zmf() {
        return is_zmf;
    }

    public String getLoan_rate() {
        return loan_rate;
    }

    public String getLoan_term() {
        return loan_term;
    }

    public String getLoan_term_unit() {
        return loan_term_unit;
    }

    public String getLoan_time() {
        return loan_time;
    }

    public String getMax_deadline() {
        return max_deadline;
    }

    /**
     * Returns a boxed Double, which is null when nothing was stored. Assigning the result to a
     * double unboxes it and throws NullPointerException in that case, so check for null first; the
     * same holds for getMin_limit.
     */
    public Double getMax_limit() {
        return max_limit;
    }

    public String getMerchant_id() {
        return merchant_id;
    }

    public String getMin_deadline() {
        return min_deadline;
    }

    public Double getMin_limit() {
        return min_limit;
    }

    public String getNormal_term_max() {
        return normal_term_max;
    }

    public String getNormal_term_min() {
        return normal_term_min;
    }

    public String getNormal_term_unit() {
        return normal_term_unit;
    }

    public String getOverdue_algorithm() {
        return overdue_algorithm;
    }

    /**
     * payment_ant and payment_percent are doubles here, but MarketBean.RecordsBean holds fields
     * with the same names as int. Copying from this class to that one needs a cast that drops the
     * fraction, for example 12.5 becomes 12.
     */
    public double getPayment_ant() {
        return payment_ant;
    }

    public String getPayment_method() {
        return payment_method;
    }

    public double getPayment_percent() {
        return payment_percent;
    }

    public String getPayment_way() {
        return payment_way;
    }

    /**
     * TextUtils.isEmpty is true for both null and a zero-length string, so callers get either null
     * or a non-empty value. A stored "" returns null, and a stored "A" returns "A", so one null
     * check is enough before use.
     */
    public String getProType() {
        return TextUtils.isEmpty(proType) ? null : proType;
    }

    public String getProduct_activity_banner() {
        return product_activity_banner;
    }

    public String getProduct_activity_link() {
        return product_activity_link;
    }

    public String getProduct_applications() {
        return product_applications;
    }

    public String getProduct_explain() {
        return product_explain;
    }

    public String getProduct_feature() {
        return product_feature;
    }

    public String getProduct_logo() {
        return product_logo;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getProduct_new_rate() {
        return product_new_rate;
    }

    public String getProduct_phone() {
        return product_phone;
    }

    public String getProduct_rate() {
        return product_rate;
    }

    public String getProduct_rate_units() {
        return product_rate_units;
    }

    public int getProduct_stars() {
        return product_stars;
    }

    public String getProduct_url() {
        return product_url;
    }

    public String getQuick_loan() {
        return quick_loan;
    }

    public String getRate_of_year() {
        return rate_of_year;
    }

    public int getRecommend_sort() {
        return recommend_sort;
    }

    public int getRegion_category() {
        return region_category;
    }

    public String getSuccess_rate() {
        return success_rate;
    }

    public int getSuccess_rate_sort() {
        return success_rate_sort;
    }

    public int getUpStatus() {
        return upStatus;
    }

    public long getUpdate_time() {
        return update_time;
    }

    public String getWant_material() {
        return want_material;
    }

    /**
     * The zm limits are primitive doubles, unlike max_limit and min_limit. A missing value
     * therefore reads back as 0.0 and cannot be told apart from a real zero.
     */
    public double getZm_max_limit() {
        return zm_max_limit;
    }

    public double getZm_min_limit() {
        return zm_min_limit;
    }

    public int getuInfoProgress() {
        return uInfoProgress;
    }

    public void setAvoid_close_login(String avoid_close_login) {
        this.avoid_close_login = avoid_close_login;
    }

    private String loan_term;

    private String loan_term_unit;

    private String loan_time;

    private String max_deadline;

    private Double max_limit;

    private String merchant_id;

    private String min_deadline;

    private Double min_limit;

    private String normal_term_max;

    private String normal_term_min;

    private String normal_term_unit;

    private String overdue_algorithm;

    private double payment_ant;

    private String payment_method;

    private double payment_percent;

    private String payment_way;

    /**
     * Raw value behind getProType. It may hold an empty string, which only the getter turns into
     * null.
     */
    private String proType;

    private String product_activity_banner;

    private String product_activity_link;

    private String product_applications;

    private String product_explain;

    private String product_feature;

    private String product_logo;

    private String product_name;

    private String product_new_rate;

    private String product_phone;

    private String product_rate;

    private String product_rate_units;

    private int product_stars;

    private String product_url;

    private String quick_loan;

    private String rate_of_year;

    private int recommend_sort;

    private int region_category;

    private String success_rate;

    private int success_rate_sort;

    private int upStatus;

    private long update_time;

    private double zm_max_limit;

    private double zm_min_limit;

    /**
     * The second and last setter in the class. It stores the value as given, and getWant_material
     * returns it unchanged.
     */
    public void setWant_material(String want_material) {
        this.want_material = want_material;
    }

    private String want_material;
}
