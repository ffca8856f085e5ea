/*
 * Lists the endpoint and the short parameter names for an ad request. Fields written with or
 * without public static final behave the same here, because interface fields are always implicitly
 * public, static and final.
 */
package app.ad.bridge;

import android.annotation.SuppressLint;

/**
 * 广告请求键集合 (Ad Request Keys Collection)
 * 定义广告请求中使用的各种字段键名。
 */
public interface AdRequestKeys {
    public static final String EQID = "eqid";
    public static final String CON_NAME = "con_name";
    public static final String TP = "tp";

    public static final String BAIDU_ID = "baiduid";
    public static final String OSV = "osv";
    public static final String APP_VER = "app_ver";

    // URL 构建
    @SuppressLint("BDOfflineUrl")
    String AD_REQUEST_URL = "https://ad-server.example/cpro/ui/mads.php";

    // 请求字段
    public static final String ACT = "act";
    public static final String PROD = "prod";
    public static final String AT = "at";
    public static final String FET = "fet";
    public static final String LW = "lw";
    public static final String LH = "lh";
    public static final String NET = "net";
    public static final String AD_NUMBER = "n";
    public static final String PACKAGE_NAME = "pk";
    /**
     * APP_ID is "appid" while AdBidRequestKeys.APP_ID is "id", so the two key sets spell the app
     * id differently.
     */
    public static final String APP_ID = "appid";
    /**
     * Screen size uses "sw" and "sh" here but "screen_width" and "screen_height" in the bid keys.
     */
    public static final String SCREEN_WIDTH = "sw";
    public static final String SCREEN_HEIGHT = "sh";
    public static final String SERIAL_NO = "sn";

    public static final String OS = "os";
    public static final String AD_PLACE_ID = "apid";
    public static final String CHANNEL_ID = "chid";
    public static final String IMEI = "imei";
    public static final String CUID = "cuid";
    public static final String PROTOCOL_VERSION = "p_ver";
    public static final String REPORT_TYPE = "rpt";

    /**
     * WIDTH and HEIGHT are "w" and "h", the same strings as AdEventKeys.W and H.
     */
    public static final String WIDTH = "w";
    public static final String HEIGHT = "h";
    public static final String TAB = "tab";
    public static final String REQUEST_ID = "req_id";
    public static final String SCENE = "scene";
}
