// Stand-in for the Pangle novel SDK's toast helper (obfuscated name).
package com.bytedance.novel.proguard;

import android.content.Context;
import android.widget.Toast;

public class ij {
    public static final ij a = new ij();

    public void a(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
