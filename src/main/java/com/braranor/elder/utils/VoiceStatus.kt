package com.braranor.elder.utils

/**
 * State of the article being read aloud, as MainActivity last saw it from the player.
 */
enum class VoiceStatus {
    STATE_READY,
    STATE_PAUSE,
    STATE_ENDED,
    STATE_ERROR
}
