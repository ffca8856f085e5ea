/*
 * Wraps a list of CashDetailsItem records in one mutable data class.
 */
package com.braranor.elder.ui.cashout.data

data class CashOutDetailListBean(var cashDetails: List<CashDetailsItem>)
