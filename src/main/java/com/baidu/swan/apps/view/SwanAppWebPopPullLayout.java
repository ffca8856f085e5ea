/*
 * Turns a downward drag into pull-to-close. onInterceptTouchEvent records where the touch began
 * and takes the gesture only when the InterceptCallback agrees. onTouchEvent then moves the view
 * by the finger's distance. pulling and downY are shared by both methods. PullCallback hears the
 * start, each move, the release, and whether the pull closed the pop-up.
 */
package com.baidu.swan.apps.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * Body of the half-screen web pop-up that the user can pull down. It follows the finger while
 * pulled; let go past CLOSE_FRACTION of its height it reports onPullClosed, else it slides back.
 */
public class SwanAppWebPopPullLayout extends FrameLayout {

    private static final float CLOSE_FRACTION = 0.3f;

    private PullCallback callback;
    private InterceptCallback interceptCallback;
    private boolean pulling;
    private float downY;

    public SwanAppWebPopPullLayout(Context context) {
        super(context);
    }

    public SwanAppWebPopPullLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallback(PullCallback callback) {
        this.callback = callback;
    }

    public void setInterceptCallback(InterceptCallback interceptCallback) {
        this.interceptCallback = interceptCallback;
    }

    public boolean isPulling() {
        return pulling;
    }

    /**
     * The touch is taken over from the children when the intercept callback says so.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Stored even when not intercepting. Once a later MOVE is intercepted, onTouchEvent
            // never sees this DOWN and needs this start point.
            downY = event.getRawY();
        }
        // With no intercept callback set, the children keep every touch.
        return interceptCallback != null && interceptCallback.shouldIntercept(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getRawY();
                // Returning true keeps the rest of the gesture coming to this view.
                return true;
            case MotionEvent.ACTION_MOVE:
                // Raw screen Y is used because the view itself moves, which would shift
                // view-relative Y. A drag upward is clamped to 0.
                float distance = Math.max(0f, event.getRawY() - downY);
                // onPullStart fires once per gesture, on the first move with any downward
                // distance.
                if (!pulling && distance > 0f) {
                    pulling = true;
                    if (callback != null) {
                        callback.onPullStart();
                    }
                }
                if (pulling) {
                    setTranslationY(distance);
                    // A zero height is skipped so the fraction never divides by zero.
                    if (callback != null && getHeight() > 0) {
                        callback.onPull(distance / getHeight());
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pulling) {
                    pulling = false;
                    if (callback != null) {
                        callback.onPullRelease();
                    }
                    // With height 1000, a release at translation 301 exceeds 300 and closes. At
                    // 300 or less the view animates back to 0 and onPull(0) is reported. On close
                    // the translation is left as is.
                    if (getTranslationY() > getHeight() * CLOSE_FRACTION) {
                        if (callback != null) {
                            callback.onPullClosed();
                        }
                    } else {
                        animate().translationY(0f).start();
                        if (callback != null) {
                            callback.onPull(0f);
                        }
                    }
                }
                return true;
            default:
                // Other actions, such as a second pointer, go to FrameLayout's handling.
                return super.onTouchEvent(event);
        }
    }

    public interface PullCallback {
        /**
         * fraction: how far the body is pulled down, as a share of its height.
         */
        void onPull(float fraction);

        void onPullClosed();

        void onPullRelease();

        void onPullStart();
    }

    public interface InterceptCallback {
        boolean shouldIntercept(MotionEvent event);
    }
}
