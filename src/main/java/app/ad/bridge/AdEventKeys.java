/*
 * Names the short strings used as ad event names and as JSON keys for ad payloads and download
 * details. Some values repeat those of AdRequestKeys, such as "n", "pk", "req_id" and "act", so
 * either constant reads the same field.
 */
package app.ad.bridge;

/**
 * 广告事件键集合 (Ad Event Keys Collection)
 * 定义广告事件和数据处理中使用的各种字段键名。
 */
public interface AdEventKeys {
    // 事件类型
    public static final String VIDEO_START = "vstart";
    public static final String VIDEO_CLOSE = "vclose";
    public static final String CLICK = "click";
    public static final String VIDEO_SKIP = "vskip";

    // 字段键
    public static final String APP_NAME = "appname";
    public static final String PACKAGE_NAME = "pk";
    public static final String APK_NAME = "apk_name";
    public static final String SIZE = "sz";
    public static final String APO = "apo";
    public static final String PAGE = "page";
    public static final String VERSION = "version";
    public static final String FALLBACK = "fallback";
    public static final String FALLBACK_ACTION = "fb_act";
    public static final String AD = "ad";
    public static final String AD_NUMBER = "n";
    public static final String ERROR_CODE = "error_code";
    /**
     * REQUEST_ID here is "req_id", but AdBidRequestKeys.REQUEST_ID is "id", so the constant has to
     * come from the interface that matches the payload being built.
     */
    public static final String REQUEST_ID = "req_id";

    // 广告数据字段
    public static final String BANNER_SNIPPET = "banner_snippet";
    public static final String INTERSTITIAL_SNIPPET = "int_snippet";
    public static final String AD_HTML = "ad_html";
    public static final String BANNER_LAND_SNIPPET = "banner_land_snippet";
    public static final String QUICK_KEY = "qk";
    /**
     * ID is "id", the same string as AdBidRequestKeys.REQUEST_ID and AdResponseKeys.ID.
     */
    public static final String ID = "id";
    public static final String WIN_URL = "winurl";
    public static final String TITLE = "tit";
    public static final String DESC = "desc";
    public static final String ICON = "icon";
    /**
     * TYPE is "type", also the value of AdBidRequestKeys.TYPE.
     */
    public static final String TYPE = "type";
    public static final String ACTION = "act";
    public static final String ANTI_TAG = "anti_tag";
    public static final String CLICK_URL = "curl";
    public static final String WIDE_PIC_URL = "w_picurl";
    public static final String VIDEO_URL = "vurl";
    /**
     * W and H use "w" and "h", which match AdRequestKeys.WIDTH and HEIGHT rather than the "width"
     * and "height" of the bid and response keys.
     */
    public static final String W = "w";
    public static final String H = "h";
    public static final String DURATION = "duration";
    public static final String CLOSE_TYPE = "closetype";
    public static final String EXPIRATION = "expiration";
    public static final String REWARD_TIME = "rewardtime";
    public static final String SKIP_TIME = "skiptime";
    public static final String END_FRAME = "end_frame";
    public static final String MONITORS = "monitors";
    public static final String S = "s";
    public static final String C = "c";
}
