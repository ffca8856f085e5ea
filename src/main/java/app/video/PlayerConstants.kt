package app.video

/**
 * Holds no members; playback state and repeat mode values appear as literals in VideoPlayer.
 */
class PlayerConstants
