/*
 * Full-screen popup that shows the main menu view over a dimming mask, sliding it in from the
 * bottom and out again. updateMenu is the entry point: it passes new items to mainMenuView, then
 * showMenu notifies the listener, makes the main view current, shows the popup over the anchor,
 * applies immersive system UI flags when enabled, and starts the enter animation once the content
 * has a height. dismiss(), clicks on the mask or cancel ids, and dismissMenu(true) all share one
 * animated exit that hides the mask together with whichever view is current. Views added with
 * addMenuView sit in the same root layout, bottom aligned and initially invisible.
 */
package app.menu;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.baidu.swan.menu.BaseMenuView;
import com.baidu.swan.menu.MainMenuView;
import com.baidu.swan.menu.PopupWindow;
import com.baidu.swan.menu.R;

import app.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MenuPopWindow extends PopupWindow implements View.OnClickListener, MenuActionListener {
    public static final String MASK_COLOR = "#80000000";
    public MainMenuView mainMenuView;
    public Context context;
    public BaseMenuView currentMenuView;
    /**
     * May be null, in which case notifyListener does nothing.
     */
    private MenuShowListener listener;
    private FrameLayout rootLayout;
    private View maskView;
    private View anchorView;
    private boolean focusable = true;

    /**
     * Extra flags from setSystemUiFlags; they are read only inside showMenu, so a change takes
     * effect at the next show.
     */
    private int systemUiFlags = 0;
    private Set<BaseMenuView> menuViews;

    /**
     * Read by showMenu and onPositionChanged; setImmersive after the window is showing affects
     * only later calls of those.
     */
    private boolean immersive = true;

    public MenuPopWindow(Context context, View anchorView, @Nullable MenuShowListener listener) {
        super(context);
        this.context = context;
        this.anchorView = anchorView;
        this.listener = listener;
        // With clipping off and MATCH_PARENT size the window, mask included, covers the whole
        // screen; the transparent background leaves the dimming to the mask view.
        setClippingEnabled(false);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        // Runs only on API levels newer than Q; on Q and below the window keeps its default
        // layout-in-screen setting.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            setLayoutInScreenEnabled(true);
        }

        initView();

    }

    /**
     * Does nothing when isShowing() is true. Otherwise it notifies the listener before the main
     * view is reset and shown.
     */
    private void showMenu() {
        if (isShowing()) {
            return;
        }
        notifyListener();
        mainMenuView.h();
        currentMenuView = mainMenuView;

        // Focus is dropped before showAtLocation, so the window is first shown unfocusable and
        // only given focus after the flags below are applied.
        if (immersive) {
            setFocusable(false);
        }

        Activity activity = (Activity) context;
        // The window is shown only for a live activity; otherwise the method ends having already
        // notified the listener and switched currentMenuView.
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            showAtLocation(anchorView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);


            if (immersive) {
                // Applied after showAtLocation, with the caller's flags from setSystemUiFlags
                // OR-ed into the fullscreen and sticky flags.
                int flag = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
                flag = flag | systemUiFlags;
                getContentView().setSystemUiVisibility(flag);
                // A focusable change on a PopupWindow that is already showing applies only after
                // update(), which is why update() follows here.
                setFocusable(true);
                update();
            }

            final View contentView = mainMenuView.getContentView();
            if (contentView.getHeight() == 0) {
                // wait for the first layout to know the content height before animating
                contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        int height = contentView.getHeight();
                        mainMenuView.a(height);
                        playEnterAnimation();
                        // Removing the listener inside its own callback makes the height hand-off
                        // and enter animation run once per show rather than on every later layout
                        // pass.
                        contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
            } else {
                playEnterAnimation();
            }
        }
    }

    private void initView() {
        // Inflated without a parent, so the popup's MATCH_PARENT size, not the root's own layout
        // attributes, governs the root.
        rootLayout = (FrameLayout) LayoutInflater.from(context).inflate(R.layout.aiapp_menu_layout, null);

        maskView = rootLayout.findViewById(R.id.mask);
        mainMenuView = rootLayout.findViewById(R.id.aiapp_menu_body);

        // On wide screens the inner menu layout is narrowed to a fixed or scaled width and
        // centered; on other screens, or when the context is not an Activity, it keeps its
        // inflated width.
        if (ScreenUtils.isWideScreen() && context instanceof Activity) {
            FrameLayout menuLayout = rootLayout.findViewById(R.id.menu_layout);

            int menuWidth = 0;
            if (ScreenUtils.useFixedMenuWidth((Activity) context)) {
                menuWidth = ScreenUtils.getFixedMenuWidth((Activity) context);
            } else {
                menuWidth = (int) ScreenUtils.getScaledMenuWidth((Activity) context);
            }

            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(menuWidth, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.gravity = Gravity.CENTER;

            if (menuLayout != null) {
                menuLayout.setLayoutParams(layoutParams);
            }
        }

        maskView.setOnClickListener(this);
        mainMenuView.setClickListener(this);

        mainMenuView.setFitsSystemWindows(true);

        // Measured with unspecified specs before setContentView, so the root has measured
        // dimensions before the first show.
        rootLayout.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        setContentView(rootLayout);
    }

    public void setImmersive(boolean immersive) {
        this.immersive = immersive;
    }

    public void resetMenu() {
        mainMenuView.d();
    }

    /**
     * The anchor, coordinates and gravity are not used; the only effect is dropping focus when
     * immersive is on.
     */
    public void onPositionChanged(View positionOfAnchor, int x, int y, int gravity) {
        if (immersive) {
            setFocusable(false);
        }
    }

    /**
     * If the window is already showing, showMenu returns at once, so the new items reach the main
     * view without another listener call or enter animation.
     */
    public void updateMenu(List<List<SwanMenuItem>> items, View icon, boolean isMenuImageLoad, int nightMode) {
        mainMenuView.update(items, icon, isMenuImageLoad, nightMode);
        showMenu();
    }

    /**
     * Starts from the hidden state, mask fully transparent and the menu shifted down by its own
     * height, so both animators, built by MenuAnimations, run together from off screen.
     */
    public void playEnterAnimation() {
        maskView.setAlpha(0f);
        mainMenuView.setTranslationY(mainMenuView.getHeight());

        ObjectAnimator maskAnim = MenuAnimations.createMaskShowAnimator(maskView, mainMenuView);
        ObjectAnimator companyAnim = MenuAnimations.createMenuShowAnimator(mainMenuView);
        List<Animator> animatorList = new ArrayList<>();
        animatorList.add(maskAnim);
        animatorList.add(companyAnim);

        AnimatorSet animSet = new AnimatorSet();
        animSet.playTogether(animatorList);
        animSet.start();
    }

    /**
     * Calls super.dismiss() directly because dismiss() is overridden to call dismissMenu(true),
     * which would loop. The animated path runs only when isShowing() is true.
     */
    @Override
    public void dismissMenu(boolean withAnim) {
        // Without animation the popup is dismissed at once, even when not showing, and
        // currentMenuView keeps its visibility.
        if (!withAnim) {
            super.dismiss();
            return;
        }

        if (!isShowing()) {
            return;
        }

        ObjectAnimator maskAnim = MenuAnimations.createMaskHideAnimator(maskView);
        // Animates currentMenuView rather than mainMenuView, so a secondary view that has been
        // made current is the one that slides out.
        ObjectAnimator companyAnim = MenuAnimations.createMenuHideAnimator(currentMenuView);
        AnimatorSet animSet = new AnimatorSet();
        animSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // If the activity is finishing when the animation ends, super.dismiss() is skipped.
                if (context instanceof Activity) {
                    if (((Activity) context).isFinishing()) {
                        return;
                    }
                }

                MenuPopWindow.super.dismiss();
                // A secondary view is set GONE after dismissal so it stays hidden later; the main
                // view is left as is because showMenu makes it current again.
                if (currentMenuView != mainMenuView) {
                    currentMenuView.setVisibility(View.GONE);
                }
            }
        });

        animSet.playTogether(maskAnim, companyAnim);
        animSet.start();
    }


    @Override
    public void onClick(View v) {
        int vId = v.getId();
        // Only the cancel and mask ids close the menu; clicks from any other view passed here are
        // ignored.
        if (vId == R.id.cancel || vId == R.id.mask) {
            dismissMenu(true);
        }
    }

    @Override
    public void dismiss() {
        dismissMenu(true);
    }

    /**
     * The view must not already have a parent, since FrameLayout.addView throws
     * IllegalStateException in that case; the set keeps one entry per view, and the view starts
     * INVISIBLE so it takes part in layout without being drawn.
     */
    public void addMenuView(BaseMenuView view) {
        if (menuViews == null) {
            menuViews = new HashSet<>();
        }
        menuViews.add(view);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.BOTTOM;
        rootLayout.addView(view, layoutParams);
        view.setVisibility(View.INVISIBLE);
    }

    /**
     * Public, so it can also be called outside showMenu; each call reports mainMenuView to the
     * listener again.
     */
    public void notifyListener() {
        if (listener != null) {
            listener.onShowMenu(mainMenuView);
        }
    }

    public void refreshMenu() {
        mainMenuView.g();
    }

    public void setSystemUiFlags(int systemUiFlags) {
        this.systemUiFlags = systemUiFlags;
    }

    private static final boolean DEBUG = false;
    private static final String TAG = "SwanAppMenuPopWindow";

}
