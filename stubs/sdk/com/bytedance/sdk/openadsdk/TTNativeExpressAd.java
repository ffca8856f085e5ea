// Stand-in for a Pangle (CSJ) express ad: a plain placeholder view. Render reports success, attaching it reports a
// show, a tap a click, a long press the dislike choice; draw (video) ads play while on screen; an interstitial
// shows in a dialog and reports its dismissal.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import stubs.sdk.AdPlaceholder;

public class TTNativeExpressAd {
    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public interface AdInteractionListener extends ExpressAdInteractionListener {
        void onAdDismiss();
    }

    public interface ExpressVideoAdListener {
        void onVideoLoad();

        void onVideoError(int errorCode, int extraCode);

        void onVideoAdStartPlay();

        void onVideoAdPaused();

        void onVideoAdContinuePlay();

        void onProgressUpdate(long current, long duration);

        void onVideoAdComplete();

        void onClickRetry();
    }

    /** Opens a landing page (the placeholders download nothing). */
    private static final int INTERACTION_TYPE_BROWSER = 2;

    private final AdSlot slot;
    private final View view;
    private ExpressAdInteractionListener interactionListener;
    private ExpressVideoAdListener videoListener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;

    TTNativeExpressAd(Context context, AdSlot slot, boolean video) {
        this.slot = slot;
        view = AdPlaceholder.block(context, video ? "广告视频" : "广告", video ? 0 : 200);
        view.setOnClickListener(v -> {
            if (interactionListener != null) interactionListener.onAdClicked(v, INTERACTION_TYPE_BROWSER);
        });
        view.setOnLongClickListener(v -> {
            if (dislikeCallback == null) return false;
            dislikeCallback.onShow();
            // Picks the first reason at once, where Pangle shows a dislike dialog and waits for
            // the user's choice.
            dislikeCallback.onSelected(0, "不感兴趣", false);
            return true;
        });
        AdPlaceholder.onAttach(view, () -> {
            if (interactionListener != null) interactionListener.onAdShow(view, INTERACTION_TYPE_BROWSER);
        }, null);
        if (video) {
            AdPlaceholder.playWhileShown(view, new AdPlaceholder.Video() {
                @Override
                public void onStart() {
                    if (videoListener == null) return;
                    videoListener.onVideoLoad();
                    videoListener.onVideoAdStartPlay();
                }

                @Override
                public void onPause() {
                    if (videoListener != null) videoListener.onVideoAdPaused();
                }

                @Override
                public void onResume() {
                    if (videoListener != null) videoListener.onVideoAdContinuePlay();
                }

                @Override
                public void onComplete() {
                    if (videoListener != null) videoListener.onVideoAdComplete();
                }
            });
        }
    }

    public View getExpressAdView() {
        return view;
    }

    public int getInteractionType() {
        return INTERACTION_TYPE_BROWSER;
    }

    /**
     * Always reports success after a post, with the slot's requested express size; Pangle renders
     * the served ad and can call onRenderFail instead.
     */
    public void render() {
        AdPlaceholder.post(() -> {
            if (interactionListener != null) {
                interactionListener.onRenderSuccess(view, slot.expressWidth, slot.expressHeight);
            }
        });
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        interactionListener = listener;
    }

    public void setVideoAdListener(ExpressVideoAdListener listener) {
        videoListener = listener;
    }

    /**
     * Ignored in this stub; Pangle uses it to decide whether the video may be interrupted.
     */
    public void setCanInterruptVideoPlay(boolean canInterrupt) {
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        dislikeCallback = callback;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public void showInteractionExpressAd(Activity activity) {
        AdPlaceholder.dialog(activity, view, false, () -> {
            if (interactionListener instanceof AdInteractionListener) {
                ((AdInteractionListener) interactionListener).onAdDismiss();
            }
        }).show();
    }

    public void destroy() {
        interactionListener = null;
        videoListener = null;
        dislikeCallback = null;
    }
}
