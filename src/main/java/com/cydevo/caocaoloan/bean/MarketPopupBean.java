/*
 * Plain holder for one popup entry. It has six fields, each with a getter and a setter that store
 * or return the value unchanged, with no validation and no derived values.
 */
package com.cydevo.caocaoloan.bean;

public class MarketPopupBean {

    /**
     * create_time and id are longs and screen_type is an int, so unset values read back as 0. The
     * three String fields read back as null.
     */
    private long create_time;
    private String field_name;
    private long id;
    private String product_field;
    private String screen_name;
    private int screen_type;

    public long getCreate_time() {
        return create_time;
    }

    public String getField_name() {
        return field_name;
    }

    public long getId() {
        return id;
    }

    public String getProduct_field() {
        return product_field;
    }

    public String getScreen_name() {
        return screen_name;
    }

    public int getScreen_type() {
        return screen_type;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public void setField_name(String field_name) {
        this.field_name = field_name;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setProduct_field(String product_field) {
        this.product_field = product_field;
    }

    public void setScreen_name(String screen_name) {
        this.screen_name = screen_name;
    }

    public void setScreen_type(int screen_type) {
        this.screen_type = screen_type;
    }
}
