/*
 * Flat record holding one entry's id, a name and two string link fields. Each setter stores its
 * argument as given, and each getter returns it unchanged.
 */
package com.cydevo.caocaoloan.bean;

public class MainInfoBean {
    private String home_link;
    private String home_name;
    private String home_url;
    /**
     * A long, so ids above 2147483647 fit. The field reads 0 until set.
     */
    private long id;

    public String getHome_link() {
        return home_link;
    }

    public String getHome_name() {
        return home_name;
    }

    public String getHome_url() {
        return home_url;
    }

    public long getId() {
        return id;
    }

    public void setHome_link(String home_link) {
        this.home_link = home_link;
    }

    public void setHome_name(String home_name) {
        this.home_name = home_name;
    }

    public void setHome_url(String home_url) {
        this.home_url = home_url;
    }

    public void setId(long id) {
        this.id = id;
    }
}
