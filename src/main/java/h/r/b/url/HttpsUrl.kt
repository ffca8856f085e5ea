package h.r.b.url

fun String.toHttps(): String {
    var content = this
    content = content.replace("http://", "https://", ignoreCase = false)
    return content
}
