package app.utils;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;

/**
 * Sizes the menu pop-up on wide screens (smallest width 600dp and up): in landscape it gets a fixed
 * phone-like width, in portrait a share of the window width.
 */
public final class ScreenUtils {

    private static final int WIDE_SCREEN_DP = 600;
    private static final int FIXED_MENU_WIDTH_DP = 360;
    private static final float MENU_WIDTH_RATIO = 0.7f;

    private ScreenUtils() {
    }

    public static boolean isWideScreen() {
        return Resources.getSystem().getConfiguration().smallestScreenWidthDp >= WIDE_SCREEN_DP;
    }

    public static boolean useFixedMenuWidth(Activity activity) {
        return activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static int getFixedMenuWidth(Activity activity) {
        return Math.round(FIXED_MENU_WIDTH_DP * activity.getResources().getDisplayMetrics().density);
    }

    public static float getScaledMenuWidth(Activity activity) {
        return activity.getResources().getDisplayMetrics().widthPixels * MENU_WIDTH_RATIO;
    }
}
