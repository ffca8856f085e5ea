/*
 * Static logging front end. initLogger registers two adapters with the Logger library: one prints
 * pretty-formatted output to logcat through RandomTagLogger, and the other writes to disk. After
 * that, logInfo, logException, logDebug and logVerbose forward to Logger and so reach both
 * adapters. logError bypasses that setup and writes straight to logcat, and logBitmapUsage prints
 * stack frames only when its static switch is turned off.
 */
package app.util;

import android.content.Context;
import android.util.Log;

import androidx.annotation.Nullable;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.DiskLogAdapter;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;

public class AppLogger {
    private final static String LOG_TAG = "umeweb";
    private final static boolean DEBUG_ENABLED = true;
    private static boolean BITMAP_CHECK_DISABLED = true;

    public static void logBitmapUsage(String bitmapName) {
        // BITMAP_CHECK_DISABLED starts true and nothing in this class assigns it, so by default
        // this method returns at once.
        if (BITMAP_CHECK_DISABLED) {
            return;
        }
        StackTraceElement[] elements = Thread.currentThread().getStackTrace();
        if (elements != null && elements.length > 0) {
            String tag = "BitmapCheck";
            Log.i(tag, "------------------------------------------------------------");
            for (StackTraceElement element : elements) {
                // Only frames whose class name starts with "com.braranor" are logged.
                if (element.getClassName().indexOf("com.braranor") == 0) {
                    Log.i(tag, "Bitmap使用检查 -- ("+bitmapName+") at "
                            + element.getClassName() + "."
                            + element.getMethodName() + "("
                            + element.getFileName() + ":"
                            + element.getLineNumber() + ")");
                }
            }
        }

    }

    public static void logError(String tag, String log) {
        Log.e(tag, log);
    }

    public static void logInfo(String format, Object... args) {
        // Passes a null throwable to Logger.e, so these entries go out at error priority and
        // without a stack trace.
        Logger.e(null, format, args);
    }

    public static void logException(Throwable t, String format, Object... args) {
        Logger.e(t, format, args);
    }

    public static void logDebug(String format, Object... args) {
        Logger.d(format, args);
    }

    /**
     * Must run before the Logger-based methods produce output; each call adds another pair of
     * adapters, so calling it twice sends every entry to each destination twice.
     */
    public static void initLogger(Context context) {
        PrettyFormatStrategy prettyConfig = PrettyFormatStrategy.newBuilder()
                .logStrategy(new RandomTagLogger())
                .tag(LOG_TAG)
                .build();
        Logger.addLogAdapter(new AndroidLogAdapter(prettyConfig) {
            @Override
            public boolean isLoggable(int logLevel, @Nullable String tag) {
                // Returning true lets every priority and tag through, whatever the build type.
                return true;
            }
        });

        // The disk tag is a literal equal to LOG_TAG, so changing one does not change the other.
        LogConfig diskConfig = LogConfig.newBuilder(context)
                .tag("umeweb")
                .build();
        Logger.addLogAdapter(new DiskLogAdapter(diskConfig));
    }

    public static void logVerbose(String format, Object... args) {
        Logger.v(format, args);
    }
}
