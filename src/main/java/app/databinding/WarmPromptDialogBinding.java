/*
 * Gives typed access to the warm prompt dialog's views: the title, scrolling content text,
 * description container, agree button and disagree text. It also declares three bindable
 * variables: a WarmPromptFragmentDialog reference, the content string and the title string.
 * Callers inflate or bind R.layout.dialog_warm_prompt and then set the variables. The setters are
 * abstract, leaving it to the subclass to push the values into the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braranor.elder.R;
import com.braranor.elder.dialog.WarmPromptFragmentDialog;

public abstract class WarmPromptDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button agreeAndContinue;

  @NonNull
  public final ScrollView contentScroll;

  @NonNull
  public final TextView contentTips;

  @NonNull
  public final LinearLayout descContainer;

  @NonNull
  public final TextView disAgreeButton;

  @NonNull
  public final TextView titleText;

  /**
   * Bindable, so the layout can refer to it; it starts null until setDialog stores a value.
   */
  @Bindable
  public WarmPromptFragmentDialog mDialog;

  @Bindable
  public String mContent;

  @Bindable
  public String mTitle;

  /**
   * Stores the six views in alphabetical parameter order, so the subclass must pass them in that
   * same order.
   */
  public WarmPromptDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button agreeAndContinue, ScrollView contentScroll, TextView contentTips,
      LinearLayout descContainer, TextView disAgreeButton, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeAndContinue = agreeAndContinue;
    this.contentScroll = contentScroll;
    this.contentTips = contentTips;
    this.descContainer = descContainer;
    this.disAgreeButton = disAgreeButton;
    this.titleText = titleText;
  }

  /**
   * Each setter is left to the subclass. The matching getter just returns the field, which may be
   * null.
   */
  public abstract void setDialog(@Nullable WarmPromptFragmentDialog dialog);

  @Nullable
  public WarmPromptFragmentDialog getDialog() {
    return mDialog;
  }

  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * The shorthand inflate overloads fill in DataBindingUtil.getDefaultComponent() and delegate to
   * the deprecated ones. Those call inflateInternal with R.layout.dialog_warm_prompt.
   */
  @NonNull
  public static WarmPromptDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WarmPromptDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WarmPromptDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WarmPromptDialogBinding>inflateInternal(inflater, R.layout.dialog_warm_prompt, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WarmPromptDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns an unattached root with no parent layout
    // params.
    return ViewDataBinding.<WarmPromptDialogBinding>inflateInternal(inflater, R.layout.dialog_warm_prompt, null, false, component);
  }

  public static WarmPromptDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WarmPromptDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from dialog_warm_prompt.
    return (WarmPromptDialogBinding)bind(component, view, R.layout.dialog_warm_prompt);
  }
}
