package app.ad.track;

import android.graphics.BitmapFactory;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.InputStream;

/**
 * Sizes for decoding a downloaded image no larger than the view that shows it.
 */
public class ImageUtils {

    public static class ImageSize {
        public final int width;
        public final int height;

        public ImageSize(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    /**
     * Decodes the bounds only; an undecodable stream gives -1 x -1.
     */
    public static ImageSize readImageSize(InputStream is) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(is, null, opts);
        return new ImageSize(opts.outWidth, opts.outHeight);
    }

    /**
     * The measured size, else a fixed size from the layout params, else the screen size.
     */
    public static ImageSize getViewSize(ImageView imageView) {
        int width = imageView.getWidth();
        int height = imageView.getHeight();
        ViewGroup.LayoutParams lp = imageView.getLayoutParams();
        if (width <= 0 && lp != null) width = lp.width;
        if (height <= 0 && lp != null) height = lp.height;
        if (width <= 0) width = imageView.getResources().getDisplayMetrics().widthPixels;
        if (height <= 0) height = imageView.getResources().getDisplayMetrics().heightPixels;
        return new ImageSize(width, height);
    }

    /**
     * The largest power of two that still leaves the image at least as large as the view in both
     * directions; 1 when either size is unknown.
     */
    public static int computeSampleSize(ImageSize image, ImageSize view) {
        int sample = 1;
        if (image.width <= 0 || image.height <= 0 || view.width <= 0 || view.height <= 0) {
            return sample;
        }
        while (image.width / (sample * 2) >= view.width && image.height / (sample * 2) >= view.height) {
            sample *= 2;
        }
        return sample;
    }
}
