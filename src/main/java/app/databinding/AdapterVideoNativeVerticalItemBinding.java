/*
 * Binding for the adapter_video_native_vertical_item layout: five view references plus one
 * bindable NewsBeanResponse variable, mNews. setNews is left abstract so the concrete binding can
 * mark the news as changed and schedule a rebind, while getNews only returns the field. Inflation
 * and binding go through ViewDataBinding with this layout's id, using the default component unless
 * one is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braranor.elder.R;
import com.braranor.elder.ui.main.fragment.news.data.NewsBeanResponse;
import com.braranor.elder.widget.JZVideoVerticalPlayer;

public abstract class AdapterVideoNativeVerticalItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView publishId;

  @NonNull
  public final LinearLayoutCompat rightIconContainer;

  @NonNull
  public final TextView shareWx;

  @NonNull
  public final JZVideoVerticalPlayer videoPlayer;

  @NonNull
  public final TextView videoTitle;

  /**
   * Meant to be written through setNews. Assigning the field directly skips the dirty flag and
   * rebind request, so the text views would not refresh.
   */
  @Bindable
  public NewsBeanResponse mNews;

  public AdapterVideoNativeVerticalItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView publishId, LinearLayoutCompat rightIconContainer,
      TextView shareWx, JZVideoVerticalPlayer videoPlayer, TextView videoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.publishId = publishId;
    this.rightIconContainer = rightIconContainer;
    this.shareWx = shareWx;
    this.videoPlayer = videoPlayer;
    this.videoTitle = videoTitle;
  }

  /**
   * In AdapterVideoNativeVerticalItemBindingImpl this stores the value, sets a dirty bit and
   * requests a rebind, so publishId and videoTitle update on the next binding pass.
   */
  public abstract void setNews(@Nullable NewsBeanResponse news);

  @Nullable
  public NewsBeanResponse getNews() {
    return mNews;
  }

  @NonNull
  public static AdapterVideoNativeVerticalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterVideoNativeVerticalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the item view comes back detached, and the caller (for example a list
    // adapter) must attach it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_video_native_vertical_item, null, false, component);
  }

  @NonNull
  public static AdapterVideoNativeVerticalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterVideoNativeVerticalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only for layout parameters and the returned view is
    // not added to it.
    return ViewDataBinding.<AdapterVideoNativeVerticalItemBinding>inflateInternal(inflater, R.layout.adapter_video_native_vertical_item, root, attachToRoot, component);
  }

  public static AdapterVideoNativeVerticalItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterVideoNativeVerticalItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an adapter_video_native_vertical_item inflation, or the lookup by
    // layout id will not yield this type.
    return (AdapterVideoNativeVerticalItemBinding)bind(component, view, R.layout.adapter_video_native_vertical_item);
  }
}
