// Stand-in for a GDT (Tencent ads) interstitial: loadAD receives and renders a placeholder; show puts it in a
// dialog and reports opened, exposure, clicks and its closing. An ad is valid from load until it is shown.
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.qq.e.comm.util.AdError;

import stubs.sdk.AdPlaceholder;

public class UnifiedInterstitialAD {
    private final Activity activity;
    private final String posId;
    private final UnifiedInterstitialADListener listener;
    private boolean loaded;
    private boolean destroyed;
    private Dialog dialog;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.activity = activity;
        this.posId = posId;
        this.listener = listener;
    }

    public void setMediaListener(UnifiedInterstitialMediaListener listener) {
    }

    public void loadAD() {
        AdPlaceholder.post(() -> {
            if (destroyed) return;
            if (posId == null || posId.isEmpty()) {
                listener.onNoAD(new AdError(4001, "pos id is empty"));
                return;
            }
            loaded = true;
            listener.onADReceive();
            listener.onRenderSuccess();
        });
    }

    public boolean isValid() {
        return loaded && !destroyed && dialog == null;
    }

    public void show() {
        if (!isValid()) return;
        View body = AdPlaceholder.block(activity, "插屏广告", 0);
        body.setOnClickListener(v -> listener.onADClicked());
        AdPlaceholder.onAttach(body, listener::onADExposure, null);
        dialog = AdPlaceholder.dialog(activity, body, false, listener::onADClosed);
        dialog.show();
        listener.onADOpened();
    }

    public void close() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }

    public void destroy() {
        close();
        destroyed = true;
    }
}
