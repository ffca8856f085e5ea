package app.news

import org.json.JSONException
import org.json.JSONObject

/**
 * Reads the text of one dictation result: the first candidate word ("cw"[0]."w") of every "ws"
 * entry, joined in order. Null or unparsable input gives an empty string.
 */
object IatResultParser {
    fun parseIatResult(json: String?): String {
        val text = StringBuilder()
        try {
            val words = JSONObject(json ?: return "").optJSONArray("ws") ?: return ""
            for (i in 0 until words.length()) {
                val candidates = words.getJSONObject(i).optJSONArray("cw") ?: continue
                if (candidates.length() > 0) {
                    text.append(candidates.getJSONObject(0).optString("w"))
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return text.toString()
    }
}
