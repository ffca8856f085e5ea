package h.r.b.url

import android.net.Uri

fun String.toHttps(): String {
    var content = this
    content = content.replace("http://", "https://", ignoreCase = false)
    return content
}

/**
 * Fills every "{searchTerms}" of a search engine template with word, its %, &, #, + and spaces
 * escaped; "q={searchTerms}" with "a b" gives "q=a%20b".
 */
fun String.withSearchTerms(word: String): String =
    replace("{searchTerms}", word.replace(Regex("[%&#+ ]")) { Uri.encode(it.value) })
