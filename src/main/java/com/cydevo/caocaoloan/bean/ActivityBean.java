/*
 * Holds one record of popover-related values as plain mutable fields, set and read through setter
 * and getter pairs with no validation, conversion or checks across fields. Values are stored
 * exactly as passed, so String fields stay null and long fields stay 0 until set.
 */
package com.cydevo.caocaoloan.bean;

public class ActivityBean {

    private String popover_link;
    private String app_key;
    /**
     * A long, unlike start_time and end_time below, which are kept as Strings; nothing here
     * converts between the two forms or checks that start comes before end.
     */
    private long create_time;
    private long id;
    private String popover_url;
    private String start_time;
    private long product_id;
    private String end_time;
    private String popover_status;
    private String popover_intro;

    public void setPopover_link(String popover_link) {
        this.popover_link = popover_link;
    }

    public void setApp_key(String app_key) {
        this.app_key = app_key;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setPopover_url(String popover_url) {
        this.popover_url = popover_url;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setPopover_status(String popover_status) {
        this.popover_status = popover_status;
    }

    public void setPopover_intro(String popover_intro) {
        this.popover_intro = popover_intro;
    }

    public String getPopover_link() {
        return popover_link;
    }

    public String getApp_key() {
        return app_key;
    }

    public long getCreate_time() {
        return create_time;
    }

    public long getId() {
        return id;
    }

    public String getPopover_url() {
        return popover_url;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getPopover_status() {
        return popover_status;
    }

    public String getPopover_intro() {
        return popover_intro;
    }

    /**
     * Returns the long default 0 while product_id holds no assigned value.
     */
    public long getProduct_id() {
        return product_id;
    }
}
