// Stand-in for the Pangle novel SDK's reader context lookup (obfuscated name): the activity a reader client runs in.
package com.bytedance.novel.proguard;

import android.app.Activity;

import h.h.a.a.b_2;

public class cp {
    private final Activity activity;

    private cp(Activity activity) {
        this.activity = activity;
    }

    /** Null when the client's context is no activity. */
    public static cp b(b_2 client) {
        return client.t() instanceof Activity ? new cp((Activity) client.t()) : null;
    }

    public Activity getActivity() {
        return activity;
    }
}
