/*
 * Decides whether an interstitial ad may be shown and records each showing, keeping its state in a
 * private SharedPreferences file. Callers check with shouldShowAd and later report with
 * recordAdShown using the same rule type. The daily rule compares a stored yyyy-MM-dd date with
 * today. The switch rule shares one boolean flag that recordAdShown writes for every non-daily
 * type.
 */
package app.ad.interstitial

import android.content.Context
import android.text.TextUtils
import java.text.SimpleDateFormat
import java.util.Date

class AdShowLimiter {
    companion object {
        /**
         * Equals dailyRuleType; the ad request callback passes it to the dialog.
         */
        val defaultRuleType = 1
    }

    private val prefsName = "ume_adRuler"

    /*为规则类型，1为天， 2为次，3为一次*/
    val dailyRuleType = 1
    val switchRuleType = 2
    val onceRuleType = 3

    val switchLimit = 2
    val onceLimit = 3

    private val switchKey = "interstitial_ad_show"
    private val dateKey = "interstitial_ad_show_date"

    var currentSource: String? = null


    /*自定义校验*/
    fun shouldShowAd(context: Context, type: Int): Boolean {
        val sp = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
        val editor = sp.edit()
        if (type == dailyRuleType) {  // 天限制
            val date = sp.getString(dateKey, null)
            val today = Date()
            val dateFor = SimpleDateFormat("yyyy-MM-dd")
            val currentDay = dateFor.format(today)
            // A missing or empty date means no showing has been recorded, so the ad is allowed;
            // otherwise only a date other than today passes.
            return if (!TextUtils.isEmpty(date)) {
                date != currentDay
            } else {
                true
            }
        } else if (type == switchRuleType) {  // 开关限制
            // The check itself flips the stored flag, so successive calls alternate: false allows
            // and stores true, then true refuses and stores false.
            val isShow = sp.getBoolean(switchKey, false)
            editor.putBoolean(switchKey, !isShow).apply()
            return !isShow
        } else return type == onceRuleType
    }

    fun recordAdShown(context: Context, isAdShow: Boolean, type: Int) {
        val sp = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
        val editor = sp.edit()
        if (type == dailyRuleType) {
            if (isAdShow) {
                val today = Date()
                val dateFor = SimpleDateFormat("yyyy-MM-dd")
                val currentDay = dateFor.format(today)
                editor.putString(dateKey, currentDay).apply()
            }
        } else {
            editor.putBoolean(switchKey, isAdShow).apply()
        }
    }
}
