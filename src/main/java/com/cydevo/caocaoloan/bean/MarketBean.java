/*
 * Holds one row of a mixed list shown by the imported library's multi-item adapter. getItemType
 * returns the type fixed in the constructor, and the adapter uses it to pick a layout for the row.
 * The same object can also carry a list of BannerBean entries, a list of RecordsBean entries and
 * four int counters named current, pages, size and total. Nothing in the class ties the type to
 * which of these values are filled in, so callers decide what to set for each type.
 */
package com.cydevo.caocaoloan.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Implements MultiItemEntity, whose single method getItemType is what the library's multi-item
 * adapter calls for each element of its data list.
 */
public class MarketBean implements MultiItemEntity {

    /**
     * The three type codes are plain ints, not an enum. The constructor accepts any int, so a
     * value other than 0, 1 or 2 reaches the adapter unchanged.
     */
    public static final int ITEM = 0;

    public static final int BANNER = 1;

    public static final int ITEM2 = 2;

    /**
     * Assigned only in the constructor and never changed afterwards, since no setter exists. A row
     * built as BANNER cannot later become ITEM.
     */
    private int itemType;

    /**
     * This is the only constructor, and every other field starts at its Java default: bannerList
     * and records are null, and current, pages, size and total are 0 until their setters run.
     */
    public MarketBean(int itemType) {
        this.itemType = itemType;
    }


    /**
     * Returns the stored list reference itself, not a copy, so edits made through it change this
     * bean. It is null until setBannerBeans runs.
     */
    public List<BannerBean> getBannerBeans() {
        return bannerList;
    }

    private List<BannerBean> bannerList;
    private int current;

    /**
     * The adapter calls this for each position. Because the constructor value never changes, a row
     * keeps the same layout across rebinds.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public int getPages() {
        return pages;
    }

    /**
     * Unlike setPages, setSize, setCurrent and setTotal, this returns void, so it must end a
     * chain. For example, new MarketBean(ITEM).setPages(3).setTotal(25) works, but anything called
     * after setRecords needs a new statement.
     */
    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * Returns this so the counter setters can be chained. Each one only stores its argument and
     * checks nothing, for example that current stays within pages or that pages agrees with total
     * and size.
     */
    public MarketBean setPages(int pages) {
        this.pages = pages;
        return this;
    }

    public int getTotal() {
        return total;
    }


    private int pages;
    private int size;
    private int total;
    private List<RecordsBean> records;

    public int getCurrent() {
        return current;
    }

    public int getSize() {
        return size;
    }


    /**
     * Null when setRecords was never called or was passed null, so callers must check before
     * iterating. Otherwise it returns the same list that was stored.
     */
    public List<RecordsBean> getRecords() {
        return records;
    }

    public MarketBean setSize(int size) {
        this.size = size;
        return this;
    }

    /**
     * Stores the caller's list reference as given, so later changes to that list show through
     * getBannerBeans.
     */
    public void setBannerBeans(List<BannerBean> bannerList) {
        this.bannerList = bannerList;
    }

    public MarketBean setCurrent(int current) {
        this.current = current;
        return this;
    }

    public MarketBean setTotal(int total) {
        this.total = total;
        return this;
    }


    /**
     * Implements Serializable, unlike RecordsBean. Every field is a String or a long, so default
     * Java serialization covers the whole object without custom hooks.
     */
    public static class BannerBean implements Serializable {

        private String banner_logo;

        public String getBanner_link() {
            return banner_link;
        }

        public String getBanner_logo() {
            return banner_logo;
        }

        public String getBanner_name() {
            return banner_name;
        }

        public String getBanner_url() {
            return banner_url;
        }

        public long getProduct_id() {
            return product_id;
        }

        /**
         * banner_logo is the only field with a setter. banner_link, banner_name, banner_url and
         * product_id keep null or 0 unless they are filled by something other than these methods.
         */
        public void setBanner_logo(String banner_logo) {
            this.banner_logo = banner_logo;
        }

        private String banner_link;
        private String banner_name;
        private String banner_url;
        private long product_id;
    }


    /**
     * One element of the records list. It does not implement Serializable, so it cannot go through
     * Java serialization the way BannerBean can.
     */
    public static class RecordsBean {

        public String getDay_term_max() {
            return day_term_max;
        }

        public String getDay_term_min() {
            return day_term_min;
        }

        public long getId() {
            return id;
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

        public String getLoan_rate() {
            return loan_rate;
        }

        public String getLoan_term_unit() {
            return loan_term_unit;
        }

        public String getMax_deadline() {
            return max_deadline;
        }

        public String getMax_limit() {
            return max_limit;
        }

        public String getMin_deadline() {
            return min_deadline;
        }

        /**
         * min_limit is a double, while max_limit is a String. Comparing a record's two bounds
         * therefore means parsing max_limit first, and Double.parseDouble throws
         * NumberFormatException on non-numeric text.
         */
        public double getMin_limit() {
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

        public int getPayment_ant() {
            return payment_ant;
        }

        public int getPayment_percent() {
            return payment_percent;
        }

        public String getProduct_applications() {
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

        public int getProduct_stars() {
            return product_stars;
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

        /**
         * day_term_max, day_term_min, normal_term_max, normal_term_min and normal_term_unit have
         * getters but no setters, so they stay null unless assigned by other means. Every other
         * field below has both a getter and a setter.
         */
        private String day_term_max;
        private String day_term_min;
        private long id;
        /**
         * The is_ fields are ints, not booleans. This class attaches no meaning to particular
         * values, and an unset field reads back as 0.
         */
        private int is_full;
        private int is_gather;
        private int is_hot;
        private int is_out_bind_card;
        private String loan_rate;
        private String loan_term_unit;
        private String max_deadline;
        private String max_limit;
        private String min_deadline;
        private double min_limit;
        private String normal_term_max;
        private String normal_term_min;
        private String normal_term_unit;
        private int payment_ant;
        private int payment_percent;
        private String product_applications;
        private String product_feature;
        private String product_logo;
        private String product_name;
        private String product_new_rate;
        private String product_rate;
        private String product_rate_units;
        private int product_stars;
        private String product_url;
        private long pv;
        private String quick_loan;
        private String rate_of_year;

        public void setId(long id) {
            this.id = id;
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

        public void setLoan_rate(String loan_rate) {
            this.loan_rate = loan_rate;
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

        public void setMin_deadline(String min_deadline) {
            this.min_deadline = min_deadline;
        }

        public void setMin_limit(double min_limit) {
            this.min_limit = min_limit;
        }

        public void setPayment_ant(int payment_ant) {
            this.payment_ant = payment_ant;
        }

        public void setPayment_percent(int payment_percent) {
            this.payment_percent = payment_percent;
        }

        public void setProduct_applications(String product_applications) {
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

        public void setProduct_stars(int product_stars) {
            this.product_stars = product_stars;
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
    }
}
