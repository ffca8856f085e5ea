/*
 * Gives typed access to the views of the font size settings screen and offers the static entry
 * points that create it. The inflate overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads, which call inflateInternal
 * with fragment_font_set_layout. The bind overloads do the same for a view that is already
 * inflated. A concrete subclass supplies the binding logic and hands each view to the protected
 * constructor, which stores it in a final field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braranor.elder.R;
import com.braranor.umelibrary.widget.SimpleToolbar;

/**
 * Binding for fragment_font_set_layout: the title bar, the texts and the radio group with one button
 * per font size. It has no variables.
 */
public abstract class FontSizeSettingBinding extends ViewDataBinding {
  /**
   * The three radio buttons are fields of their own, apart from the group that holds them, so a
   * caller can check one button directly or read the group's checked id.
   */
  @NonNull
  public final RadioButton radioButtonFontBig;

  @NonNull
  public final RadioButton radioButtonFontNormal;

  @NonNull
  public final RadioButton radioButtonFontVeryBig;

  @NonNull
  public final RadioGroup fontSizeGroup;

  @NonNull
  public final SimpleToolbar titleBar;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * The _localFieldCount goes to ViewDataBinding unchanged. The subclass has already found the
   * views, so this constructor only assigns them.
   */
  protected FontSizeSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton radioButtonFontBig, RadioButton radioButtonFontNormal,
      RadioButton radioButtonFontVeryBig, RadioGroup fontSizeGroup, SimpleToolbar titleBar,
      AppCompatTextView tvContent, AppCompatTextView tvTitle, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButtonFontBig = radioButtonFontBig;
    this.radioButtonFontNormal = radioButtonFontNormal;
    this.radioButtonFontVeryBig = radioButtonFontVeryBig;
    this.fontSizeGroup = fontSizeGroup;
    this.titleBar = titleBar;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @NonNull
  public static FontSizeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Whether the inflated view is attached depends on attachToRoot, as in LayoutInflater. If root
    // is null, nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FontSizeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FontSizeSettingBinding>inflateInternal(inflater, R.layout.fragment_font_set_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FontSizeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FontSizeSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container and is
    // returned detached.
    return ViewDataBinding.<FontSizeSettingBinding>inflateInternal(inflater, R.layout.fragment_font_set_layout, null, false, component);
  }

  public static FontSizeSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FontSizeSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_font_set_layout.
    return ViewDataBinding.<FontSizeSettingBinding>bind(component, view, R.layout.fragment_font_set_layout);
  }
}
