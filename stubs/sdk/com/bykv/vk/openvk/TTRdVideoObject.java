// Stand-in for the Pangle novel SDK's reward video object: only its interaction listener, which the novel page implements.
package com.bykv.vk.openvk;

public interface TTRdVideoObject {
    interface RdVrInteractionListener {
        void onShow();

        void onVideoBarClick();

        void onClose();

        void onVideoComplete();

        void onSkippedVideo();

        void onVideoError();

        void onRdVerify(boolean rewardVerify, int rewardAmount, String rewardName);

        void onRdVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);
    }
}
