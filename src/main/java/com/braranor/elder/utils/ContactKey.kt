/*
 * Collects string constants that are used as keys across the app, reached as ContactKey.Refresh
 * and so on through the companion object. Each value is the same text as its constant's name.
 */
package com.braranor.elder.utils

class ContactKey {

    companion object {
        const val Refresh = "Refresh"
        const val FloatKey = "FloatKey"
        const val GoToAnotherPage = "GoToAnotherPage"
        const val MoblieDownLoad = "MoblieDownLoad"
        const val NetKey = "NetKey"
        const val isSignIn = "isSignIn"

        const val orderIndex = "orderIndex"

        const val sdkId = "sdkId"

        const val VoiceOnResume = "VoiceOnResume"

        const val WaitingWifiFlag = "WaitingWifiFlag"

        /**
         * These keys name music playback events: pause or resume, pause, next, start, error and
         * close.
         */
        const val musicPauseOrResume = "musicPauseOrResume"
        const val musicPause = "musicPause"
        const val musicNext = "musicNext"
        const val musicStartPlay = "musicStartPlay"
        const val musicError = "musicError"
        const val musicClose = "musicClose"

    }

}
