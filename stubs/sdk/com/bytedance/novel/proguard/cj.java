// Stand-in for the Pangle novel SDK's logger (obfuscated name): a() logs an error, b() an info line.
package com.bytedance.novel.proguard;

import android.util.Log;

public class cj {
    public static final cj a = new cj();

    public void a(String tag, String msg) {
        Log.e(tag, msg);
    }

    public void b(String tag, String msg) {
        Log.i(tag, msg);
    }
}
