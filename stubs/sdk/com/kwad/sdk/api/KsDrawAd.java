// Stand-in for a Kuaishou draw (full-screen video) ad: a placeholder that plays while on screen and reports show,
// clicks, start, pause, resume and end.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

import stubs.sdk.AdPlaceholder;

public class KsDrawAd {
    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onVideoPlayStart();

        void onVideoPlayPause();

        void onVideoPlayResume();

        void onVideoPlayEnd();

        void onVideoPlayError();
    }

    private AdInteractionListener listener;

    KsDrawAd() {}

    public View getDrawView(Context context) {
        View view = AdPlaceholder.block(context, "广告视频", 0);
        view.setOnClickListener(v -> {
            if (listener != null) listener.onAdClicked();
        });
        AdPlaceholder.playWhileShown(view, new AdPlaceholder.Video() {
            @Override
            public void onStart() {
                if (listener == null) return;
                listener.onAdShow();
                listener.onVideoPlayStart();
            }

            @Override
            public void onPause() {
                if (listener != null) listener.onVideoPlayPause();
            }

            @Override
            public void onResume() {
                if (listener != null) listener.onVideoPlayResume();
            }

            // onVideoPlayError is never called in this stub, unlike the real SDK, which reports
            // playback failures.
            @Override
            public void onComplete() {
                if (listener != null) listener.onVideoPlayEnd();
            }
        });
        return view;
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }
}
