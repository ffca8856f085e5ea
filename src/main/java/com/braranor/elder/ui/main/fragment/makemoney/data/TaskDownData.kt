/*
 * Holds a required gold string and an optional goldView string.
 */
package com.braranor.elder.ui.main.fragment.makemoney.data

data class TaskDownData(
    var gold: String,
    var goldView: String?
)
