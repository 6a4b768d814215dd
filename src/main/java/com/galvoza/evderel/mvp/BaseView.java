/*
 * Lowest view contract: any view can show a short text message.
 */
package com.galvoza.evderel.mvp;

public interface BaseView {

    public void showToastMsg(String msg);

}
