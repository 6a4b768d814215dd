/*
 * Models one row of a multi-type list, plus three groups of product records that Gson can fill
 * from JSON keys matching the field names. Each HomeBean is built with a type code that
 * getItemType hands to the adapter library's multi-item support, which uses it to pick the row's
 * layout. The three list fields start null and are filled only through their setters. The nested
 * TopListBean, NewKzListBean and HotListBean classes are flat records with largely the same
 * fields. They differ in which deadline field is an int and in the extra fields each one carries.
 */
package com.cydevo.caocaoloan.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeBean implements MultiItemEntity {
    /**
     * Row type codes handed to the constructor. A multi-item adapter chooses layouts by these
     * ints, so each one must stay distinct and must match the codes its layouts are registered
     * under.
     */
    public static final int TYPE_HOT = 0;
    public static final int TYPE_TOP = 1;
    public static final int TYPE_NEW = 2;

    /**
     * Set only by the constructor and never changed afterwards, because no setter exists for it. A
     * row's type is therefore fixed for the object's lifetime.
     */
    private int itemType;
    /**
     * The three lists stay null until their setters run. Nothing here ties a list to the row type,
     * so a bean may carry any, all or none of them.
     */
    private List<HotListBean> hotList;
    private List<TopListBean> topList;
    private List<NewKzListBean> newKzList;

    /**
     * This is the only constructor, so every HomeBean has a type. The value is stored unchecked:
     * new HomeBean(5) is accepted, and getItemType then returns 5, which is none of the three
     * declared codes.
     */
    public HomeBean(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Returns the stored reference itself, not a copy. It may be null if setHotList was never
     * called, and a caller that edits the list edits the bean's data.
     */
    public List<HotListBean> getHotList() {
        return hotList;
    }

    /**
     * MultiItemEntity requires this method; the multi-item adapter calls it for each row to decide
     * which layout to inflate.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * Returns null until setNewKzList runs. The reference is shared with the caller rather than
     * copied.
     */
    public List<NewKzListBean> getNewKzList() {
        return newKzList;
    }

    /**
     * Returns null until setTopList runs. The reference is shared with the caller rather than
     * copied.
     */
    public List<TopListBean> getTopList() {
        return topList;
    }

    /**
     * Keeps the caller's list reference as given. Passing null clears the field, and later
     * getHotList calls then return null.
     */
    public void setHotList(List<HotListBean> hotList) {
        this.hotList = hotList;
    }

    /**
     * Keeps the caller's list reference as given, null included.
     */
    public void setNewKzList(List<NewKzListBean> newKzList) {
        this.newKzList = newKzList;
    }

    /**
     * Keeps the caller's list reference as given, null included.
     */
    public void setTopList(List<TopListBean> topList) {
        this.topList = topList;
    }

    /**
     * The class is static, so Gson can create it through its implicit no-argument constructor
     * without an enclosing HomeBean. Apart from isAnt, every field is read from the JSON key
     * spelled exactly like its name, so renaming a field quietly stops it from being filled.
     */
    public static class TopListBean {
        private String app_key;
        /**
         * Only TopListBean has bg_color and isAnt, and it is the one record here without is_hot.
         */
        private int bg_color;
        private String cityCode;
        /**
         * Held as a long, so values above 2147483647 still fit. If the key is missing, the field
         * stays 0.
         */
        private long create_time;
        private int hot_sort;
        /**
         * Held as a long, so ids beyond the int range are kept intact.
         */
        private long id;
        private int info_progress;
        /**
         * For the int flags, a missing key leaves 0, so a sent 0 can't be told apart from an
         * absent value.
         */
        private int is_full;
        private int is_gather;
        // the JSON key contains a space
        @SerializedName("is_ ant")
        private double isAnt;
        private int is_out_bind_card;
        private String is_show;
        /**
         * Rates, terms and limits are kept as strings. Gson stores a JSON number's literal text in
         * a String field, so 0.50 stays "0.50" rather than being reformatted, and callers must
         * parse it themselves before computing.
         */
        private String loan_rate;
        private String loan_term;
        private String loan_term_unit;
        /**
         * Both deadline fields are strings in this class, whereas the other two classes each hold
         * one of them as an int.
         */
        private String max_deadline;
        private String max_limit;
        private String min_deadline;
        private String min_limit;
        /**
         * Doubles keep fractional values; a missing key leaves 0.0.
         */
        private double payment_ant;
        private double payment_percent;
        private String productId;
        private int product_applications;
        private String product_feature;
        private String product_logo;
        private String product_name;
        private String product_new_rate;
        private String product_rate;
        private String product_rate_units;
        private String product_url;
        /**
         * A long, so large counts don't overflow; absent means 0.
         */
        private long pv;
        private String quick_loan;
        private String rate_of_year;
        private long up_time;

        public String getApp_key() {
            return app_key;
        }

        public int getBg_color() {
            return bg_color;
        }

        public String getCityCode() {
            return cityCode;
        }

        public long getCreate_time() {
            return create_time;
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

        public int getIs_full() {
            return is_full;
        }

        public int getIs_gather() {
            return is_gather;
        }

        public int getIs_out_bind_card() {
            return is_out_bind_card;
        }

        public String getIs_show() {
            return is_show;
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

        /**
         * Returns a String here, but HotListBean's getter of the same name returns an int, so code
         * shared across the record types can't treat the two alike.
         */
        public String getMax_deadline() {
            return max_deadline;
        }

        public String getMax_limit() {
            return max_limit;
        }

        public String getMin_deadline() {
            return min_deadline;
        }

        public String getMin_limit() {
            return min_limit;
        }

        public double getPayment_ant() {
            return payment_ant;
        }

        public double getPayment_percent() {
            return payment_percent;
        }

        public String getProductId() {
            return productId;
        }

        public int getProduct_applications() {
            return product_applications;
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

        public String getProduct_rate() {
            return product_rate;
        }

        public String getProduct_rate_units() {
            return product_rate_units;
        }

        public String getProduct_url() {
            return product_url;
        }

        public long getPv() {
            return pv;
        }

        public String getQuick_loan() {
            return quick_loan;
        }

        public String getRate_of_year() {
            return rate_of_year;
        }

        public long getUp_time() {
            return up_time;
        }

        /**
         * Backed by the key named in the annotation, not by the field name. Renaming isAnt is
         * harmless, but editing the annotation string changes which key is read.
         */
        public double getIsAnt() {
            return isAnt;
        }

        public void setApp_key(String app_key) {
            this.app_key = app_key;
        }

        public void setBg_color(int bg_color) {
            this.bg_color = bg_color;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }

        public void setHot_sort(int hot_sort) {
            this.hot_sort = hot_sort;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setInfo_progress(int info_progress) {
            this.info_progress = info_progress;
        }

        public void setIs_full(int is_full) {
            this.is_full = is_full;
        }

        public void setIs_gather(int is_gather) {
            this.is_gather = is_gather;
        }

        public void setIs_out_bind_card(int is_out_bind_card) {
            this.is_out_bind_card = is_out_bind_card;
        }

        public void setIs_show(String is_show) {
            this.is_show = is_show;
        }

        public void setLoan_rate(String loan_rate) {
            this.loan_rate = loan_rate;
        }

        public void setLoan_term(String loan_term) {
            this.loan_term = loan_term;
        }

        public void setLoan_term_unit(String loan_term_unit) {
            this.loan_term_unit = loan_term_unit;
        }

        public void setMax_deadline(String max_deadline) {
            this.max_deadline = max_deadline;
        }

        /**
         * No setter checks its input, so a min limit greater than the max limit is stored as
         * given.
         */
        public void setMax_limit(String max_limit) {
            this.max_limit = max_limit;
        }

        public void setMin_deadline(String min_deadline) {
            this.min_deadline = min_deadline;
        }

        public void setMin_limit(String min_limit) {
            this.min_limit = min_limit;
        }

        public void setPayment_ant(double payment_ant) {
            this.payment_ant = payment_ant;
        }

        public void setPayment_percent(double payment_percent) {
            this.payment_percent = payment_percent;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setProduct_applications(int product_applications) {
            this.product_applications = product_applications;
        }

        public void setProduct_feature(String product_feature) {
            this.product_feature = product_feature;
        }

        public void setProduct_logo(String product_logo) {
            this.product_logo = product_logo;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public void setProduct_new_rate(String product_new_rate) {
            this.product_new_rate = product_new_rate;
        }

        public void setProduct_rate(String product_rate) {
            this.product_rate = product_rate;
        }

        public void setProduct_rate_units(String product_rate_units) {
            this.product_rate_units = product_rate_units;
        }

        public void setProduct_url(String product_url) {
            this.product_url = product_url;
        }

        public void setPv(long pv) {
            this.pv = pv;
        }

        public void setQuick_loan(String quick_loan) {
            this.quick_loan = quick_loan;
        }

        public void setRate_of_year(String rate_of_year) {
            this.rate_of_year = rate_of_year;
        }

        public void setUp_time(long up_time) {
            this.up_time = up_time;
        }

        /**
         * Stores the value directly. The annotation only affects JSON mapping, not this setter.
         */
        public void setIsAnt(double isAnt) {
            this.isAnt = isAnt;
        }
    }

    /**
     * Carries the same fields as HotListBean, including is_hot. The only difference is that
     * min_deadline is an int here, while in HotListBean max_deadline is the int.
     */
    public static class NewKzListBean {
        private String app_key;
        private String cityCode;
        private long create_time;
        private int hot_sort;
        private long id;
        private int info_progress;
        private int is_full;
        private int is_gather;
        /**
         * An int flag shared with HotListBean but absent from TopListBean. A missing key leaves 0.
         */
        private int is_hot;
        private int is_out_bind_card;
        private String is_show;
        private String loan_rate;
        private String loan_term;
        private String loan_term_unit;
        private String max_deadline;
        private String max_limit;
        /**
         * Gson fills this int from a JSON number or from a numeric string such as "7". A
         * non-numeric string such as "abc" makes the parse throw JsonSyntaxException, which aborts
         * the whole fromJson call rather than only this field.
         */
        private int min_deadline;
        private String min_limit;
        private double payment_ant;
        private double payment_percent;
        private String productId;
        private int product_applications;
        private String product_feature;
        private String product_logo;
        private String product_name;
        private String product_new_rate;
        private String product_rate;
        private String product_rate_units;
        private String product_url;
        private long pv;
        private String quick_loan;
        private String rate_of_year;
        private long up_time;

        public String getApp_key() {
            return app_key;
        }

        public String getCityCode() {
            return cityCode;
        }

        public long getCreate_time() {
            return create_time;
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

        public int getIs_full() {
            return is_full;
        }

        public int getIs_gather() {
            return is_gather;
        }

        public int getIs_hot() {
            return is_hot;
        }

        public int getIs_out_bind_card() {
            return is_out_bind_card;
        }

        public String getIs_show() {
            return is_show;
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

        /**
         * The max deadline is a String in this class, unlike HotListBean's int.
         */
        public String getMax_deadline() {
            return max_deadline;
        }

        public String getMax_limit() {
            return max_limit;
        }

        /**
         * Returns an int here; the matching getter in TopListBean and HotListBean returns a
         * String.
         */
        public int getMin_deadline() {
            return min_deadline;
        }

        public String getMin_limit() {
            return min_limit;
        }

        public double getPayment_ant() {
            return payment_ant;
        }

        public double getPayment_percent() {
            return payment_percent;
        }

        public String getProductId() {
            return productId;
        }

        public int getProduct_applications() {
            return product_applications;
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

        public String getProduct_rate() {
            return product_rate;
        }

        public String getProduct_rate_units() {
            return product_rate_units;
        }

        public String getProduct_url() {
            return product_url;
        }

        public long getPv() {
            return pv;
        }

        public String getQuick_loan() {
            return quick_loan;
        }

        public String getRate_of_year() {
            return rate_of_year;
        }

        public long getUp_time() {
            return up_time;
        }

        public void setApp_key(String app_key) {
            this.app_key = app_key;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }

        public void setHot_sort(int hot_sort) {
            this.hot_sort = hot_sort;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setInfo_progress(int info_progress) {
            this.info_progress = info_progress;
        }

        public void setIs_full(int is_full) {
            this.is_full = is_full;
        }

        public void setIs_gather(int is_gather) {
            this.is_gather = is_gather;
        }

        public void setIs_hot(int is_hot) {
            this.is_hot = is_hot;
        }

        public void setIs_out_bind_card(int is_out_bind_card) {
            this.is_out_bind_card = is_out_bind_card;
        }

        public void setIs_show(String is_show) {
            this.is_show = is_show;
        }

        public void setLoan_rate(String loan_rate) {
            this.loan_rate = loan_rate;
        }

        public void setLoan_term(String loan_term) {
            this.loan_term = loan_term;
        }

        public void setLoan_term_unit(String loan_term_unit) {
            this.loan_term_unit = loan_term_unit;
        }

        public void setMax_deadline(String max_deadline) {
            this.max_deadline = max_deadline;
        }

        public void setMax_limit(String max_limit) {
            this.max_limit = max_limit;
        }

        /**
         * Accepts an int to match the field's type. Code that copies values between record types
         * must convert between int and String.
         */
        public void setMin_deadline(int min_deadline) {
            this.min_deadline = min_deadline;
        }

        public void setMin_limit(String min_limit) {
            this.min_limit = min_limit;
        }

        public void setPayment_ant(double payment_ant) {
            this.payment_ant = payment_ant;
        }

        public void setPayment_percent(double payment_percent) {
            this.payment_percent = payment_percent;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setProduct_applications(int product_applications) {
            this.product_applications = product_applications;
        }

        public void setProduct_feature(String product_feature) {
            this.product_feature = product_feature;
        }

        public void setProduct_logo(String product_logo) {
            this.product_logo = product_logo;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public void setProduct_new_rate(String product_new_rate) {
            this.product_new_rate = product_new_rate;
        }

        public void setProduct_rate(String product_rate) {
            this.product_rate = product_rate;
        }

        public void setProduct_rate_units(String product_rate_units) {
            this.product_rate_units = product_rate_units;
        }

        public void setProduct_url(String product_url) {
            this.product_url = product_url;
        }

        public void setPv(long pv) {
            this.pv = pv;
        }

        public void setQuick_loan(String quick_loan) {
            this.quick_loan = quick_loan;
        }

        public void setRate_of_year(String rate_of_year) {
            this.rate_of_year = rate_of_year;
        }

        public void setUp_time(long up_time) {
            this.up_time = up_time;
        }
    }

    /**
     * The same shape as NewKzListBean with the deadline types swapped: max_deadline is an int and
     * min_deadline is a String. It also carries is_hot but not bg_color or isAnt.
     */
    public static class HotListBean {
        private String app_key;
        private String cityCode;
        private long create_time;
        private int hot_sort;
        private long id;
        private int info_progress;
        private int is_full;
        private int is_gather;
        private int is_hot;
        private int is_out_bind_card;
        private String is_show;
        private String loan_rate;
        private String loan_term;
        private String loan_term_unit;
        /**
         * Gson accepts a JSON number or a numeric string for this int. Any other text fails the
         * entire parse.
         */
        private int max_deadline;
        private String max_limit;
        /**
         * A String here, so a JSON number arrives as its literal text, for example 3 becomes "3".
         */
        private String min_deadline;
        private String min_limit;
        private double payment_ant;
        private double payment_percent;
        private String productId;
        private int product_applications;
        private String product_feature;
        private String product_logo;
        private String product_name;
        private String product_new_rate;
        private String product_rate;
        private String product_rate_units;
        private String product_url;
        private long pv;
        private String quick_loan;
        private String rate_of_year;
        private long up_time;

        public String getApp_key() {
            return app_key;
        }

        public String getCityCode() {
            return cityCode;
        }

        public long getCreate_time() {
            return create_time;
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

        public int getIs_full() {
            return is_full;
        }

        public int getIs_gather() {
            return is_gather;
        }

        public int getIs_hot() {
            return is_hot;
        }

        public int getIs_out_bind_card() {
            return is_out_bind_card;
        }

        public String getIs_show() {
            return is_show;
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

        /**
         * Returns an int in this class only; callers that format deadlines must handle both types.
         */
        public int getMax_deadline() {
            return max_deadline;
        }

        public String getMax_limit() {
            return max_limit;
        }

        /**
         * Returns text, possibly null if the key was missing, unlike the int getters, which return
         * 0.
         */
        public String getMin_deadline() {
            return min_deadline;
        }

        public String getMin_limit() {
            return min_limit;
        }

        public double getPayment_ant() {
            return payment_ant;
        }

        public double getPayment_percent() {
            return payment_percent;
        }

        public String getProductId() {
            return productId;
        }

        public int getProduct_applications() {
            return product_applications;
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

        public String getProduct_rate() {
            return product_rate;
        }

        public String getProduct_rate_units() {
            return product_rate_units;
        }

        public String getProduct_url() {
            return product_url;
        }

        public long getPv() {
            return pv;
        }

        public String getQuick_loan() {
            return quick_loan;
        }

        public String getRate_of_year() {
            return rate_of_year;
        }

        public long getUp_time() {
            return up_time;
        }

        public void setApp_key(String app_key) {
            this.app_key = app_key;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }

        public void setHot_sort(int hot_sort) {
            this.hot_sort = hot_sort;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setInfo_progress(int info_progress) {
            this.info_progress = info_progress;
        }

        public void setIs_full(int is_full) {
            this.is_full = is_full;
        }

        public void setIs_gather(int is_gather) {
            this.is_gather = is_gather;
        }

        public void setIs_hot(int is_hot) {
            this.is_hot = is_hot;
        }

        public void setIs_out_bind_card(int is_out_bind_card) {
            this.is_out_bind_card = is_out_bind_card;
        }

        public void setIs_show(String is_show) {
            this.is_show = is_show;
        }

        public void setLoan_rate(String loan_rate) {
            this.loan_rate = loan_rate;
        }

        public void setLoan_term(String loan_term) {
            this.loan_term = loan_term;
        }

        public void setLoan_term_unit(String loan_term_unit) {
            this.loan_term_unit = loan_term_unit;
        }

        /**
         * Takes an int, mirroring the field. The String-typed deadline setters elsewhere can't
         * receive this value unchanged.
         */
        public void setMax_deadline(int max_deadline) {
            this.max_deadline = max_deadline;
        }

        public void setMax_limit(String max_limit) {
            this.max_limit = max_limit;
        }

        /**
         * Stores the text as given with no numeric check.
         */
        public void setMin_deadline(String min_deadline) {
            this.min_deadline = min_deadline;
        }

        public void setMin_limit(String min_limit) {
            this.min_limit = min_limit;
        }

        public void setPayment_ant(double payment_ant) {
            this.payment_ant = payment_ant;
        }

        public void setPayment_percent(double payment_percent) {
            this.payment_percent = payment_percent;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setProduct_applications(int product_applications) {
            this.product_applications = product_applications;
        }

        public void setProduct_feature(String product_feature) {
            this.product_feature = product_feature;
        }

        public void setProduct_logo(String product_logo) {
            this.product_logo = product_logo;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public void setProduct_new_rate(String product_new_rate) {
            this.product_new_rate = product_new_rate;
        }

        public void setProduct_rate(String product_rate) {
            this.product_rate = product_rate;
        }

        public void setProduct_rate_units(String product_rate_units) {
            this.product_rate_units = product_rate_units;
        }

        public void setProduct_url(String product_url) {
            this.product_url = product_url;
        }

        /**
         * Stores any long; no range or sign check is made.
         */
        public void setPv(long pv) {
            this.pv = pv;
        }

        public void setQuick_loan(String quick_loan) {
            this.quick_loan = quick_loan;
        }

        public void setRate_of_year(String rate_of_year) {
            this.rate_of_year = rate_of_year;
        }

        /**
         * Stores the value unchanged. Like every setter in these records, it does no validation.
         */
        public void setUp_time(long up_time) {
            this.up_time = up_time;
        }
    }
}
