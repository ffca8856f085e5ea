/*
 * Mutable data class of four nullable cash-out fields.
 */
package com.braranor.elder.ui.cashout.data

data class CashDetailsItem(
    var account: String?,
    var cashStatus: Char?,
    var createTime: Long?,
    var money: String?
)
