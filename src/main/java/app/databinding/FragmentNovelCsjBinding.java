/*
 * Binds the fragment_novel_csj layout and exposes its root constraint layout and a frame
 * container. It has no bindable variables. Every static inflate or bind overload passes that
 * layout id to the data binding library and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braranor.elder.R;

public abstract class FragmentNovelCsjBinding extends ViewDataBinding {
  /**
   * Exposed so that callers can put content inside it. Nothing in this class writes to it.
   */
  @NonNull
  public final FrameLayout csjNovelContainer;

  @NonNull
  public final ConstraintLayout csjNovelRoot;

  /**
   * Only stores the two views. With no variables, there is no binding state to set up.
   */
  public FragmentNovelCsjBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout csjNovelContainer, ConstraintLayout csjNovelRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.csjNovelContainer = csjNovelContainer;
    this.csjNovelRoot = csjNovelRoot;
  }

  @NonNull
  public static FragmentNovelCsjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component and then takes the four-argument inflate path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNovelCsjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNovelCsjBinding>inflateInternal(inflater, R.layout.fragment_novel_csj, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNovelCsjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNovelCsjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root itself.
    return ViewDataBinding.<FragmentNovelCsjBinding>inflateInternal(inflater, R.layout.fragment_novel_csj, null, false, component);
  }

  public static FragmentNovelCsjBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNovelCsjBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_novel_csj.
    return (FragmentNovelCsjBinding)bind(component, view, R.layout.fragment_novel_csj);
  }
}
