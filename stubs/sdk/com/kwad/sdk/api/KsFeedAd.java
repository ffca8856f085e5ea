// Stand-in for a Kuaishou feed ad: a placeholder view; attaching it reports a show, a tap a click, a long press
// the dislike choice.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

import stubs.sdk.AdPlaceholder;

public class KsFeedAd {
    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onDislikeClicked();
    }

    private AdInteractionListener listener;

    KsFeedAd() {}

    public View getFeedView(Context context) {
        View view = AdPlaceholder.block(context, "广告", 200);
        view.setOnClickListener(v -> {
            if (listener != null) listener.onAdClicked();
        });
        view.setOnLongClickListener(v -> {
            if (listener == null) return false;
            listener.onDislikeClicked();
            return true;
        });
        AdPlaceholder.onAttach(view, () -> {
            if (listener != null) listener.onAdShow();
        }, null);
        return view;
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }
}
