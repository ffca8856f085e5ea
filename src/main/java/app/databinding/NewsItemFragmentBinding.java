/*
 * Declares the binding type for the news-list fragment layout and exposes its RecyclerView and
 * refresh layout as public final fields set once in the constructor. Every static inflate and bind
 * overload ends in the ViewDataBinding helpers with R.layout.fragment_news_item. The shorter
 * overloads fill in the default binding component, and inflate without a parent uses no parent and
 * does not attach.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.braranor.elder.R;

public abstract class NewsItemFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView newsList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Subclasses pass in views already resolved from the inflated hierarchy; _localFieldCount is the
   * number of observables the binding tracks.
   */
  public NewsItemFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView newsList, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsList = newsList;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static NewsItemFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewsItemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsItemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewsItemFragmentBinding>inflateInternal(inflater, R.layout.fragment_news_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NewsItemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout parameters are not resolved against a
    // container.
    return ViewDataBinding.<NewsItemFragmentBinding>inflateInternal(inflater, R.layout.fragment_news_item, null, false, component);
  }

  public static NewsItemFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsItemFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout.
    return (NewsItemFragmentBinding)bind(component, view, R.layout.fragment_news_item);
  }
}
