// Stand-in for the Mob SDK set-up: keeps the app key and whether the user granted the privacy policy.
package com.mob;

import android.content.Context;

public final class MobSDK {
    private static Context context;
    private static String appKey;
    private static boolean policyGranted;

    private MobSDK() {}

    public static void init(Context ctx, String key, String secret) {
        context = ctx == null ? null : ctx.getApplicationContext();
        appKey = key;
    }

    public static void submitPolicyGrantResult(boolean granted, Object callback) {
        policyGranted = granted;
    }

    public static Context getContext() {
        return context;
    }

    /** Read by the SecVerify stand-in: set up with an app key and the policy granted. */
    public static boolean ready() {
        return context != null && appKey != null && !appKey.isEmpty() && policyGranted;
    }
}
