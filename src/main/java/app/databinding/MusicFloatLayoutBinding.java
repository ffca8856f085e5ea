/*
 * Holds typed references to the nine views of the music_float_layout layout: three groups for
 * close, next and pause, each made of a LinearLayout, an ImageView and a TextView. No bindable
 * variables are declared, so the class only carries view references and the static ways to obtain
 * them. bind wraps a view already inflated from that layout, while inflate builds it from an
 * inflater. Every path ends in ViewDataBinding's bind or inflateInternal with
 * R.layout.music_float_layout, and the overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braranor.elder.R;

public abstract class MusicFloatLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageMusicClose;

    @NonNull
    public final ImageView imageMusicNext;

    @NonNull
    public final ImageView imageMusicPause;

    @NonNull
    public final LinearLayout linearMusicClose;

    @NonNull
    public final LinearLayout linearMusicNext;

    @NonNull
    public final LinearLayout linearMusicPause;

    @NonNull
    public final TextView tvMusicClose;

    @NonNull
    public final TextView tvMusicNext;

    @NonNull
    public final TextView tvMusicPause;

    /**
     * Arguments follow the field order, close, next and pause within each view type. The three
     * ImageViews, three LinearLayouts and three TextViews each share a type, so a swapped argument
     * compiles but points a field at the wrong view.
     */
    public MusicFloatLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageMusicClose, ImageView imageMusicNext, ImageView imageMusicPause,
      LinearLayout linearMusicClose, LinearLayout linearMusicNext, LinearLayout linearMusicPause,
      TextView tvMusicClose, TextView tvMusicNext, TextView tvMusicPause) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageMusicClose = imageMusicClose;
        this.imageMusicNext = imageMusicNext;
        this.imageMusicPause = imageMusicPause;
        this.linearMusicClose = linearMusicClose;
        this.linearMusicNext = linearMusicNext;
        this.linearMusicPause = linearMusicPause;
        this.tvMusicClose = tvMusicClose;
        this.tvMusicNext = tvMusicNext;
        this.tvMusicPause = tvMusicPause;
    }

    public static MusicFloatLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MusicFloatLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (MusicFloatLayoutBinding)bind(component, view, R.layout.music_float_layout);
    }

    @NonNull
    public static MusicFloatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MusicFloatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplying a parent with attachToRoot false lets the root's layout parameters come from
        // that parent, while the caller still adds the view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MusicFloatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MusicFloatLayoutBinding)inflateInternal(inflater, R.layout.music_float_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MusicFloatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
        return (MusicFloatLayoutBinding)inflateInternal(inflater, R.layout.music_float_layout, null, false, component);
    }
}
