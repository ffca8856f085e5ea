/*
 * Checks whether a string looks like an 11-digit mobile number, with one loose rule and one
 * stricter rule.
 */
package app.util

import android.text.TextUtils
import java.util.regex.Pattern

object PhoneValidator {
    // 手机号正则表达式
    const val phonePattern = "1\\d{10}"

    /**
     * 判断手机号码是否正确
     */
    fun isPhoneNumber(phone: String): Boolean {
        // 验证手机号
        val phonePattern = Pattern.compile(phonePattern)
        val phoneMatcher = phonePattern.matcher(phone)
        // 如果手机号能通过正则匹配,返回成功
        return phoneMatcher.matches()
    }

    /**
     * 判断手机格式是否正确
     */
    fun isMobileNumber(mobiles: String): Boolean {
        //[1]：代表以数字1开头
        //[3456789]：第二位数在3，4，5，6，7，8，9中取一位
        //除此以外就是后面几位数，随机('\\'是转义符)
        val regex = "[1][3456789]\\d{9}"
        // Stricter than isPhoneNumber: 12345678901 passes there but fails here, because its second
        // digit is outside 3–9. Empty input returns false before any matching.
        return if (TextUtils.isEmpty(mobiles)) false else mobiles.matches(Regex(regex))
    }

}
