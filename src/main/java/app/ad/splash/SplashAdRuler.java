/*
 * Decides from SharedPreferences records whether the splash ad may show, and writes those records
 * after a show decision. shouldShowSplash and saveShowRecord must be called with the same policy
 * value, since the daily policy keeps a date string while the other policies share one boolean
 * flag. Both methods read and write the private ume_adRuler preferences file.
 */
package app.ad.splash;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 开屏广告展示规则类
 */
public class SplashAdRuler {

    //开屏广告展示类型枚举值常量
    //每天展示一次
    public static final int TYPE_DAILY = 1;
    //每次安装后一次
    public static final int TYPE_ONCE = 2;
    public static final int TYPE_NEVER = 3;
    //展示开屏模式
    public static final int MODE_DAILY = 1;
    public static final int MODE_ONCE = 2;
    public static final int MODE_NEVER = 3;
    public static final int MODE_DEFAULT = MODE_ONCE;
    public static final int MODE_FALLBACK = MODE_NEVER;
    //SharedPreference存储名称
    private static final String PREF_NAME = "ume_adRuler";

    //判断记录的key
    private static final String KEY_SPLASH_SHOW = "splash_ad_show";
    private static final String KEY_SPLASH_SHOW_DATE = "splash_ad_show_date";

    public static String lastAdTag;


    private static final String KEY_INTERSTITIAL_SHOW_TIME = "interstitial_ad_show_time";

    /**
     * 判断当前是否展示开屏广告
     *
     * @param context            应用的上下文
     * @param splashAdShowPolicy 广告展示策略
     * @return 判断结果，true表示展示，false表示不展示
     */
    public static boolean shouldShowSplash(
            Context context,
            int splashAdShowPolicy
    ) {
        SharedPreferences sp = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        switch (splashAdShowPolicy) {
            case TYPE_DAILY:
                // Today's date is formatted as yyyy-MM-dd in the device's default time zone; a
                // record written earlier on the same local day matches and gives false, while no
                // record or one from any other day gives true.
                String text = sp.getString(KEY_SPLASH_SHOW_DATE, null);

                Date date = new Date();
                String today = new SimpleDateFormat("yyyy-MM-dd").format(date);
                if (TextUtils.isEmpty(text)) {
                    return true;
                } else {
                    return !text.equals(today);
                }
            case TYPE_ONCE:
                // True until saveShowRecord has stored true under the flag; storing false later
                // makes the ad eligible again.
                boolean isSplashShow = sp.getBoolean(KEY_SPLASH_SHOW, false);
                return !isSplashShow;
            case TYPE_NEVER:
                return true;
            // Unknown policy values never show the ad.
            default:
                return false;
        }
    }

    /**
     * 记录开屏广告展示日志
     *
     * @param context              应用的上下文
     * @param isShow               本次是否展示开屏广告
     * @param splashAdDisplayRuler 开屏展示策略
     */
    public static void saveShowRecord(
            Context context,
            boolean isShow,
            int splashAdDisplayRuler
    ) {
        SharedPreferences sp = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        switch (splashAdDisplayRuler) {
            case TYPE_DAILY:
                // Only a shown ad updates the date, so a skipped show leaves the earlier record in
                // place.
                if (isShow) {
                    Date date = new Date();
                    String today = new SimpleDateFormat("yyyy-MM-dd").format(date);
                    editor.putString(KEY_SPLASH_SHOW_DATE, today).apply();
                }
                break;
            case TYPE_ONCE:
            case TYPE_NEVER:
            // Any other value, known or not, stores isShow under the single boolean flag.
            default:
                editor.putBoolean(KEY_SPLASH_SHOW, isShow).apply();
                break;
        }
    }
}
