/*
 * Mutable holder for gold and money strings and a float myMoney value.
 */
package com.braranor.elder.ui.main.fragment.makemoney.data

data class ExchangeGoldData(
    var gold: String,
    var myMoney: Float,
    var money: String
)
