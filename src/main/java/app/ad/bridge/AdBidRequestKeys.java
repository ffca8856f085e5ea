/*
 * Collects the bid endpoint, the JSON field names of a bid request and numeric codes for type and
 * connection. Interface fields are implicitly public static final, and these literals are
 * compile-time constants, so code that uses them compiles the values in and needs rebuilding after
 * a change.
 */
package app.ad.bridge;

import android.annotation.SuppressLint;

/**
 * 广告竞价请求键集合 (Ad Bid Request Keys Collection)
 * 定义广告竞价请求中使用的各种字段键名和常量。
 */
public interface AdBidRequestKeys {
    // URL
    @SuppressLint("BDOfflineUrl")
    String BID_URL = "https://bid-server.example/api/v1/front/ltc";

    // 请求字段
    String REQUEST_ID = "id";
    /**
     * REQUEST_ID and APP_ID share the key "id"; putting both into one JSONObject keeps only the
     * later value.
     */
    String APP = "app";
    String APP_ID = "id";
    String APP_NAME = "name";
    String BUNDLE = "bundle";
    String APP_VERSION = "version";
    String DEVICE = "device";
    String USER_AGENT = "ua";
    String IMEI = "imei";
    String ANDROID_ID = "android_id";
    String IP = "ip";
    String TYPE = "type";
    String OS = "os";
    String OS_VERSION = "os_version";
    String MAKE = "make";
    String MODEL = "model";
    String LANGUAGE = "language";
    String CONNECTION_TYPE = "connection_type";
    String CARRIER = "carrier";
    String MAC = "mac";
    String SCREEN_WIDTH = "screen_width";
    String SCREEN_HEIGHT = "screen_height";
    String SCREEN_DENSITY = "screen_density";
    String SCREEN_ORIENTATION = "screen_orientation";
    String GEO = "geo";
    String LAT = "lat";
    String LON = "lon";
    String IMPRESSIONS = "imps";
    String SESSION_ID = "sid";
    String AD_COUNT = "ad_count";
    String AD_TYPE = "ad_type";
    String POSITION = "pos";
    String WIDTH = "width";
    String HEIGHT = "height";
    String BLOCK_AD_IDS = "block_adids";
    String SECURE = "secure";

    // 类型
    int TYPE_1 = 1;
    int TYPE_2 = 2;
    int TYPE_3 = 3;
    int TYPE_4 = 4;
    int TYPE_5 = 5;
    /**
     * TYPE_DEFAULT equals TYPE_1 and TYPE_MAX equals TYPE_5, so the named types run from 1 to 5.
     */
    int TYPE_DEFAULT = 1;
    int TYPE_MAX = 5;

    // 连接类型
    int CONNECTION_UNKNOWN = 0;
    /**
     * Connection codes run from 0, unknown, up to 3.
     */
    int CONNECTION_ETHERNET = 1;
    int CONNECTION_WIFI = 2;
    int CONNECTION_CELLULAR = 3;

    // 运营商
    String OPERATOR_CHINA_MOBILE_46000 = "46000";
    String OPERATOR_46002 = "46002";
    String OPERATOR_46007 = "46007";
    String OPERATOR_46001 = "46001";
    String OPERATOR_46003 = "46003";
}
