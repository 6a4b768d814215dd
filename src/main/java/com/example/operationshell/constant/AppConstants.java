/*
 * Holds the shared string keys and small integer codes the app passes around, grouped loosely by
 * screen; apart from PAY and DEFAULT_PAGE_SIZE every member is a final constant.
 */
package com.example.operationshell.constant;

public class AppConstants {

    /**
     * Final String and int members set from literals are compile-time constants that javac copies
     * into every class that reads them, so changing a value means those classes must be recompiled
     * too.
     */
    public static final String SHOW_PAGE = "show_page";
    public static final String FROM = "from";
    public static final String KEY_TO = "KEY_TO";
    public static final String ADVERTISING = "advertising";
    public static final String DETAILS = "details";
    public static final String WEB = "WEB";

    public static final String WELCOME = "welcome";
    public static final String MAIN   = "main";
    public static final String KEY_TIME   = "key_time";
    public static final String KEY_ACTIVITY_URL   = "key_activity_url";
    public static final String KEY_ACTIVITY_SKIP   = "key_activity_skip";
    public static final String KEY_ACTIVITY_NAME   = "key_activity_name";
    public static final String KEY_BAR_URL   = "key_bar_url";
    public static final String KEY_BAR_SKIP   = "key_bar_skip";
    public static final String KEY_BAR_NAME   = "key_bar_name";
    public static final String KEY_PAGE_SIZE   = "key_page_size";

    public static final String TITLE = "title";
    /**
     * PRODUCE_ID and PRODUCT_ID below are different strings, so a value stored under one key is
     * not found under the other.
     */
    public static final String PRODUCE_ID = "produce_id";
    public static final String MONTH_RATE = "month_rate";
    public static final String USER_ID = "user_id";
    public static final String PHONE = "phone";
    public static final String NAME = "name";
    public static final String TOKEN = "token";
    public static final String SCORE = "score";


    public static final String LOGIN = "login";
    public static final String URL = "url";
    public static final String IS_FIRST = "is_first";
    public static final String SHOW_MARKET = "show_market";
    public static final String PRODUCT_ID = "product_id";
    public static final String KEY_INFO = "key_info";

    public static final String DEFAULT_PHONE = "13000000000";

    public static final String  PAGE_STATUS = "page_status";

    /**
     * Not final, so any code can reassign PAY at run time and every later reader sees the new
     * value; unlike the final keys it is read at run time rather than inlined.
     */
    public static String         PAY               = "pay";



    public static final int     STATE_ONE         = 1;
    public static final int     STATE_TWO         = 2;
    public static final int     STATE_ZERO        = 0;

    public static final int     LEVEL_ONE         = 1;
    public static final int     LEVEL_TWO         = 2;
    public static final int     LEVEL_THREE       = 3;

    /**
     * Also mutable; code that reads it after a reassignment gets the new page size, not 20.
     */
    public static int DEFAULT_PAGE_SIZE = 20;

    public static final String SWITCH = "switch";
    public static final int    SWITCH_OFF = 0;
    public static final int    SWITCH_ON =  1;

    public static final String SHOW_LOGIN = "show_login";

    public static final String SHOW_GEET = "show_geet";

}
