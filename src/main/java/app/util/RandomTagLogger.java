/*
 * Sends each log line to logcat with a random digit 0-9 prefixed to its tag, never repeating the
 * previous digit.
 */
package app.util;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RandomTagLogger implements com.orhanobut.logger.LogStrategy {
    private int lastIndex;

    private String nextTagPrefix() {
        int ret = (int) (Math.random() * 10);
        // A repeat moves the digit up by one and wraps 9 to 0; for example, a last digit of 9 and
        // a draw of 9 give 0.
        if (ret == lastIndex) {
            ret = (ret + 1) % 10;
        }
        lastIndex = ret;
        return String.valueOf(ret);
    }

    @Override
    public void log(int priority, @Nullable String tag, @NonNull String context) {
        Log.println(priority, nextTagPrefix() + tag, context);
    }
}
