package app.news

import android.util.Patterns
import android.webkit.URLUtil

/**
 * Helpers for text that may be a web address, and for naming downloaded files.
 */
object FileNameGenerator {

    /**
     * True for an http(s) address, or for text without spaces that reads as one, e.g.
     * "www.example.com/a"; false for null, blank or plain words.
     */
    fun isUrl(text: String?): Boolean {
        val t = text?.trim() ?: return false
        if (t.isEmpty() || t.contains(' ')) return false
        return URLUtil.isNetworkUrl(t) || Patterns.WEB_URL.matcher(t).matches()
    }

    /**
     * Adds "http://" when the text names no scheme.
     */
    fun formatUrl(text: String): String {
        val t = text.trim()
        return if (t.contains("://")) t else "http://$t"
    }

    /**
     * The name from the Content-Disposition header, else from the URL, with an extension that
     * fits the MIME type.
     */
    fun generateFileName(url: String?, contentDisposition: String?, mimeType: String?): String? =
        URLUtil.guessFileName(url, contentDisposition, mimeType)
}
