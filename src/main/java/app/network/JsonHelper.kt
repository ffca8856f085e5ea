/*
 * Converts any object to a JSON string with one shared Gson that keeps null fields. If Gson
 * throws, it prints the stack trace and returns null. mediaType is the JSON content type for
 * request bodies.
 */
package app.network

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import okhttp3.MediaType

open class JsonHelper {
    companion object {

        private val gson: Gson = GsonBuilder().serializeNulls().create()

        val mediaType: MediaType? = MediaType.parse("application/json; charset=utf-8")

        fun toJson(o: Any): String? {
            var json: String? = null
            try {
                json = gson.toJson(o)
            } catch (e: Exception) {
                json = null
                e.printStackTrace()
            }

            return json
        }
    }
}
