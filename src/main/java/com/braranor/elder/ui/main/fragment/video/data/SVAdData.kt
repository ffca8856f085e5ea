/*
 * Parcelable record pairing a NewsShowBean ad with a placement flag and three integer positions.
 */
package com.braranor.elder.ui.main.fragment.video.data

import android.os.Parcelable

import com.braranor.elder.ui.main.fragment.news.data.NewsShowBean

import kotlinx.parcelize.Parcelize

@Parcelize
data class SVAdData (
    var isInitPlace: Boolean = false, var initPos: Int, var spacing: Int,
    var adFinalPos: Int, var adContent: NewsShowBean
): Parcelable
