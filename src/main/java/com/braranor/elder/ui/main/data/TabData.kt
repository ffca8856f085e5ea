/*
 * Holds a response status, a version string and an optional list of tabs.
 */
package com.braranor.elder.ui.main.data

data class TabData(
    var status: String,
    var version: String,
    var tabs: ArrayList<TabDataItem>?,
)
