/*
 * Holds typed references to four views of the floating player layout and supplies static factories
 * that either inflate that layout or attach to an already inflated root. Every inflate overload
 * ends in inflateInternal with the same layout id, and the shorter overloads pass
 * DataBindingUtil's default component. The concrete subclass finds the views and hands them to the
 * protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braranor.elder.R;
import com.braranor.elder.widget.VoiceWaveView;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for music_float_total_layout, the floating player: floatContainer holds the round button and
 * gets the expandable controls put in beside it. It has no variables.
 */
public abstract class VoiceFloatBinding extends ViewDataBinding {
  @NonNull
  public final VoiceWaveView voiceWaveView;

  @NonNull
  public final ConstraintLayout constrainClick;

  @NonNull
  public final CircleImageView imageFloat;

  @NonNull
  public final LinearLayout floatContainer;

  /**
   * The views arrive already located and cast by the subclass, and _localFieldCount is the number
   * of observable fields the base class tracks.
   */
  protected VoiceFloatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VoiceWaveView voiceWaveView, ConstraintLayout constrainClick, CircleImageView imageFloat,
      LinearLayout floatContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.voiceWaveView = voiceWaveView;
    this.constrainClick = constrainClick;
    this.imageFloat = imageFloat;
    this.floatContainer = floatContainer;
  }

  @NonNull
  public static VoiceFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers without a custom component never
    // pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VoiceFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root only supplies layout params and the
    // caller must add the view itself.
    return ViewDataBinding.<VoiceFloatBinding>inflateInternal(inflater, R.layout.music_float_total_layout, root, attachToRoot, component);
  }

  @NonNull
  public static VoiceFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VoiceFloatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so the inflated view has no parent layout params until it is
    // added somewhere.
    return ViewDataBinding.<VoiceFloatBinding>inflateInternal(inflater, R.layout.music_float_total_layout, null, false, component);
  }

  public static VoiceFloatBinding bind(@NonNull View view) {
    // Same default-component delegation as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VoiceFloatBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated music_float_total_layout.
    return ViewDataBinding.<VoiceFloatBinding>bind(component, view, R.layout.music_float_total_layout);
  }
}
