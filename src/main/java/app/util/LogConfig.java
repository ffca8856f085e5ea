/*
 * Builds disk log lines for the logger library. The builder gives the context and tag. Each
 * LogConfig starts its own background thread and a FileLogger that targets the files/logs folder.
 * Each log call then makes one comma-separated line from the time, level name, tag and message,
 * and passes it to that logger.
 */
package app.util;

import android.content.Context;
import android.os.HandlerThread;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.orhanobut.logger.FormatStrategy;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The disk log format: one line per entry (time, level, tag, message), handed to a FileLogger that writes
 * it on its own thread into the app's "logs" folder.
 */
public class LogConfig implements FormatStrategy {
    /**
     * 500 × 1024 = 512000 bytes, the size limit passed to FileLogHandler for each log file.
     */
    private static final int MAX_FILE_SIZE = 500 * 1024;
    /**
     * Indexed by android.util.Log priority: 2 gives VERBOSE and so on up to 7, ASSERT; indexes 0
     * and 1 carry no level name.
     */
    private static final String[] LEVELS = {"", "", "VERBOSE", "DEBUG", "INFO", "WARN", "ERROR", "ASSERT"};

    @NonNull
    private final FileLogger logger;
    @NonNull
    private final String tag;
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss.SSS", Locale.US);

    private LogConfig(@NonNull Builder builder) {
        // A new thread is started for every built LogConfig and named after its tag, e.g.
        // "FileLogger.app"; its looper runs the file handler.
        HandlerThread thread = new HandlerThread("FileLogger." + builder.tag);
        thread.start();
        // The folder sits under the app's private files directory, so no storage permission is
        // involved.
        String folder = builder.context.getFilesDir().getAbsolutePath() + "/logs";
        logger = new FileLogger(new FileLogger.FileLogHandler(thread.getLooper(), folder, MAX_FILE_SIZE),
                builder.context);
        tag = builder.tag;
    }

    @Override
    public void log(int priority, @Nullable String onceOnlyTag, @NonNull String message) {
        // Priority 4 gives "INFO"; a priority outside 0 to 7, such as 9, is written as the number
        // "9".
        String level = priority >= 0 && priority < LEVELS.length ? LEVELS[priority] : String.valueOf(priority);
        // With tag "app" and onceOnlyTag "net" the third field is "app-net". Newlines in the
        // message become spaces, so each entry takes exactly one line of the file.
        String line = dateFormat.format(new Date()) + "," + level + "," + (onceOnlyTag == null ? tag : tag + "-" + onceOnlyTag)
                + "," + message.replace("\n", " ") + "\n";
        // The builder's tag is passed on, not the combined one; the combined tag lives only inside
        // the line.
        logger.log(priority, tag, line);
    }

    @NonNull
    public static Builder newBuilder(@NonNull Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;
        /**
         * Used when the builder's tag setter is never called.
         */
        private String tag = "PRETTY_LOGGER";

        private Builder(Context context) {
            this.context = context;
        }

        @NonNull
        public Builder tag(@NonNull String tag) {
            this.tag = tag;
            return this;
        }

        @NonNull
        public LogConfig build() {
            return new LogConfig(this);
        }
    }
}
