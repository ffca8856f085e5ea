package app.ad.bridge;

import com.baidu.swan.game.ad.entity.AdResponseInfo;

import app.ad.data.AdListData;
import app.utils.callback.ResultCallback;

import org.json.JSONObject;

/**
 * 广告加载器接口 (Ad Loader Interface)
 * 用于广告 SDK 调用的接口。
 */
public interface AdLoader {

    /**
     * 请求广告信息。
     *
     * @param adId 广告 ID
     * @param callback 加载结果回调
     */
    void requestAd(String adId, ResultCallback<AdResponseInfo> callback);

    /**
     * 加载广告列表数据。
     *
     * @param adId 广告 ID
     * @param callback 加载结果回调
     */
    void loadAdList(String adId, ResultCallback<AdListData> callback);

    /**
     * 加载广告。
     *
     * @param adId 广告 ID
     * @param callback 加载结果回调
     */
    void loadAd(String adId, JSONObject data, ResultCallback<AdResponseInfo> callback);

    /**
     * 预加载广告。
     *
     * @param adId 广告 ID。
     */
    void preloadAd(String adId);

    /**
     * 取消广告。
     */
    void cancelAd(String adId);

}
