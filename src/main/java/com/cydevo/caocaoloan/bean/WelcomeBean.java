/*
 * Holds one response as a tree of plain beans. The top level points to a nested static class for
 * each structured section and to a list of OpenScreenBean. Two sections are typed only as Object.
 * No accessor validates, copies or defaults anything: getters return the stored reference, and
 * setters store whatever they are given. Reference fields therefore stay null and numeric fields
 * stay 0 until they are set.
 */
package com.cydevo.caocaoloan.bean;

import java.util.List;

public class WelcomeBean {

    /**
     * Null until set, so callers reaching into the shell data must check it first.
     */
    private ShellDataBean shell_data;
    /**
     * An object here, while ShellDataBean has a String field with the same name. Nothing in this
     * class links the two.
     */
    private TemplateAppKeyIdBean template_app_key_id;
    private HomeNavigationBean home_navigation;
    private MgHostBean mg_host;
    private HomeActiveBean home_active;
    /**
     * Declared as Object, so its contents can be of any type and a caller has to check the runtime
     * type before casting.
     */
    private Object product_detail_banner;
    /**
     * Also Object, with the same casting burden as product_detail_banner.
     */
    private Object user_data;
    /**
     * The only list in the tree. Its elements are OpenScreenBean.
     */
    private List<OpenScreenBean> open_screen;

    public ShellDataBean getShell_data() {
        return shell_data;
    }

    public void setShell_data(ShellDataBean shell_data) {
        this.shell_data = shell_data;
    }

    public TemplateAppKeyIdBean getTemplate_app_key_id() {
        return template_app_key_id;
    }

    public void setTemplate_app_key_id(TemplateAppKeyIdBean template_app_key_id) {
        this.template_app_key_id = template_app_key_id;
    }

    public HomeNavigationBean getHome_navigation() {
        return home_navigation;
    }

    public void setHome_navigation(HomeNavigationBean home_navigation) {
        this.home_navigation = home_navigation;
    }

    public MgHostBean getMg_host() {
        return mg_host;
    }

    public void setMg_host(MgHostBean mg_host) {
        this.mg_host = mg_host;
    }

    public HomeActiveBean getHome_active() {
        return home_active;
    }

    public void setHome_active(HomeActiveBean home_active) {
        this.home_active = home_active;
    }

    public Object getProduct_detail_banner() {
        return product_detail_banner;
    }

    public void setProduct_detail_banner(Object product_detail_banner) {
        this.product_detail_banner = product_detail_banner;
    }

    public Object getUser_data() {
        return user_data;
    }

    public void setUser_data(Object user_data) {
        this.user_data = user_data;
    }

    /**
     * Returns the stored list itself, so changes made through it are visible to every holder of
     * this bean.
     */
    public List<OpenScreenBean> getOpen_screen() {
        return open_screen;
    }

    /**
     * Stores the caller's list reference as-is, so later edits to that list show up here.
     */
    public void setOpen_screen(List<OpenScreenBean> open_screen) {
        this.open_screen = open_screen;
    }

    /**
     * A flat record of strings, ints, longs and one Object. Any int or long that is never set
     * reads as 0, which cannot be told apart from a real 0.
     */
    public static class ShellDataBean {

        private String skip_name;
        private String url;
        private int source;
        private int is_out;
        /**
         * Typed Object, unlike the numeric fields around it, so its runtime type depends on
         * whatever sets it.
         */
        private Object out_time;
        private String h5url;
        /**
         * An int, while id and app_id are long. Values above Integer.MAX_VALUE cannot be held
         * here.
         */
        private int user_id;
        private int is_shell;
        /**
         * A long, so it can carry values beyond int range.
         */
        private long id;
        private int type;
        private int verify_status;
        /**
         * A plain String here, not the TemplateAppKeyIdBean used at the top level.
         */
        private String template_app_key_id;
        private String app_key_name;
        /**
         * Kept as text. Nothing in this class parses or compares it.
         */
        private String version;
        private int html_status;
        private int code;
        /**
         * MgHostBean also has an app_key field. This class does not relate the two.
         */
        private String app_key;
        private int page_size;
        private int page_status;
        /**
         * A long like id, with the same range.
         */
        private long app_id;

        public String getSkip_name() {
            return skip_name;
        }

        public void setSkip_name(String skip_name) {
            this.skip_name = skip_name;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getSource() {
            return source;
        }

        public void setSource(int source) {
            this.source = source;
        }

        public int getIs_out() {
            return is_out;
        }

        public void setIs_out(int is_out) {
            this.is_out = is_out;
        }

        public Object getOut_time() {
            return out_time;
        }

        public void setOut_time(Object out_time) {
            this.out_time = out_time;
        }

        public String getH5url() {
            return h5url;
        }

        public void setH5url(String h5url) {
            this.h5url = h5url;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public int getIs_shell() {
            return is_shell;
        }

        public void setIs_shell(int is_shell) {
            this.is_shell = is_shell;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getVerify_status() {
            return verify_status;
        }

        public void setVerify_status(int verify_status) {
            this.verify_status = verify_status;
        }

        public String getTemplate_app_key_id() {
            return template_app_key_id;
        }

        public void setTemplate_app_key_id(String template_app_key_id) {
            this.template_app_key_id = template_app_key_id;
        }

        public String getApp_key_name() {
            return app_key_name;
        }

        public void setApp_key_name(String app_key_name) {
            this.app_key_name = app_key_name;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public int getHtml_status() {
            return html_status;
        }

        public void setHtml_status(int html_status) {
            this.html_status = html_status;
        }

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getApp_key() {
            return app_key;
        }

        public void setApp_key(String app_key) {
            this.app_key = app_key;
        }

        public int getPage_size() {
            return page_size;
        }

        public void setPage_size(int page_size) {
            this.page_size = page_size;
        }

        public int getPage_status() {
            return page_status;
        }

        public void setPage_status(int page_status) {
            this.page_status = page_status;
        }

        public long getApp_id() {
            return app_id;
        }

        public void setApp_id(long app_id) {
            this.app_id = app_id;
        }
    }

    /**
     * Ten String fields and nothing else, each null until set.
     */
    public static class TemplateAppKeyIdBean {

        private String index_banner;
        private String list_page_banner;
        private String list_page_header;
        private String index_horn;
        private String index_list_header;
        private String index_list;
        private String index_section;
        private String list_page_list;
        private String list_section_header;
        private String list_section_list;

        public String getIndex_banner() {
            return index_banner;
        }

        public void setIndex_banner(String index_banner) {
            this.index_banner = index_banner;
        }

        public String getList_page_banner() {
            return list_page_banner;
        }

        public void setList_page_banner(String list_page_banner) {
            this.list_page_banner = list_page_banner;
        }

        public String getIndex_horn() {
            return index_horn;
        }

        public void setIndex_horn(String index_horn) {
            this.index_horn = index_horn;
        }

        public String getIndex_list_header() {
            return index_list_header;
        }

        public void setIndex_list_header(String index_list_header) {
            this.index_list_header = index_list_header;
        }

        public String getIndex_list() {
            return index_list;
        }

        public void setIndex_list(String index_list) {
            this.index_list = index_list;
        }

        public String getIndex_section() {
            return index_section;
        }

        public void setIndex_section(String index_section) {
            this.index_section = index_section;
        }

        public String getList_page_list() {
            return list_page_list;
        }

        public void setList_page_list(String list_page_list) {
            this.list_page_list = list_page_list;
        }

        public String getList_section_header() {
            return list_section_header;
        }

        public void setList_section_header(String list_section_header) {
            this.list_section_header = list_section_header;
        }

        /**
         * This accessor pair sits after list_section_header's, even though the field is declared
         * fourth.
         */
        public String getList_page_header() {
            return list_page_header;
        }

        public void setList_page_header(String list_page_header) {
            this.list_page_header = list_page_header;
        }

        public String getList_section_list() {
            return list_section_list;
        }

        public void setList_section_list(String list_section_list) {
            this.list_section_list = list_section_list;
        }
    }

    /**
     * Its five String fields are the same names and types as the first five of HomeActiveBean and
     * OpenScreenBean. There is no shared superclass, so a field change must be repeated in each
     * class by hand.
     */
    public static class HomeNavigationBean {

        private String android_url;
        private String ios_url;
        /**
         * Typed as String here, so callers compare it as text rather than as a number.
         */
        private String skip_type;
        private String banner_name;
        private String skip_content;

        public String getAndroid_url() {
            return android_url;
        }

        public void setAndroid_url(String android_url) {
            this.android_url = android_url;
        }

        public String getIos_url() {
            return ios_url;
        }

        public void setIos_url(String ios_url) {
            this.ios_url = ios_url;
        }

        public String getSkip_type() {
            return skip_type;
        }

        public void setSkip_type(String skip_type) {
            this.skip_type = skip_type;
        }

        public String getBanner_name() {
            return banner_name;
        }

        public void setBanner_name(String banner_name) {
            this.banner_name = banner_name;
        }

        public String getSkip_content() {
            return skip_content;
        }

        public void setSkip_content(String skip_content) {
            this.skip_content = skip_content;
        }
    }

    /**
     * Mixes naming styles: app_key is snake_case while the other fields are camelCase. Any
     * name-based filling has to use these exact spellings.
     */
    public static class MgHostBean {

        private String app_key;
        private String configValue;
        /**
         * The only int in this class, so it reads as 0 when never set.
         */
        private int delFlag;
        private String note;
        private String extra;
        private String configKey;

        public String getApp_key() {
            return app_key;
        }

        public void setApp_key(String app_key) {
            this.app_key = app_key;
        }

        public String getConfigValue() {
            return configValue;
        }

        public void setConfigValue(String configValue) {
            this.configValue = configValue;
        }

        public int getDelFlag() {
            return delFlag;
        }

        public void setDelFlag(int delFlag) {
            this.delFlag = delFlag;
        }

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public String getExtra() {
            return extra;
        }

        public void setExtra(String extra) {
            this.extra = extra;
        }

        public String getConfigKey() {
            return configKey;
        }

        public void setConfigKey(String configKey) {
            this.configKey = configKey;
        }
    }

    /**
     * Has the same seven fields, with the same types, as OpenScreenBean. The two differ only in
     * how the outer class holds them: one instance here versus a list there.
     */
    public static class HomeActiveBean {

        private String android_url;
        private String ios_url;
        private String skip_type;
        private String banner_name;
        private String skip_content;
        /**
         * Paired with tagid. The two are stored independently and nothing keeps them consistent.
         */
        private String tag;
        /**
         * A long that reads as 0 until set.
         */
        private long tagid;

        public String getAndroid_url() {
            return android_url;
        }

        public void setAndroid_url(String android_url) {
            this.android_url = android_url;
        }

        public String getIos_url() {
            return ios_url;
        }

        public void setIos_url(String ios_url) {
            this.ios_url = ios_url;
        }

        public String getSkip_type() {
            return skip_type;
        }

        public void setSkip_type(String skip_type) {
            this.skip_type = skip_type;
        }

        public String getBanner_name() {
            return banner_name;
        }

        public void setBanner_name(String banner_name) {
            this.banner_name = banner_name;
        }

        public String getSkip_content() {
            return skip_content;
        }

        public void setSkip_content(String skip_content) {
            this.skip_content = skip_content;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public long getTagid() {
            return tagid;
        }

        public void setTagid(long tagid) {
            this.tagid = tagid;
        }
    }

    /**
     * The element type of the open_screen list, so the top level may hold any number of these,
     * including none.
     */
    public static class OpenScreenBean {

        private String android_url;
        private String ios_url;
        private String skip_type;
        private String banner_name;
        private String skip_content;
        private String tag;
        /**
         * A long that reads as 0 until set, the same as HomeActiveBean.tagid.
         */
        private long tagid;

        public String getAndroid_url() {
            return android_url;
        }

        public void setAndroid_url(String android_url) {
            this.android_url = android_url;
        }

        public String getIos_url() {
            return ios_url;
        }

        public void setIos_url(String ios_url) {
            this.ios_url = ios_url;
        }

        public String getSkip_type() {
            return skip_type;
        }

        public void setSkip_type(String skip_type) {
            this.skip_type = skip_type;
        }

        public String getBanner_name() {
            return banner_name;
        }

        public void setBanner_name(String banner_name) {
            this.banner_name = banner_name;
        }

        public String getSkip_content() {
            return skip_content;
        }

        public void setSkip_content(String skip_content) {
            this.skip_content = skip_content;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public long getTagid() {
            return tagid;
        }

        public void setTagid(long tagid) {
            this.tagid = tagid;
        }
    }
}
