/*
 * Plain holder of nine values, each with a getter and a setter that store or return it unchanged.
 * Nothing in the class validates or combines them.
 */
package com.cydevo.caocaoloan.bean;

public class SwitchBean {

    /**
     * app_id, code and id are longs, while html_status, page_status, type and verify_status are
     * ints. Unset numbers read back as 0, and an unset url or version reads back as null.
     */
    private long app_id;
    private long code;
    private int html_status;
    private long id;
    private int page_status;
    private int type;
    private String url;
    private int verify_status;
    private String version;

    public long getApp_id() {
        return app_id;
    }

    public long getCode() {
        return code;
    }

    public int getHtml_status() {
        return html_status;
    }

    public long getId() {
        return id;
    }

    public int getPage_status() {
        return page_status;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public int getVerify_status() {
        return verify_status;
    }

    public String getVersion() {
        return version;
    }

    public void setApp_id(long app_id) {
        this.app_id = app_id;
    }

    public void setCode(long code) {
        this.code = code;
    }

    public void setHtml_status(int html_status) {
        this.html_status = html_status;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setPage_status(int page_status) {
        this.page_status = page_status;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVerify_status(int verify_status) {
        this.verify_status = verify_status;
    }

    /**
     * version is held as a String, so any ordering between two versions needs the caller to parse
     * it. The setter keeps the text exactly as given.
     */
    public void setVersion(String version) {
        this.version = version;
    }
}
