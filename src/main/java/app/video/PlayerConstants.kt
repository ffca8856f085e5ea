package app.video

/**
 * Holds no members; VideoPlayer takes playback state and repeat mode values from Player.
 */
class PlayerConstants
