// Stand-in for the device-security component the mini-app runtime bundles: no risk checks here;
// its id is one random id per install, kept in the app's preferences.
package com.baidu.sofire.ac;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public final class FH {

    private static final String PREFS = "swan_security_stand_in";
    private static final String KEY_ID = "install_id";

    private FH() {
    }

    public static void initDelay(Context context, int delay, String appKey, String secret, int flags) {
        id(context);
    }

    public static String gzfi(Context context, String appKey, int flags, String extra) {
        return id(context);
    }

    private static synchronized String id(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_ID, id).apply();
        }
        return id;
    }
}
