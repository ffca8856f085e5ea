/*
 * Colors the status bar and sets whether its icons are dark, choosing a technique by API level and
 * by the vendor system detected at runtime. applyStatusBarColor is the entry point. On API 23 and
 * above it sets system UI flags, or, for one detected system, paints the bar color directly. Below
 * that it adds the translucent flag on API 21–22 and hands over to setStatusTextColor.
 * setStatusTextColor tries the detected vendor routines in a fixed order, otherwise setting the
 * native bar color on API 21+ or laying a colored view over the bar area on API 19–20.
 */
package app.util;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.RequiresApi;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Properties;

/**
 * 修改状态栏的颜色  不是半透明
 */
public class StatusBarUtil {
    /**
     * Tag used to find the fake bar view again in the decor view so it can be removed before a new
     * one is added.
     */
    private static String FAKE_STATUS_BAR_TAG = "UME_TAG_FAKE_STATUS_BAR_VIEW";
    private static String MARGIN_ADDED_TAG = "UME_TAG_MARGIN_ADDED";

    /**
     * 添加假的StatusBar
     *
     * @param activity
     * @param statusColor
     */
    private static View addFakeStatusBar(Activity activity, int statusColor, int statusBarHeight) {
        // 获取根视图(包含了标题栏和内容栏)
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        // The decor view lays out children as a FrameLayout, so gravity TOP pins this view over
        // the status bar area, and adding it last draws it above the content.
        View statusBarView = new View(activity);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, statusBarHeight);
        lp.gravity = Gravity.TOP;
        statusBarView.setLayoutParams(lp);
        statusBarView.setBackgroundColor(statusColor);
        statusBarView.setTag(FAKE_STATUS_BAR_TAG);
        decorView.addView(statusBarView);
        return statusBarView;
    }

    /**
     * 添加marginTop
     *
     * @param mContentChild
     * @param statusBarHeight
     */
    private static void addTopMarginOnce(View mContentChild, int statusBarHeight) {
        if (mContentChild == null) {
            return;
        }
        // The tag makes the margin apply once: with height 72, topMargin 0 becomes 72 and later
        // calls leave it at 72. Any earlier tag is overwritten, and non-FrameLayout params make
        // the cast throw.
        if (!MARGIN_ADDED_TAG.equals(mContentChild.getTag())) {
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mContentChild.getLayoutParams();
            lp.topMargin += statusBarHeight;
            mContentChild.setLayoutParams(lp);
            mContentChild.setTag(MARGIN_ADDED_TAG);
        }
    }

    private static int getStatusBarHeight(Activity activity) {
        int result = 0;
        Resources res = activity.getResources();
        // Looks up the platform dimension by name; if it is not found, 0 is returned and a fake
        // bar built from it has no height.
        int resourceId = res.getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = res.getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * 判断是否存在SmartBar(Flyme)
     *
     * @return
     */
    private static boolean hasSmartBar() {
        try {
            // 反射调用
            Method method = Build.class.getMethod("hasSmartBar");
            return method != null;
        } catch (Exception e) {
        }
        return false;
    }

    private static final String MIUI_VERSION_CODE_KEY = "ro.miui.ui.version.code";
    private static final String MIUI_VERSION_NAME_KEY = "ro.miui.ui.version.name";
    private static final String MIUI_STORAGE_KEY = "ro.miui.internal.storage";
    private static final int JELLY_BEAN_API_LEVEL = 16;

    public static boolean isMiui() {
        final Properties properties = new Properties();
        FileInputStream in = null;
        // Reads the system build.prop on every call; an unreadable file counts as not detected.
        try {
            in = new FileInputStream(new File(Environment.getRootDirectory(), "build.prop"));
            properties.load(in);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
        // Any one of the three properties being present is enough.
        return properties.getProperty(MIUI_VERSION_CODE_KEY, null) != null
                || properties.getProperty(MIUI_VERSION_NAME_KEY, null) != null
                || properties.getProperty(MIUI_STORAGE_KEY, null) != null;
    }

    private static boolean isYunOs() {
        String version = null;
        String vmName = null;
        try {
            // SystemProperties is a hidden class reached by reflection; if that fails, both values
            // stay null and the result is false.
            Class clz = Class.forName("android.os.SystemProperties");
            Method method = clz.getMethod("get", String.class);
            version = (String) method.invoke(null, "ro.yunos.version");
            vmName = (String) method.invoke(null, "java.vm.name");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // True when the VM name contains the checked substring or the version property is
        // non-blank.
        return (vmName != null && vmName.toLowerCase().contains("lemur")) || (version != null && version.trim().length() > 0);
    }

    /**
     * 适配flyme的修改状态栏字体颜色
     *
     * @param dark     ture为改成黑色
     * @param activity
     */
    private static void setFlymeStatusBarTextColor(boolean dark, Activity activity) {
        Log.i("quillon", ".....processFlyMe isLightStatusBar :" + dark);
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        try {
            Class<?> instance = Class.forName("android.view.WindowManager$LayoutParams");
            // The flag constant is static, so getInt ignores lp; the private flags field is then
            // opened with setAccessible.
            int value = instance.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON").getInt(lp);
            Field field = instance.getDeclaredField("meizuFlags");
            field.setAccessible(true);
            int origin = field.getInt(lp);
            // Example with origin 0b100 and flag 0b001: dark gives 0b101 and light gives 0b100, so
            // other bits are kept.
            if (dark) {
                field.set(lp, origin | value);
            } else {
                field.set(lp, (~value) & origin);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 通过反射status字体颜色
     *
     * @param dark
     * @param activity
     */
    private static void setMiuiStatusTextColor(boolean dark, Activity activity) {
        Log.i("quillon", ".....setMIUIStatusTextColor isLightStatusBar :" + dark);
        Class<? extends Window> clazz = activity.getWindow().getClass();
        try {
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            // The field is static, so the argument passed to getInt is ignored.
            int darkModeFlag = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(layoutParams);
            Method method = clazz.getMethod("setExtraFlags", int.class, int.class);
            // The second argument is the mask: passing the flag sets the bit, and passing 0 with
            // the same mask clears it.
            method.invoke(activity.getWindow(), dark ? darkModeFlag : 0, darkModeFlag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 移除虚状态下颜色的view
     *
     * @param activity
     */
    private static void removeFakeStatusBar(Activity activity) {
        // 获取根视图(包含了标题栏和内容栏)
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        // Finds the view added by addFakeStatusBar through its tag; with none present nothing
        // changes.
        View oldFakeStatusBarView = decorView.findViewWithTag(FAKE_STATUS_BAR_TAG);
        if (oldFakeStatusBarView != null) {
            decorView.removeView(oldFakeStatusBarView);
        }
    }

    /**
     * 设置contentView的paddingTop
     *
     * @param activity
     * @param height
     */
    public static void setContentPadding(Activity activity, int height) {
        ViewGroup contentFrameLayout = activity.getWindow().findViewById(Window.ID_ANDROID_CONTENT);
        // Replaces all padding: the top becomes height and left, right and bottom become 0.
        contentFrameLayout.setPadding(0, height, 0, 0);
    }

    private static void setStatusTextColorByApi(Activity activity, boolean isLightStatusBar) {
        Log.i("quillon", ".....setMIUIStatusTextColor isLightStatusBar :" + isLightStatusBar);
        // On API 23+ both branches replace every system UI flag with the listed ones, dropping
        // flags set elsewhere; below 23 the reflection route is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (isLightStatusBar) {
                // 改成黑色
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                }
            } else {
                // 改成白色
                activity.getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
        } else {
            setMiuiStatusTextColor(isLightStatusBar, activity);
        }
    }

    private static void setOppoStatusTextColor(boolean dark, Activity activity) {
        Log.i("quillon", ".....setOPPOStatusTextColor isLightStatusBar :" + dark);
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Starts from the current flags and changes one bit, so other system UI flags survive,
        // unlike routines that assign a fixed set.
        int flag = window.getDecorView().getSystemUiVisibility();
        // Below API 21 no bit changes, and the unchanged flags are simply written back.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (dark) {
                flag |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flag &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
        } else if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // OPPO 在 5.x 上用 0x10 切换状态栏图标深浅
            if (dark) {
                flag |= 0x10;
            } else {
                flag &= ~0x10;
            }
        }
        window.getDecorView().setSystemUiVisibility(flag);
    }

    /**
     * 设置原生状态栏背景色，color 为 0 时按亮暗选默认色
     *
     * @param isLightStatusBar
     * @param activity
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private static void setNativeStatusBarColor(Activity activity, boolean isLightStatusBar, int color) {
        Window window = activity.getWindow();
        // setStatusBarColor has no effect while FLAG_TRANSLUCENT_STATUS is set, so the flag added
        // by applyStatusBarColor on API 21–22 is cleared first; drawing system bar backgrounds
        // must also be enabled.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        int backgroundColor = 0;
        // A color of 0 selects a fixed default. applyStatusBarColor passes !isNightMode, so night
        // mode makes isLightStatusBar false and picks the same value as its own night branch.
        if (color == 0) {
            if (isLightStatusBar) {
                backgroundColor = 0x888888;
            } else {
                backgroundColor = 0x333333;
            }
        } else {
            backgroundColor = color;
        }
        window.setStatusBarColor(backgroundColor);
    }

    public static void applyStatusBarColor(Activity activity, boolean isNightMode, int color) {
        int sdkVersion = Build.VERSION.SDK_INT;

        Log.d("StatusBarColorSeter", "isNight = " + isNightMode + " color = " + color + " , SDK_INT = " + sdkVersion);

        // On API 23+ the color argument is used only on the detected-system branch; the other
        // branch always sets the bar color to 0.
        if (sdkVersion >= Build.VERSION_CODES.M) {
            //适配yunos
            if (isYunOs()) {
                Log.d("StatusBarColorSeter", " isYunOS = =");
                Window window = activity.getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                int backgroundColor = 0;
                if (color == 0) {
                    if (isNightMode) {
                        backgroundColor = 0x333333;
                    } else {
                        backgroundColor = 0x888888;
                    }
                } else {
                    backgroundColor = color;
                }
                window.setStatusBarColor(backgroundColor);
            } else {
                //亮色和暗色的设置
                View decorView = activity.getWindow().getDecorView();
                // Night mode leaves the icons light, while day mode adds the light-status-bar flag
                // so they turn dark. Both lay content under the bar, which the 0 color below then
                // leaves visible.
                if (isNightMode) { //夜间模式
                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                } else {
                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                }

                //黑色或者白色，color都是0
                activity.getWindow().setStatusBarColor(0);
            }


        } else {
            // This translucent flag stays only on paths that do not clear it;
            // setNativeStatusBarColor removes it again.
            if (sdkVersion >= Build.VERSION_CODES.LOLLIPOP) { //5.0-6.0
                //先添加一个标志
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
            // Passing !isNightMode makes day mode ask for dark icons.
            setStatusTextColor(!isNightMode, activity, color);
        }
    }

    /**
     * 4.4-5.0 时在状态栏位置添加一个着色的假 View
     *
     * @param activity
     * @param statusColor
     */
    public static void setFakeStatusBarColor(Activity activity, int statusColor) {
        int statusHeight = getStatusBarHeight(activity);
        // Removing first keeps repeated calls from stacking several fake views.
        removeFakeStatusBar(activity);
        addFakeStatusBar(activity, statusColor, statusHeight);
    }

    /**
     * 按系统类型设置状态栏文字颜色和背景色
     *
     * @param isLightStatusBar ture为把状态栏文字改成黑色
     * @param activity
     * @param color            状态栏背景色，0 时用默认色
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public static void setStatusTextColor(boolean isLightStatusBar, Activity activity, int color) {
        try {
            // The checks run in this order and the first match wins; a device matching none falls
            // through to the API-based branch.
            if (hasSmartBar()) {
                setFlymeStatusBarTextColor(isLightStatusBar, activity);
            } else if (isMiui()) {
                setMiuiStatusTextColor(isLightStatusBar, activity);
            } else if (Build.MANUFACTURER.equalsIgnoreCase("OPPO")) {//适配OPPO
                setOppoStatusTextColor(isLightStatusBar, activity);
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    setNativeStatusBarColor(activity, isLightStatusBar, color);
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    // On API 19–20 the translucent flag lets content reach the top, and the fake
                    // view supplies the color; a color of 0 is replaced by a fixed default.
                    setFakeStatusBarColor(activity, color == 0 ? 0x33000000 : color);
                }
            }
        } catch (Exception e) {
            // Any exception from detection or from the routines is logged here and swallowed, so
            // callers never see it.
            Log.i("quillon", "setStatusTextColor error :" + e.toString());
        }
    }
}
