package app.host.bridge;

import org.json.JSONObject;

/**
 * Declares read access to switch configuration: getSwitch overloads for boolean, long, double, int
 * and String values, each with a caller-supplied default, along with many named flag and limit
 * getters, the raw and extra JSON objects, and a reset.
 */
public interface SwitchConfig {
    /**
     * The overload is chosen by the static type of the default: getSwitch(flag, 5) resolves to the
     * int version, while getSwitch(flag, 5L) resolves to the long one.
     */
    boolean getSwitch(String flag, boolean defaultValue);

    boolean isLogEnabled();

    boolean isShowGuide();

    boolean isVibrate();

    String getChannel();

    boolean isCompressed();

    boolean isRetryAllowed();

    boolean isUpdateEnabled();

    long getSwitch(String flag, long defaultValue);

    boolean isSoundEnabled();

    boolean isHttps();

    JSONObject getRawSwitch();

    boolean isWifiOnly();

    boolean isTracked();

    long getMaxSize();

    boolean isSmoothScroll();

    boolean isOffline();

    boolean isLocalCache();

    double getSwitch(String flag, double defaultValue);

    boolean isRecordEnabled();

    long getInterval();

    String getServerUrl();

    boolean isSecure();

    int getSwitch(String flag, int defaultValue);

    void resetSwitches();

    int getRetryCount();

    JSONObject getExtraConfig();

    int getBufferSize();

    boolean isCacheEnabled();

    int getPriority();

    String getSwitch(String flag, String defaultValue);

    boolean isCrashReport();

    boolean isFullScreen();

    int getSampleRate();

    boolean isAdEnabled();

    boolean isPreload();

    long getTimeout();

    boolean isPushEnabled();

    int getLimit();
}
