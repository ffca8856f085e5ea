/*
 * In the generated equals and hashCode, the taskIds array is compared by reference, not by
 * content.
 */
package com.braranor.elder.ui.main.fragment.makemoney.data

data class UserSignInData(
    var gold: String?,
    var money: String?,
    var todaySignIn: String?,
    var taskIds: Array<String>,
    var myMoney: Float
)
