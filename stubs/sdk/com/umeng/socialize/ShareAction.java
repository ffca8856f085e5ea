// Stand-in for a Umeng share: there is no WeChat here, so a share of a web link to a platform is reported as
// started and done on the main thread; one without a link or platform as an error.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import stubs.sdk.AdPlaceholder;

public class ShareAction {
    private SHARE_MEDIA platform;
    private UMShareListener callback;
    private UMWeb web;

    public ShareAction(Activity activity) {
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public void share() {
        final SHARE_MEDIA p = platform;
        final UMShareListener l = callback;
        final boolean ok = p != null && web != null && web.toUrl() != null && !web.toUrl().isEmpty();
        if (l == null) return;
        AdPlaceholder.post(() -> {
            l.onStart(p);
            if (ok) {
                l.onResult(p);
            } else {
                l.onError(p, new IllegalArgumentException("nothing to share"));
            }
        });
    }
}
