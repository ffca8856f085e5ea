/*
 * Binding for fragment_search_layout. It holds thirteen final view references, ranging from
 * ConstraintLayouts and plain Views to a RecyclerView, a Button and an EditTextWithClear, plus two
 * bindable variables, a SearchViewModel and a SearchFragment. Each setter is abstract, and each
 * getter returns its stored field. Static inflate and bind overloads go through ViewDataBinding
 * with R.layout.fragment_search_layout, using the default component when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.braranor.elder.R;
import com.braranor.elder.ui.search.SearchFragment;
import com.braranor.elder.ui.search.vm.SearchViewModel;
import com.braranor.umelibrary.widget.EditTextWithClear;

public abstract class FragmentSearchLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout backButton;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView backText;

  /**
   * divider, divider4 and dividerBottom are typed as plain View, so only View methods are
   * available on them without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider4;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final EditTextWithClear editSearch;

  @NonNull
  public final ImageView hotListTitle;

  @NonNull
  public final FrameLayout hotNews;

  @NonNull
  public final ConstraintLayout llSearch;

  @NonNull
  public final RecyclerView searchList;

  @NonNull
  public final Button speechSearch;

  @NonNull
  public final AppCompatTextView tvSearch;

  /**
   * Starts null, and getSearchViewModel returns it unchanged, so readers must handle null until
   * setSearchViewModel has run.
   */
  @Bindable
  public SearchViewModel mSearchViewModel;

  /**
   * Also starts null. It is set only through the abstract setSearchFragment.
   */
  @Bindable
  public SearchFragment mSearchFragment;

  /**
   * Several parameters share a type (two ConstraintLayouts, two ImageViews, three Views), so their
   * order must match the fields exactly, because a swapped pair would compile and bind the wrong
   * view.
   */
  public FragmentSearchLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout backButton, ImageView backIcon, TextView backText,
      View divider, View divider4, View dividerBottom, EditTextWithClear editSearch,
      ImageView hotListTitle, FrameLayout hotNews, ConstraintLayout llSearch,
      RecyclerView searchList, Button speechSearch, AppCompatTextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.backIcon = backIcon;
    this.backText = backText;
    this.divider = divider;
    this.divider4 = divider4;
    this.dividerBottom = dividerBottom;
    this.editSearch = editSearch;
    this.hotListTitle = hotListTitle;
    this.hotNews = hotNews;
    this.llSearch = llSearch;
    this.searchList = searchList;
    this.speechSearch = speechSearch;
    this.tvSearch = tvSearch;
  }

  /**
   * Abstract so that the concrete binding can record the change and request a rebind. Writing the
   * field directly does neither.
   */
  public abstract void setSearchViewModel(@Nullable SearchViewModel searchViewModel);

  @Nullable
  public SearchViewModel getSearchViewModel() {
    return mSearchViewModel;
  }

  public abstract void setSearchFragment(@Nullable SearchFragment searchFragment);

  @Nullable
  public SearchFragment getSearchFragment() {
    return mSearchFragment;
  }

  @NonNull
  public static FragmentSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the search screen's root view is
    // returned unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_layout, null, false, component);
  }

  @NonNull
  public static FragmentSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters. With true, the inflated views
    // are added under root.
    return ViewDataBinding.<FragmentSearchLayoutBinding>inflateInternal(inflater, R.layout.fragment_search_layout, root, attachToRoot, component);
  }

  public static FragmentSearchLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_search_layout inflation, since bind finds the binding by
    // that layout id before the cast.
    return (FragmentSearchLayoutBinding)bind(component, view, R.layout.fragment_search_layout);
  }
}
