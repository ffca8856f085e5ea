// Stand-in helper shared by the ad SDK stand-ins (CSJ, GDT, Kuaishou, Baidu): builds the plain placeholder ad
// views and runs their callbacks on the main thread, the way the SDKs deliver them.
package stubs.sdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class AdPlaceholder {
    /** How long a placeholder video plays and a reward video runs before it counts as watched. */
    public static final long PLAY_MILLIS = 5000L;
    /** How long a splash placeholder stays before its time is over. */
    public static final long SPLASH_MILLIS = 3000L;

    private static Handler main;

    private AdPlaceholder() {}

    /** One handler on the current main looper (a test run may replace the looper). */
    private static synchronized Handler main() {
        Looper looper = Looper.getMainLooper();
        if (main == null || main.getLooper() != looper) main = new Handler(looper);
        return main;
    }

    public static void post(Runnable r) {
        main().post(r);
    }

    public static void postDelayed(Runnable r, long millis) {
        main().postDelayed(r, millis);
    }

    public static void cancel(Runnable r) {
        main().removeCallbacks(r);
    }

    public static int dp(Context c, float dp) {
        return Math.round(dp * c.getResources().getDisplayMetrics().density);
    }

    /** A solid amber block with dark text; heightDp 0 or less fills the parent. */
    public static TextView block(Context c, String label, int heightDp) {
        TextView v = new TextView(c);
        v.setText(label);
        v.setGravity(Gravity.CENTER);
        v.setTextSize(20);
        v.setTextColor(0xFF3A2A00);
        v.setBackgroundColor(0xFFFFD970);
        v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                heightDp > 0 ? dp(c, heightDp) : ViewGroup.LayoutParams.MATCH_PARENT));
        return v;
    }

    /** A small dark chip with white text, for skip and close. */
    public static TextView chip(Context c, String label) {
        TextView v = new TextView(c);
        v.setText(label);
        v.setTextSize(16);
        v.setTextColor(Color.WHITE);
        v.setBackgroundColor(0xCC202020);
        int p = dp(c, 8);
        v.setPadding(p * 2, p, p * 2, p);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END);
        lp.setMargins(p, p, p, p);
        v.setLayoutParams(lp);
        return v;
    }

    /** Runs shown each time the view is attached to a window and hidden each time it is detached. */
    public static void onAttach(View v, final Runnable shown, final Runnable hidden) {
        v.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
                if (shown != null) shown.run();
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
                if (hidden != null) hidden.run();
            }
        });
    }

    /** Splash events; each splash ends exactly once, by skip or by time over. */
    public abstract static class Splash {
        public void onShow() {}
        public void onClick() {}
        public void onTick(long millisLeft) {}
        public void onSkip() {}
        public void onTimeOver() {}
    }

    /** A full-size splash placeholder with a skip chip; its countdown starts when it is attached. */
    public static View splash(Context c, String label, final Splash events) {
        final FrameLayout root = new FrameLayout(c);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        TextView body = block(c, label, 0);
        TextView skip = chip(c, "跳过");
        root.addView(body);
        root.addView(skip);
        final boolean[] state = new boolean[2]; // [0] started, [1] ended
        final long[] left = {SPLASH_MILLIS};
        final Runnable tick = new Runnable() {
            @Override
            public void run() {
                if (state[1]) return;
                left[0] -= 1000L;
                if (left[0] <= 0) {
                    state[1] = true;
                    events.onTimeOver();
                } else {
                    events.onTick(left[0]);
                    postDelayed(this, 1000L);
                }
            }
        };
        body.setOnClickListener(v -> {
            if (!state[1]) events.onClick();
        });
        skip.setOnClickListener(v -> {
            if (state[1]) return;
            state[1] = true;
            cancel(tick);
            events.onSkip();
        });
        onAttach(root, () -> {
            if (state[0]) return;
            state[0] = true;
            events.onShow();
            events.onTick(left[0]);
            postDelayed(tick, 1000L);
        }, () -> cancel(tick));
        return root;
    }

    /** A dialog over the activity holding content and a close chip; onClose runs once when it goes. */
    public static Dialog dialog(Activity a, View content, boolean fullScreen, final Runnable onClose) {
        Dialog d = new Dialog(a);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        FrameLayout root = new FrameLayout(a);
        if (content.getParent() instanceof ViewGroup) ((ViewGroup) content.getParent()).removeView(content);
        root.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                fullScreen ? ViewGroup.LayoutParams.MATCH_PARENT : dp(a, 300)));
        TextView close = chip(a, "关闭");
        root.addView(close);
        close.setOnClickListener(v -> d.dismiss());
        d.setContentView(root);
        if (fullScreen && d.getWindow() != null) {
            d.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        d.setOnDismissListener(x -> {
            if (onClose != null) onClose.run();
        });
        return d;
    }

    /** Reward video events: complete comes once the video has played through; close says whether it had. */
    public abstract static class Reward {
        public void onShow() {}
        public void onClick() {}
        public void onComplete() {}
        public void onClose(boolean completed) {}
    }

    /** Shows a full-screen placeholder video that counts as watched after PLAY_MILLIS. */
    public static void playReward(Activity a, String label, final Reward events) {
        TextView body = block(a, label, 0);
        final boolean[] done = new boolean[1];
        final Runnable finish = () -> {
            done[0] = true;
            events.onComplete();
        };
        body.setOnClickListener(v -> events.onClick());
        Dialog d = dialog(a, body, true, () -> {
            cancel(finish);
            events.onClose(done[0]);
        });
        d.show();
        events.onShow();
        postDelayed(finish, PLAY_MILLIS);
    }

    /** Video events of an in-feed placeholder video that plays while on screen. */
    public abstract static class Video {
        public void onStart() {}
        public void onPause() {}
        public void onResume() {}
        public void onComplete() {}
    }

    /** Plays the view as a placeholder video: it runs while attached and completes after PLAY_MILLIS. */
    public static void playWhileShown(View v, final Video events) {
        final long[] left = {PLAY_MILLIS};
        final long[] since = {0L};
        final boolean[] state = new boolean[3]; // [0] started, [1] playing, [2] completed
        final Runnable complete = () -> {
            state[1] = false;
            state[2] = true;
            events.onComplete();
        };
        onAttach(v, () -> {
            if (state[2] || state[1]) return;
            state[1] = true;
            since[0] = android.os.SystemClock.uptimeMillis();
            if (state[0]) {
                events.onResume();
            } else {
                state[0] = true;
                events.onStart();
            }
            postDelayed(complete, left[0]);
        }, () -> {
            if (!state[1]) return;
            state[1] = false;
            cancel(complete);
            left[0] = Math.max(0L, left[0] - (android.os.SystemClock.uptimeMillis() - since[0]));
            events.onPause();
        });
    }
}
