/*
 * Fetches ad data for one ad type by filling a url template, requesting it through the shared
 * HttpClient and parsing the JSON reply with Gson into an AdResponse. Network results reach the
 * listener on the main thread, through onSuccess or onFailed. An empty template instead reports
 * failure right away on the calling thread, and a null listener is allowed everywhere.
 */
package app.ad.splash.net;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;

import app.boot.AppInit;
import app.util.AppLogger;
import app.util.DeviceInfo;
import app.util.VersionUtil;

import okhttp3.Request;

/**
 * 广告拉取
 */
public class SplashAdLoader {

    public static final int AD_TYPE_SPLASH = 2;
    public static final int AD_TYPE_INTERSTITIAL = 3;
    public static final int AD_TYPE_NATIVE = 5;
    public static final int AD_TYPE_REWARD = 6;
    public static final int AD_SOURCE_DEFAULT = 1;
    public static final int AD_SOURCE_PRIMARY = 2;
    public static final int AD_SOURCE_SECONDARY = 3;
    public static final int AD_SOURCE_TERTIARY = 4;
    public static final int AD_SOURCE_FALLBACK = 5;

    public static void loadAd(
            Context context,
            int adType, String adShowSourceUrl,
            final AdLoadListener callback
    ) {
        if (!TextUtils.isEmpty(adShowSourceUrl)) {
            String version = VersionUtil.INSTANCE.getVersionNumber(AppInit.context);
            String channel = DeviceInfo.INSTANCE.getChannelName();

            // Replaces every occurrence of each placeholder, with a null version or channel
            // becoming empty text: the template t={adType}&c={channel} with adType 2 and a null
            // channel gives t=2&c=.
            String url = adShowSourceUrl.replace("{adType}", String.valueOf(adType))
                    .replace("{version}", version == null ? "" : version)
                    .replace("{channel}", channel == null ? "" : channel);

            HttpClient.getInstance().getStringCallback(url, new StringCallback() {

                @Override
                public void onFailure(Request request, Exception e) {
                    if (callback != null) {
                        callback.onFailed();
                    }
                }

                @Override
                public void onSuccess(String response) {
                    // Runs on the main thread, as HttpClient posts StringCallback results there.
                    AppLogger.logError("adloader", "response=" + response);
                    AdResponse adResponse;
                    try {
                        Gson gson = new Gson();
                        adResponse = gson.fromJson(response, AdResponse.class);
                    } catch (Exception e) {
                        if (callback != null) {
                            callback.onFailed();
                        }
                        return;
                    }
                    if (callback != null) {
                        // An empty body parses to null and reports failure.
                        if (adResponse == null) {
                            callback.onFailed();
                        } else {
                            // Success only means the reply parsed; the listener must still check
                            // isSuccess on the response code.
                            callback.onSuccess(adResponse);
                        }
                    }
                }
            });
        } else {
            AppLogger.logError("adloader", "requestAd custom adShowSourceUrl isEmpty");
            if (callback != null) {
                callback.onFailed();
            }
        }
    }

    public interface AdLoadListener {

        /**
         * 成功时广告的回调
         */
        void onSuccess(AdResponse response);

        /**
         * 失败时的回调
         */
        void onFailed();
    }
}
