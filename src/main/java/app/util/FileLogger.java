/*
 * Writes log text to rotating files on a background thread. log() posts each message to a Handler,
 * and FileLogHandler, running on that Handler's Looper, picks a file in its folder and appends the
 * text. One Looper handles messages one at a time, so appends keep the order in which they were
 * posted. File selection deletes the oldest files by modification time so that normally at most
 * two remain. It starts a new timestamp-named .csv file once the current one reaches maxFileSize.
 */
package app.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Arrays;
import java.util.Date;

public class FileLogger implements com.orhanobut.logger.LogStrategy {
    @NonNull
    private final Handler handler;
    @NonNull
    private Context context;

    public FileLogger(@NonNull Handler handler, Context context) {
        this.handler = Preconditions.checkNotNull(handler);
        this.context = context;
    }

    public static class FileLogHandler extends Handler {

        @NonNull
        private final String folder;
        /**
         * Size limit in bytes, compared with File.length(); a file at or above it is no longer
         * chosen for appending.
         */
        private final int maxFileSize;

        public FileLogHandler(@NonNull Looper looper,
                              @NonNull String filePath, int maxFileSize) {
            super(Preconditions.checkNotNull(looper));

            this.folder = Preconditions.checkNotNull(filePath);
            this.maxFileSize = maxFileSize;
        }

        /**
         * Expects at least two entries, or the index 1 access throws; after sorting oldest first,
         * index 1 is treated as the current file and index 0 as the one dropped when rotating.
         */
        private File pickLogFile(File[] files, String fileName){
            File logFile = null;
            Date date = new Date();

            Arrays.sort(files, (file1, file2) -> {
                //升序排列
                long diff = file1.lastModified() - file2.lastModified();
                // Maps the long difference to -1, 0 or 1 instead of casting it to int, which could
                // overflow for far-apart timestamps.
                if (diff > 0) {
                    return 1;
                } else if (diff == 0) {
                    return 0;
                } else {
                    return -1;
                }
            });

            // Example with maxFileSize 1000: if the newer file holds 1000 bytes, the older file is
            // deleted and a new logs_<millis>.csv is returned; at 999 bytes the newer file is
            // reused.
            if (files[1].length() >= this.maxFileSize) {
                if(files[0].isFile()){
                    files[0].delete();
                }
                logFile = new File(folder, String.format("%s_%s.csv",
                    fileName, Long.toString(date.getTime())));
            }else{
                logFile = files[1];
            }
            return logFile;
        }

        // Return the log file
        private File getLogFile(@NonNull String filePath, @NonNull String fileName) {

            Preconditions.checkNotNull(filePath);
            Preconditions.checkNotNull(fileName);
            File logFile = null;
            File folder = new File(filePath);
            // If the folder neither exists nor can be created, null is returned and handleMessage
            // drops the message.
            if (folder.exists() || folder.mkdirs()) {
                Date date = new Date();

                File[] files = folder.listFiles();
                if (files != null && files.length > 0) {
                    // Deletes all but the two newest entries, then lists the folder again so
                    // pickLogFile sees only what is actually left.
                    if (files.length > 2) {
                        //按修改时间升序排列
                        Arrays.sort(files, (file1, file2) -> {
                            long diff = file1.lastModified() - file2.lastModified();
                            if (diff > 0) {
                                return 1;
                            } else if (diff == 0) {
                                return 0;
                            } else {
                                return -1;
                            }
                        });

                        //移除老旧文件
                        for (int i = 0; i < files.length - 2; i++) {
                            File file = files[i];
                            file.delete();
                        }
                        logFile = pickLogFile(folder.listFiles(),fileName);
                    } else if (files.length == 2) {
                        logFile = pickLogFile(files,fileName);
                    } else {
                        // A single file is reused until it reaches maxFileSize; the new file is
                        // then created beside it without deleting it, leaving two files.
                        if (files[0].length() >= maxFileSize) {
                            logFile = new File(folder, String.format("%s_%s.csv",
                                    fileName, Long.toString(date.getTime())));
                        } else {
                            logFile = files[0];
                        }
                    }
                }else{
                    // An empty folder, or a null listing, starts a fresh file named with the
                    // current time in milliseconds.
                    logFile = new File(folder, String.format("%s_%s.csv",
                        fileName, Long.toString(date.getTime())));
                }
            }
            return logFile;
        }

        private void writeContent(@NonNull FileWriter fileWriter, @NonNull String content) throws IOException {
            Preconditions.checkNotNull(fileWriter);
            Preconditions.checkNotNull(content);

            fileWriter.append(content);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            // msg.obj carries the text posted by log(); the message's what value is not read here.
            String content = (String) msg.obj;
            FileWriter fileWriter = null;
            File logFile = getLogFile(folder, "logs");

            if (logFile != null) {
                try {
                    // Append mode keeps earlier content, and a file that was only named is created
                    // on this first write.
                    fileWriter = new FileWriter(logFile, true);
                    writeContent(fileWriter, content);
                    fileWriter.flush();
                    fileWriter.close();
                } catch (IOException e) {
                    // After a failed write the writer is closed on a best-effort basis and the
                    // message is lost; nothing is retried.
                    if (fileWriter != null) {
                        try {
                            fileWriter.flush();
                            fileWriter.close();
                        } catch (IOException innerEx) {
                        }
                    }
                }
            }
        }
    }

    /**
     * Only msg reaches the file and the tag is ignored; the call returns before the write happens
     * on the handler's thread.
     */
    @Override
    public void log(int priority, @Nullable String tag, @NonNull String msg) {
        Preconditions.checkNotNull(msg);

        // Post to the worker thread; the message's what is the log level
        handler.sendMessage(handler.obtainMessage(priority, msg));
    }
}
