// Stand-in for the Pangle content (DP) draw widget callbacks.
package com.bytedance.sdk.dp;

import java.util.List;
import java.util.Map;

public abstract class IDPDrawListener {
    public void onDPPageChange(int position, Map<String, Object> data) {}

    public void onDPVideoPlay(Map<String, Object> data) {}

    public void onDPVideoPause(Map<String, Object> data) {}

    public void onDPVideoContinue(Map<String, Object> data) {}

    public void onDPVideoCompletion(Map<String, Object> data) {}

    public void onDPRequestSuccess(List<Map<String, Object>> data) {}

    public void onDPRequestFail(int code, String msg, Map<String, Object> data) {}

    public void onDPClickLike(boolean isLike, Map<String, Object> data) {}

    public void onDPRefreshFinish() {}
}
