/*
 * Base dialog that inflates a layout chosen by the subclass, places and sizes its window from
 * constructor arguments, then hands the inflated view to the subclass for setup. The five-argument
 * constructor does all of this, and it calls getLayoutId and initContentView while the superclass
 * constructor is still running. Subclass fields assigned there must therefore have no
 * initialisers, because those would run afterwards and reset them. show and dismiss are guarded so
 * repeated calls do nothing.
 */
package share.menu;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.baidu.swan.openhost.R;

public abstract class BaseShareDialog extends Dialog {

    public Context context;

    private View contentView;

    public BaseShareDialog(@NonNull Context context) {
        // Defaults to the dialog style, centred, sized to its content.
        this(context, R.style.dialog, Gravity.CENTER, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public BaseShareDialog(@NonNull Context context, int themeResId) {
        this(context, themeResId, Gravity.CENTER, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public BaseShareDialog(@NonNull Context context, @StyleRes int themeResId, int gravity,
                           int windowWidth, int windowHeight) {
        super(context, themeResId);
        this.context = context;
        // Inflating with a null parent drops the layout_ sizes on the XML root, so the window
        // attributes set below decide the size.
        contentView = LayoutInflater.from(context).inflate(getLayoutId(), null);
        setContentView(contentView);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        Window window;
        window = getWindow();

        if (window != null) {
            // 取消窗口动画
            window.setWindowAnimations(-1);
            // 透明背景
            window.setBackgroundDrawableResource(android.R.color.transparent);
            // 去掉窗口内边距,宽高由参数指定
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setGravity(gravity);
            WindowManager.LayoutParams attributes = window.getAttributes();
            // Width and height may be MATCH_PARENT, WRAP_CONTENT or a pixel value, exactly as
            // passed by the caller.
            attributes.width = windowWidth;
            attributes.height = windowHeight;
            window.setAttributes(attributes);
        }
        // Runs last, after the window is configured, and before any subclass constructor body has
        // run.
        initContentView(contentView);
    }

    /**
     * 获取弹窗的xml视图
     *
     * @return 弹窗的布局id
     */
    @LayoutRes
    public abstract int getLayoutId();

    public abstract void initContentView(View contentView);

    @Override
    public void dismiss() {
        // Only dismisses while showing, so a second call, for example from a button and then a
        // listener, does nothing.
        if (isShowing()) {
            super.dismiss();
        }
    }

    @Override
    public void show() {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            // A finishing or destroyed Activity has no window to attach to, so showing is skipped
            // silently; other context types are not checked.
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
        }
        if (!isShowing()) {
            super.show();
        }
    }
}
