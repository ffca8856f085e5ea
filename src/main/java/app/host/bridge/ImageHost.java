/*
 * Declares image operations driven by JSON params (load, save, share), header application to a
 * Fresco request builder, placeholder toggling and picking several images by MIME type.
 */
package app.host.bridge;

import android.content.Context;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.util.Map;

import org.json.JSONObject;

public interface ImageHost {
    String IMAGE_URL_KEY = "imageUrl";

    String REFERER_KEY = "referer";

    void loadImage(Context context, JSONObject params);

    /**
     * Returns an ImageRequestBuilder, so callers should keep using the returned builder for
     * further chaining.
     */
    ImageRequestBuilder applyHeaders(ImageRequestBuilder builder,
            Map<String, String> headers);

    void saveImage(Context ctx, JSONObject params);

    void setPlaceholder(GenericDraweeHierarchy hierarchy, boolean visible);

    void shareImage(Context ctx, JSONObject params);

    void pickImages(Context ctx, String[] mimeTypes, int maxCount);
}
