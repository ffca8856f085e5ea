package app.base

/**
 * The app's own link scheme, the one its tab urls use ("ume://novel_csj", "ume://video_csj").
 * Mini-app pages are opened as "<scheme>://swan/<app key>/<page path>".
 */
object BaseUrlHolder {

    private const val SCHEME = "ume"

    fun getScheme(): String = SCHEME
}
