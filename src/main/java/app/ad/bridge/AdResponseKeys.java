/*
 * Names the JSON keys read from an ad response, plus two media-type codes: 0 for image and 1 for
 * video.
 */
package app.ad.bridge;

/**
 * 广告响应键集合 (Ad Response Keys Collection)
 * 定义广告响应解析中使用的各种字段键名和常量。
 */
public interface AdResponseKeys {
    // 响应字段
    String RET = "ret";
    String DATA = "data";
    String MSG = "msg";
    /**
     * ID is "id", the same string as AdEventKeys.ID, while AD_ID is "adid".
     */
    String ID = "id";
    String ADS = "ads";
    String AD_ID = "adid";
    String ICON_URL = "icon_url";
    String CREATIVE_TYPE = "creative_type";
    String IMAGES = "images";
    String TITLE = "title";
    String DESCRIPTION = "description";
    String APP_NAME = "app_name";
    String APP_BUNDLE = "app_bundle";
    String BUTTON_TEXT = "button_text";
    String INTERACT_TYPE = "interact_type";
    String VIDEO = "video";
    String DEEP_LINK_URL = "deep_link_url";
    String DEEP_LINK_TARGET = "deep_link_target";
    String IMP_URLS = "imp_urls";
    String CLICK_URLS = "click_urls";
    String TARGET_URL = "target_url";
    String CONVERSION_URLS = "conversion_urls";
    String VIDEO_PLAY_URLS = "video_play_urls";
    String URL = "url";
    String WIDTH = "width";
    String HEIGHT = "height";
    /**
     * VIDEO_URL, VIDEO_WIDTH and VIDEO_HEIGHT hold the same strings as URL, WIDTH and HEIGHT, so
     * only the JSON object a key is looked up in tells them apart.
     */
    String VIDEO_URL = "url";
    String VIDEO_WIDTH = "width";
    String VIDEO_HEIGHT = "height";
    String VIDEO_DURATION = "duration";
    String VIDEO_SIZE = "size";
    String COVER_URL = "cover_url";
    String COVER_WIDTH = "cover_width";
    String COVER_HEIGHT = "cover_height";
    String RESOLUTION = "resolution";

    // 媒体类型
    int MEDIA_TYPE_IMAGE = 0;
    int MEDIA_TYPE_VIDEO = 1;
}
