/*
 * Holds one order as plain fields, each with a getter and setter, and is Serializable with
 * snake_case field names. OrderPageAdapter reads amount, deadline, id, product_name, product_rate,
 * state and still_amount to fill a row.
 */
package com.example.operationshell.bean;

import java.io.Serializable;

public class OrderPageBean implements Serializable {
    /**
     * Printed as plain digits, converted to text before setText.
     */
    private int amount; //申请额度
    private String card_no;
    private long create_time;
    /**
     * Shown with 个月 appended, so 12 appears as 12个月.
     */
    private int deadline; //申请期限
    /**
     * Printed after 订单号: as the order number.
     */
    private long id;
    private long product_id;
    private String product_name;
    /**
     * A double, so 1.5 shows as 1.5% and a whole rate such as 2 shows as 2.0%.
     */
    private double product_rate; //月利率
    private String real_name;
    /**
     * Codes 0 to 3 map to the status texts in OrderPageAdapter; only 0 leaves the operation button
     * visible.
     */
    private int state;
    /**
     * Shown with 元 appended.
     */
    private int still_amount; //待回款
    private String tel;
    private long update_time;
    private String user_id;

    public int getAmount() {
        return amount;
    }

    public String getCard_no() {
        return card_no;
    }

    public long getCreate_time() {
        return create_time;
    }

    public int getDeadline() {
        return deadline;
    }

    public long getId() {
        return id;
    }

    public long getProduct_id() {
        return product_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public double getProduct_rate() {
        return product_rate;
    }

    public String getReal_name() {
        return real_name;
    }

    public int getState() {
        return state;
    }

    public int getStill_amount() {
        return still_amount;
    }

    public String getTel() {
        return tel;
    }

    public long getUpdate_time() {
        return update_time;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setCard_no(String card_no) {
        this.card_no = card_no;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public void setDeadline(int deadline) {
        this.deadline = deadline;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setProduct_id(long product_id) {
        this.product_id = product_id;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public void setProduct_rate(double product_rate) {
        this.product_rate = product_rate;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setStill_amount(int still_amount) {
        this.still_amount = still_amount;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setUpdate_time(long update_time) {
        this.update_time = update_time;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
