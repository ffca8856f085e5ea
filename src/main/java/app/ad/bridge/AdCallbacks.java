/*
 * Groups small listener interfaces for ad element loading, view clicks, view attachment and
 * events, and bridge commands; because they are nested, a caller implements only the one it needs.
 */
package app.ad.bridge;

import android.net.Uri;
import android.view.View;

import com.baidu.swan.game.ad.entity.AdElementInfo;
import com.baidu.swan.game.ad.jsbridge.CommandType;

/**
 * 广告回调接口 (Ad Callback Interface)
 * 用于接收广告事件和命令。
 */
public interface AdCallbacks {

    // ==================== 广告加载响应回调 ====================
    /**
     * 广告元素加载回调
     */
    interface AdElementCallback {
        void onError(String errorMsg);
        void onElementLoaded(AdElementInfo adElementInfo);
    }

    // ==================== 视图回调 ====================
    /**
     * 视图点击回调
     */
    interface ViewClickCallback {
        void onViewClicked(View view);
    }

    /**
     * 视图行为回调
     */
    interface ViewActionCallback {
        void onViewAttached(View view);
        /**
         * The bundle arrives here as a String, while AdViewContainer.dispatchEvent takes a
         * JSONObject, so passing data between the two needs a conversion.
         */
        void onEvent(String event, String bundle);
    }

    // ==================== 命令回调 ====================
    /**
     * 广告命令回调
     */
    interface CommandCallback {
        void onCommand(CommandType command, Uri data);
    }
}
