// Stand-in for the Baidu Mobads splash callbacks (including the landing-page close).
package com.baidu.mobads;

public interface SplashLpCloseListener {
    void onADLoaded();

    void onAdPresent();

    void onAdClick();

    void onAdDismissed();

    void onAdFailed(String reason);

    void onLpClosed();
}
