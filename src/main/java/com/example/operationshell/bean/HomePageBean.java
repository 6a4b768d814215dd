/*
 * Holds one product entry of the home page list as plain fields, each with a getter and setter,
 * and is Serializable. Field names use snake_case, which Gson maps to the same JSON keys by
 * default, as when HomePageAdapter logs a bean.
 */
package com.example.operationshell.bean;

import java.io.Serializable;

public class HomePageBean implements Serializable {
    private String  application_requirement;
    private long    create_time;
    /**
     * A String here, while order ids are long.
     */
    private String  id;
    private String  loan_rate;
    private String  loan_term;
    /**
     * Shown unchanged in the time payment field of a home page row.
     */
    private String  loan_time;
    private int     max_deadline;
    /**
     * Kept as a digit string so HomePageAdapter.formatAmount can shorten it by length; "200000"
     * shows as 2十万.
     */
    private String  max_limit;
    private int     min_deadline;
    /**
     * An int, unlike max_limit, and printed unformatted before the dash of the limit range.
     */
    private int     min_limit;
    /**
     * Comma-separated; the home page row reads the first three pieces, so fewer than three makes
     * binding throw.
     */
    private String  product_feature;
    /**
     * Passed to Glide as the image source for the row logo.
     */
    private String  product_logo;
    /**
     * Shown as the row title.
     */
    private String  product_name;
    /**
     * Shown with a percent sign appended, so "1.5" appears as 1.5%.
     */
    private String  product_rate;
    private int     state;
    private long    update_time;

    public String getApplication_requirement() {
        return application_requirement;
    }

    public long getCreate_time() {
        return create_time;
    }

    public String getId() {
        return id;
    }

    public String getLoan_rate() {
        return loan_rate;
    }
    public String getLoan_term() {
        return loan_term;
    }

    public String getLoan_time() {
        return loan_time;
    }

    public int getMax_deadline() {
        return max_deadline;
    }

    public String getMax_limit() {
        return max_limit;
    }

    public int getMin_deadline() {
        return min_deadline;
    }

    public int getMin_limit() {
        return min_limit;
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

    public String getProduct_rate() {
        return product_rate;
    }

    public int getState() {
        return state;
    }

    public long getUpdate_time() {
        return update_time;
    }

    public void setApplication_requirement(String application_requirement) {
        this.application_requirement = application_requirement;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLoan_rate(String loan_rate) {
        this.loan_rate = loan_rate;
    }
    public void setLoan_term(String loan_term) {
        this.loan_term = loan_term;
    }

    public void setLoan_time(String loan_time) {
        this.loan_time = loan_time;
    }

    public void setMax_deadline(int max_deadline) {
        this.max_deadline = max_deadline;
    }

    public void setMax_limit(String max_limit) {
        this.max_limit = max_limit;
    }

    public void setMin_deadline(int min_deadline) {
        this.min_deadline = min_deadline;
    }

    public void setMin_limit(int min_limit) {
        this.min_limit = min_limit;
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

    public void setProduct_rate(String product_rate) {
        this.product_rate = product_rate;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setUpdate_time(long update_time) {
        this.update_time = update_time;
    }
}
