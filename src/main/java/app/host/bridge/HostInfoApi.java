/*
 * Declares the host information and request contract: device and build facts such as manufacturer,
 * brand, model and versions; identity values such as keys, tokens and ids; locale and network
 * details; and several request methods that each take a Context and a string map and return an
 * ApiResponse. Helpers also turn a string map into encoded params, a URL or a query, and an
 * Android Message can be routed to a MessageHandler.
 */
package app.host.bridge;

import android.content.Context;
import android.os.Message;

import androidx.annotation.Nullable;

import java.util.Map;

import app.host.media.message.MessageHandler;
import app.lib.http.response.ApiResponse;

public interface HostInfoApi {
    boolean isLowMemory();

    String getManufacturer();

    ApiResponse fetchSigned(Context context, Map<String, String> params);

    String getBrand();

    ApiResponse fetchJson(Context context, Map<String, String> params);

    String getModel();

    String getOsVersion();

    /**
     * getChannelId is the only getter marked nullable, so callers must handle a null channel.
     */
    @Nullable String getChannelId();

    String getHostVersion();

    String getAppMode();

    String getPackageName();

    String getVersionName(Context context);

    String getAppName();

    String getSdkVersion();

    String getHostName();

    String getServerUrl();

    String getAccessKey();

    String getAppKey();

    String getSessionId();

    void clearCache();

    boolean isPrivacyAccepted();

    ApiResponse fetchAsync(Context context, Map<String, String> params);

    ApiResponse fetchRaw(Context context, Map<String, String> params);

    long getBuildTime();

    ApiResponse fetchGet(Context context, Map<String, String> params);

    ApiResponse postForm(Context context, Map<String, String> params);

    String getSignature();

    String getHeader(String str);

    void reset();

    String getToken();

    String getNetworkType();

    String getCarrier();

    String getRegion();

    String getCountry();

    String getUserAgent();

    String getUuid();

    String getDeviceId();

    boolean isDebug();

    String getLanguage();

    int getMaxRetries();

    String getLocale();

    /**
     * encodeParams, buildUrl and buildQuery take the same Map<String, String> shape that the fetch
     * methods accept.
     */
    String encodeParams(Map<String, String> params);

    void handleMessage(Message message, MessageHandler msgHandler);

    ApiResponse fetchPost(Context context, Map<String, String> params);

    String buildUrl(Map<String, String> params);

    String buildQuery(Map<String, String> params);
}
