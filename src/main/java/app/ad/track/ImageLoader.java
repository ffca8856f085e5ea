/*
 * Loads images through Glide in two ways. The first decodes a string source into a Bitmap that is
 * handed to a BitmapCallback. The second loads a local File straight into an ImageView. Every
 * request uses DiskCacheStrategy.ALL. The File entry points all lead to displayFile, which first
 * checks that the file exists. It then decides whether to attach a placeholder, an error drawable
 * or both from the signs of the two resource ids, where -1 means none, and logs that case through
 * AppLogger before the load starts.
 */
package app.ad.track;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import app.boot.AppInit;
import app.util.AppLogger;

import java.io.File;

/**
 * Holds only static helpers and the nested callback type, so there is no instance state and calls
 * need no setup or ordering.
 */
public class ImageLoader {

    /**
     * 加载图片并通过回调返回 Bitmap
     */
    public static void loadBitmap(Context mContext, String icon, final BitmapCallback callback) {
        // The request uses AppInit.context, not mContext, so it is tied to the application
        // context rather than the caller's.
        Glide.with(AppInit.context).asBitmap().load(icon).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // The result is decoded as a Bitmap so that it can be handed to the
                // callback.
                // A null callback is allowed; the load still runs and its result is dropped.
                if(null != callback) {
                    callback.onLoadSucceeded(resource);
                }
            }

            // Nothing from the Bitmap is kept here, so there is no reference to drop when Glide
            // clears the target.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }

            // Reached when Glide cannot load or decode icon. The callback learns only that the
            // load failed, not the cause.
            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                if(null != callback) {
                    callback.onLoadFailed();
                }


            }
        });
    }

    public static void displayFileAnimated(Context context, File file, int plcaeHolderId, int errorHolderId, int resId, int duration, ImageView imageView) {
        if (!file.exists()) return;
        AppLogger.logBitmapUsage("file");
    }

    /**
     * Chooses one of four Glide requests from the signs of plcaeHolderId and errorHolderId: a
     * negative id leaves that drawable off and a positive id uses that resource. For example, (-1,
     * -1) loads with centerCrop and no drawables, (-1, R) sets only the error drawable, (P, -1)
     * only the placeholder, and (P, R) both. A zero in either id matches none of the four tests,
     * so nothing is loaded. Only the first branch applies centerCrop.
     */
    public static void displayFile(Context context, File file, int plcaeHolderId, int errorHolderId, ImageView imageView) {
        // A missing file ends the call at once, and the ImageView keeps whatever it showed before,
        // without a placeholder or error drawable.
        if (!file.exists()) return;
        if (plcaeHolderId < 0 && errorHolderId < 0) {
            AppLogger.logBitmapUsage("placeHolderId < 0 && errorHolderId < 0");
            Glide.with(context).load(file).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
            return;
        }
        if (plcaeHolderId < 0 && errorHolderId > 0) {
            AppLogger.logBitmapUsage("placeHolderId < 0 && errorHolderId > 0");
            Glide.with(context).load(file).error(errorHolderId).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
            return;
        }
        if (plcaeHolderId > 0 && errorHolderId < 0) {
            AppLogger.logBitmapUsage("placeHolderId > 0 && errorHolderId < 0");
            Glide.with(context).load(file).placeholder(plcaeHolderId).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
            return;
        }
        if (plcaeHolderId > 0 && errorHolderId > 0) {
            AppLogger.logBitmapUsage("placeHolderId > 0 && errorHolderId > 0");
            Glide.with(context).load(file).placeholder(plcaeHolderId).error(errorHolderId).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
            return;
        }
    }

    /**
     * Passes -1 as the error id, so a positive placeHolder takes the placeholder-only branch of
     * displayFile and a negative one takes the plain centerCrop branch.
     */
    public static void displayFileWithPlaceholder(Context context, File file, int placeHolder, ImageView imageView) {
        ImageLoader.displayFile(context, file, placeHolder, -1, imageView);
    }

    /**
     * Both ids are -1, so displayFile always takes its first branch: centerCrop with no
     * placeholder or error drawable.
     */
    public static void displayFileSimple(Context context, File file, ImageView imageView) {
        ImageLoader.displayFile(context, file, -1, -1, imageView);
    }


    /**
     * Receives the outcome of loadBitmap: a load that succeeds calls onLoadSucceeded with the
     * decoded Bitmap, and a load that fails calls onLoadFailed. Neither runs when the callback
     * passed in was null.
     */
    public static abstract class BitmapCallback {
        public abstract void onLoadSucceeded(Bitmap bitmap);
        public abstract void onLoadFailed();
    }
}
