// Stand-in for the Pangle (CSJ) full-screen video ad type; the app only declares a field of it.
package com.bytedance.sdk.openadsdk;

public interface TTFullScreenVideoAd {
}
