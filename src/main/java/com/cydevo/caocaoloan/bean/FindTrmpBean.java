/*
 * Holds four values (attribution, phone, create_time, explain) through plain setters and getters
 * that store and return them unchanged, with no validation.
 */
package com.cydevo.caocaoloan.bean;

public class FindTrmpBean {

    private String attribution;
    /**
     * Kept as a String, so leading zeros and symbols such as "+" are preserved; no format check is
     * made.
     */
    private String phone;
    private long create_time;
    private String explain;

    public void setAttribution(String attribution) {
        this.attribution = attribution;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public String getAttribution() {
        return attribution;
    }

    public String getPhone() {
        return phone;
    }

    public long getCreate_time() {
        return create_time;
    }

    public String getExplain() {
        return explain;
    }
}
