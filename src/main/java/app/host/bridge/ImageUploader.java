/*
 * Declares saving a file to the gallery and uploading bitmaps, files or an image together with
 * string parameters. The upload methods report back through the nested UploadCallback, which
 * receives a single string.
 */
package app.host.bridge;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.util.HashMap;

public interface ImageUploader {
    void saveToGallery(Context ctx, String tag, String path, String mime);

    void uploadBitmaps(Bitmap bitmap, HashMap<String, String> params, File[] files, UploadCallback callback);

    void uploadFile(HashMap<String, String> params, File file, UploadCallback callback);

    void uploadImage(HashMap<String, String> params, File posParams, UploadCallback callback, String index);

    interface UploadCallback {
        void onResult(String type);
    }
}
