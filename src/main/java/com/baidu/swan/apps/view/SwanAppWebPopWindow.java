/*
 * Shows a web page in a bottom panel over a dimmed mask; the panel covers part of the display
 * height and can be dragged down to close. The setters that feed the layout (close style, minimum
 * height, title) must run before initViews. initViews sizes the panel, builds the header and close
 * controls, and starts loading the URL in a web view. hideBackButton needs initViews to have run
 * first, and showPopup then displays the window and animates it in. Web view callbacks put a
 * reload view over the content on HTTP or SSL errors and drive the back arrow, and each dismiss
 * goes through an exit animation before the window is really dismissed.
 */
package com.baidu.swan.apps.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.http.SslError;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.swan.apps.R;
import com.baidu.swan.apps.SwanAppActivity;
import com.baidu.swan.menu.PopupWindow;

import lib.swan.runtime.apps.AppConfig;
import lib.swan.runtime.apps.adapter.webview.SwanWebView;
import lib.swan.runtime.apps.adapter.webview.SwanWebViewManager;
import lib.swan.runtime.apps.anim.PopupAnimators;
import lib.swan.runtime.apps.controller.SwanAppController;
import lib.swan.runtime.apps.core.listener.WebViewListener;
import lib.swan.runtime.apps.core.listener.WebViewListenerAdapter;
import lib.swan.runtime.apps.core.manager.SwanCoreManager;
import lib.swan.runtime.apps.host.HostManager;
import lib.swan.runtime.apps.utils.ActivityUtils;
import lib.swan.runtime.apps.utils.DisplayUtils;
import lib.swan.runtime.apps.widget.holder.ViewReferenceHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 半屏网页浮层弹窗组件
 */
public class SwanAppWebPopWindow extends PopupWindow implements SwanAppWebPopPullLayout.PullCallback, View.OnClickListener {

    /**
     * Chooses which close control stays visible: CLOSE_AT_RIGHT hides the bottom cancel bar,
     * CLOSE_AT_BOTTOM hides the header close icon, and CLOSE_AT_BOTH keeps both. The bottom and
     * both styles also shrink the web container by the bottom bar height.
     */
    public enum CloseStyle {
        CLOSE_AT_RIGHT, CLOSE_AT_BOTTOM, CLOSE_AT_BOTH
    }


    private static final String TAG = "SwanAppWebPopWindow";
    private static final boolean DEBUG = AppConfig.DEBUG;
    /**
     * Mask background alpha, out of 255, when the panel is fully shown; onPull scales it down as
     * the panel is dragged.
     */
    private static final int maskAlpha = 153;
    /**
     * Share of the display height the panel takes before the minHeight clamp in initContentViews.
     */
    private static final double heightRatio = 0.68;

    private final String url;
    private final FrameLayout contentView;
    /**
     * Static, so it is shared by every instance. The constructor resets it to CLOSE_AT_RIGHT, so
     * setCloseStyle must be called after construction and before initViews to take effect.
     */
    private static CloseStyle closeStyle;
    private View maskView;
    /**
     * Panel height in pixels, set in initContentViews; it is also the distance the show and
     * dismiss animations slide.
     */
    private int popHeight = 0;
    public SwanWebViewManager webViewManager;
    public SwanWebView webView;
    private RelativeLayout innerLayout;
    /**
     * Raw screen coordinates of the reference touch point the intercept callback measures drag
     * deltas from.
     */
    private float lastTouchY;
    private float lastTouchX;
    private boolean dragging;
    private SwanAppWebPopPullLayout pullLayout;
    private FrameLayout container;
    private boolean hideBack;
    private boolean hideSystemUi = true;
    private ImageView backView;
    private SwanAppActivity activity;
    private String title;
    private final ViewReferenceHolder helper;
    private int minHeight;
    /**
     * Extra system UI visibility flags that showPopup ORs into the immersive flags when
     * hideSystemUi is true.
     */
    private int systemUiFlags = 0;
    /**
     * Counts finished page loads minus back presses; the back arrow is shown only while it is
     * above one.
     */
    private int backCount;

    /**
     * 半屏弹窗
     *
     * @param activity activity
     * @param url      url
     */
    public SwanAppWebPopWindow(SwanAppActivity activity, String url) {
        super(activity);
        if (DEBUG) {
            Log.d(TAG, "is used");
        }
        this.activity = activity;
        this.url = url;
        this.helper = new ViewReferenceHolder();
        // Every new window resets the shared style to the default, overwriting whatever an earlier
        // instance set.
        SwanAppWebPopWindow.closeStyle = CloseStyle.CLOSE_AT_RIGHT;
        backCount = 0;

        setClippingEnabled(false);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0));
        // -1 equals ViewGroup.LayoutParams.MATCH_PARENT for both dimensions.
        setWidth(-1);
        setHeight(-1);

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            setLayoutInScreenEnabled(true);
        }

        contentView = (FrameLayout) LayoutInflater.from(this.activity).inflate(R.layout.aiapps_half_web_pop_window, null);
        contentView.measure(0, 0);
        setContentView(contentView);
    }

    /**
     * Fades the mask and slides the panel down by popHeight together, then calls the parent class
     * dismiss, so the overridden dismiss below does not call itself again. Returns at once when
     * nothing is showing.
     */
    private void animateDismiss() {
        if (!isShowing()) {
            return;
        }
        ObjectAnimator maskFadeOut = PopupAnimators.fadeOut(maskView);
        ObjectAnimator popDropOut = PopupAnimators.slideDown(pullLayout, popHeight);
        AnimatorSet set = new AnimatorSet();
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                // The real dismiss is skipped if the activity is no longer alive when the
                // animation ends.
                if (ActivityUtils.isActivityAlive(SwanAppWebPopWindow.this.activity)) {
                    SwanAppWebPopWindow.super.dismiss();
                }
            }
        });
        set.playTogether(maskFadeOut, popDropOut);
        set.start();
    }

    /**
     * Puts the panel popHeight below its resting place with a transparent mask first, so the
     * slide-up and fade-in start from off the bottom. It needs initViews to have set maskView,
     * pullLayout and popHeight.
     */
    private void playShowAnimation() {
        maskView.setAlpha(0);
        pullLayout.setTranslationY(popHeight);
        ObjectAnimator fadeIn = PopupAnimators.fadeIn(maskView);
        ObjectAnimator slideUp = PopupAnimators.slideUp(pullLayout);
        List<Animator> animatorList = new ArrayList<>();
        animatorList.add(fadeIn);
        animatorList.add(slideUp);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animatorList);
        set.start();
    }

    /**
     * Hands innerLayout to the reference holder; innerLayout stays null until initViews runs, and
     * showPopup calls this on every show.
     */
    public void attachInnerLayout() {
        if (helper != null) {
            helper.attachView(innerLayout);
        }
    }

    /**
     * Must run once before showPopup, and after setCloseStyle, setMinHeight and setTitle, because
     * the content and close views read those values here.
     */
    @SuppressLint("InflateParams")
    public SwanAppWebPopWindow initViews() {
        maskView = contentView.findViewById(R.id.mask);
        maskView.getBackground().setAlpha(maskAlpha);
        maskView.setOnClickListener(this);
        initContentViews();
        initCloseViews();
        return this;
    }

    private SwanWebViewManager createWebViewManager(SwanAppActivity activity) {
        return SwanCoreManager.getInstance()
                .getWebViewFactory()
                .createWebViewManager(activity);
    }

    /**
     * Wraps the given listener: each callback is forwarded to it when it is non-null, and the
     * wrapper adds an inline error page and back-arrow handling on top. errorReported is
     * per-wrapper state that blocks page-finished handling after any error.
     */
    private WebViewListener createWebViewListener(WebViewListener listener) {
        return new WebViewListenerAdapter() {

            private boolean errorReported = false;

            @Override
            public void onReceivedHttpError(int errCode) {
                errorReported = true;
                if (listener != null) {
                    listener.onReceivedHttpError(errCode);
                }

                // An HTTP error adds a white error view on top of the web view inside container.
                // Its reload button clears container, clears the error flag, reattaches the same
                // web view and reloads the original url.
                LinearLayout errorView = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.aiapps_server_request_error_view, null);
                errorView.setBackgroundColor(Color.WHITE);
                errorView.findViewById(R.id.empty_btn_reload).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        container.removeAllViews();
                        errorReported = false;
                        webViewManager.attachWebView(container, webView.covertToView());
                        webViewManager.loadUrl(url);
                    }
                });
                container.addView(errorView);
            }

            @Override
            public void onReceivedError(int errorCode, String description, String failingUrl) {
                // A general error only sets the flag and adds no error view, so the web view stays
                // visible but later page finishes are ignored.
                errorReported = true;
                if (listener != null) {
                    listener.onReceivedError(errorCode, description, failingUrl);
                }
            }

            @Override
            public void onReceivedSslError(SslErrorHandler sslErrorHandler, SslError sslError) {
                errorReported = true;
                if (listener != null) {
                    listener.onReceivedSslError(sslErrorHandler, sslError);
                }

                // Same error view and reload flow as the HTTP error case.
                LinearLayout errorView = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.aiapps_server_request_error_view, null);
                errorView.setBackgroundColor(Color.WHITE);
                errorView.findViewById(R.id.empty_btn_reload).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        container.removeAllViews();
                        errorReported = false;
                        webViewManager.attachWebView(container, webView.covertToView());
                        webViewManager.loadUrl(url);
                    }
                });
                container.addView(errorView);
            }

            @Override
            public void onPageFinished(String pageUrl) {
                // Once any error has been reported, later page finishes are not forwarded and the
                // back arrow is left as it was, until the reload button is pressed.
                if (errorReported) {
                    return;
                }
                errorReported = false;
                if (listener != null) {
                    listener.onPageFinished(pageUrl);
                }
                // Each forwarded finish counts as one page. After the first load backCount is 1
                // and the arrow stays hidden; after a second navigation it is 2, and the arrow
                // appears if the web view can go back.
                backCount = backCount + 1;
                if (!hideBack && backCount > 1 && webView.canGoBack()) {
                    backView.setVisibility(View.VISIBLE);
                } else {
                    backView.setVisibility(View.GONE);
                }
            }
        };
    }

    /**
     * Wires the back arrow, header close icon and bottom cancel button to onClick. The title comes
     * from the title field, so setTitle or setTitleRes must run before initViews for it to show.
     */
    private void initCloseViews() {
        backView = contentView.findViewById(R.id.left_back_view);
        backView.setOnClickListener(this);
        TextView textView = (TextView) contentView.findViewById(R.id.aiapps_half_screen_title);
        textView.setText(title);
        ImageView close = (ImageView) contentView.findViewById(R.id.aiapps_half_screen_close_icon);
        close.setOnClickListener(this);
        LinearLayout btnClose = (LinearLayout) contentView.findViewById(R.id.btn_close);
        TextView cancelBtn = (TextView) contentView.findViewById(R.id.cancel_button);
        cancelBtn.setBackgroundColor(Color.WHITE);
        cancelBtn.setOnClickListener(this);
        // Each style hides at most one of the two close controls; with CLOSE_AT_BOTH neither is
        // hidden.
        switch (closeStyle) {
            case CLOSE_AT_RIGHT:
                btnClose.setVisibility(View.GONE);
                break;
            case CLOSE_AT_BOTH:
                break;
            case CLOSE_AT_BOTTOM:
                close.setVisibility(View.GONE);
                break;
        }
    }

    private void initContentViews() {
        //设置高度为屏幕的百分之多少
        int screen_width = DisplayUtils.getDisplayHeight(HostManager.getAppContext());
        popHeight = (int) (screen_width * heightRatio);
        if (minHeight > screen_width) {
            popHeight = screen_width;
        } else if (popHeight < minHeight) {
            popHeight = minHeight;
        }

        pullLayout = (SwanAppWebPopPullLayout) contentView.findViewById(R.id.aiapps_half_web_pop_window_body);
        innerLayout = contentView.findViewById(R.id.aiapps_half_web_inner_layout);

        //拉起高度设置
        pullLayout.setFitsSystemWindows(true);
        pullLayout.setOnClickListener(this);
        ViewGroup.LayoutParams params = pullLayout.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
        }
        params.height = popHeight;
        pullLayout.setLayoutParams(params);
        pullLayout.setCallback(this);
        initInterceptCallback();

        container = (FrameLayout) contentView.findViewById(R.id.half_screen_container);
        container.setBackgroundColor(Color.WHITE);
        container.setOverScrollMode(View.OVER_SCROLL_NEVER);
        int actionBarHeight = activity.getResources().getDimensionPixelSize(R.dimen.swan_half_screen_action_bar_height);
        // The web container gets what is left of the panel after the header bar and, for the
        // bottom or both styles, the bottom button bar. For example, popHeight 1360 with a 100 px
        // header and a 120 px bar leaves 1140.
        int subtractHeight = actionBarHeight;
        //如果是底部关闭方式，需要去除btn_close的高度
        if (closeStyle == CloseStyle.CLOSE_AT_BOTTOM || closeStyle == CloseStyle.CLOSE_AT_BOTH) {
            int closeHeight = activity.getResources().getDimensionPixelSize(R.dimen.swan_half_screen_bottom_btn_height);
            subtractHeight = actionBarHeight + closeHeight;
        }
        params = container.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
        }
        params.height = popHeight - subtractHeight;
        container.setLayoutParams(params);

        // The wrapping listener is set on the manager before loadUrl, so callbacks for this first
        // load go through it; the web view is attached to container after the load has started.
        webViewManager = createWebViewManager(activity);
        WebViewListener listener = createWebViewListener(new WebViewListenerAdapter());
        webViewManager.setWebViewListener(listener);
        webView = webViewManager.getWebView();
        webViewManager.loadUrl(url);
        View view = webView.covertToView();
        webViewManager.attachWebView(container, view);
    }

    /**
     * Decides, for each touch event, whether pullLayout takes over the gesture to drag the panel
     * instead of leaving it to the web view; returning true intercepts.
     */
    private void initInterceptCallback() {
        pullLayout.setInterceptCallback(new SwanAppWebPopPullLayout.InterceptCallback() {
            @Override
            public boolean shouldIntercept(MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Each new gesture starts undragged. If a pull is already in progress, the
                        // gesture stays with the pull layout.
                        dragging = false;
                        if (pullLayout.isPulling()) {
                            return true;
                        }
                        lastTouchX = event.getRawX();
                        lastTouchY = event.getRawY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (pullLayout.isPulling()) {
                            return true;
                        }
                        int mTouchSlop = ViewConfiguration.get(activity)
                                .getScaledTouchSlop();
                        // Deltas are taken against the stored point before it may be moved below,
                        // so the horizontal check below uses the same baseline.
                        float gradientY = event.getRawY() - lastTouchY;
                        float gradientX = event.getRawX() - lastTouchX;
                        // Dragging begins only once vertical travel exceeds the system touch slop.
                        if (!dragging && Math.abs(event.getRawY() - lastTouchY) > mTouchSlop) {
                            dragging = true;
                        }
                        if (dragging) {
                            //网页内容处于顶部且继续向下拖动
                            if (container != null
                                    && container.getChildAt(0) != null
                                    && container.getChildAt(0).getTop() == 0
                                    && webView.getWebViewScrollY() == 0
                                    && (event.getRawY() - lastTouchY) > 0) {
                                return true;
                            }
                            lastTouchX = event.getRawX();
                            lastTouchY = event.getRawY();
                        }
                        //水平位移大于垂直位移
                        if (Math.abs(gradientX) > mTouchSlop && Math.abs(gradientX) > Math.abs(gradientY)) {
                            return true;
                        }
                        break;
                }
                return false;
            }
        });
    }

    /**
     * Needs initViews first, because backView is looked up there; the hideBack flag also stops
     * onPageFinished from showing the arrow again.
     */
    public SwanAppWebPopWindow hideBackButton() {
        this.hideBack = true;
        backView.setVisibility(View.GONE);
        return this;
    }

    public SwanAppWebPopWindow setCloseStyle(CloseStyle style) {
        closeStyle = style;

        return this;
    }

    public void setSystemUiFlags(int systemUiFlags) {
        this.systemUiFlags = systemUiFlags;
    }

    /**
     * 展示“担保”图标
     *
     * @return SwanAppWebPopWindow
     */
    public SwanAppWebPopWindow showGuaranteeIcon() {
        // Works before or after initViews, since contentView is inflated in the constructor.
        ImageView img = (ImageView) contentView.findViewById(R.id.aiapps_half_screen_icon);
        img.setImageDrawable(img.getResources().getDrawable(R.drawable.swan_app_apply_guarantee_new));
        img.setVisibility(View.VISIBLE);
        return this;
    }

    public void setHideSystemUi(boolean hide) {
        hideSystemUi = hide;
    }

    public SwanAppWebPopWindow setMinHeight(int minHeight) {
        this.minHeight = minHeight;
        return this;
    }

    /**
     * Falls back to the controller's current activity when none is held, then resolves the string
     * resource.
     */
    public SwanAppWebPopWindow setTitleRes(int stringRes) {
        if (activity == null) {
            activity = SwanAppController.getInstance()
                    .getActivity();
        }
        title = activity.getString(stringRes);
        return this;
    }

    public SwanAppWebPopWindow setTitle(String title) {
        this.title = title;

        return this;
    }

    /**
     * Does nothing when already showing. Otherwise it attaches innerLayout to the holder, shows
     * the window at the bottom of the activity's decor view, then plays the enter animation.
     */
    public void showPopup() {
        if (isShowing()) {
            return;
        }
        if (activity == null) {
            activity = SwanAppController.getInstance()
                    .getActivity();
        }
        View decorView = activity.getWindow()
                .getDecorView();
        attachInnerLayout();
        // With hideSystemUi, the window is shown non-focusable and the immersive flags plus
        // systemUiFlags are set on the content view. Only then is it made focusable again and
        // update() called.
        if (hideSystemUi) {
            setFocusable(false);
        }
        showAtLocation(decorView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,
                0, 0);
        if (hideSystemUi) {
            int flags = systemUiFlags | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            getContentView().setSystemUiVisibility(flags);
            setFocusable(true);
            update();
        }
        playShowAnimation();
    }

    @Override
    public void onPull(float fraction) {
        // Mask alpha fades with pull progress: fraction 0 keeps 153, 0.5 gives 76, and 1 gives 0.
        maskView.getBackground()
                .setAlpha((int) (maskAlpha * (1 - fraction)));
    }

    @Override
    public void onPullClosed() {
        // Skips the dismiss when the window is already gone; dismiss itself runs the exit
        // animation.
        if (!isShowing()) {
            return;
        }
        dismiss();
    }

    @Override
    public void onPullRelease() {

    }

    @Override
    public void onPullStart() {

    }

    @Override
    public void onClick(View v) {
        // Back pops one page in the web view and decrements backCount, hiding the arrow once it is
        // at most one; with no history it closes the popup. The close icon, cancel button and mask
        // each dismiss.
        int i = v.getId();
        if (i == R.id.left_back_view) {
            backCount = backCount - 1;
            if (webView.canGoBack()) {
                webView.goBack();
                if (backCount <= 1) {
                    backView.setVisibility(View.GONE);
                }
            } else {
                dismiss();
            }

        } else if (i == R.id.aiapps_half_screen_close_icon) {
            dismiss();

        } else if (i == R.id.cancel_button) {
            dismiss();

        } else if (i == R.id.mask) {
            dismiss();
        }
    }

    /**
     * dismiss
     */
    @Override
    public void dismiss() {
        // Every dismiss, including from outside callers, runs the slide-down animation; the real
        // dismiss happens in its end listener.
        animateDismiss();
    }

}
