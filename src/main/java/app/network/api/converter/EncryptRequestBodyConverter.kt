/*
 * Builds the outgoing request body from a JSONObject or a String and sends it as UTF-8 JSON. When
 * encrypt is set, a JSONObject is replaced by an envelope holding DATA (the AES ciphertext of its
 * JSON text), SIGN (the MD5 hex of that text followed by the key) and ID.
 */
package app.network.api.converter

import android.util.Log

import com.google.gson.Gson
import com.google.gson.TypeAdapter

import app.util.CryptoUtil
import app.util.Md5Hasher

import java.io.IOException
import java.nio.charset.Charset

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONObject

import retrofit2.Converter

/**
 * 请求体加密处理
 *
 */
class EncryptRequestBodyConverter<T>(
    private val gson: Gson,
    private val adapter: TypeAdapter<T>,
    private val encrypt: Boolean?
) :
    Converter<T, RequestBody> {

    @kotlin.jvm.Throws(IOException::class)
    override fun convert(t: T): RequestBody {
        var postBody = ""
        if (t is JSONObject) {
            // encrypt must not be null here, or !! throws.
            postBody = if (encrypt!!) {
                assemblyReqData(t).toString()
            } else {
                t.toString()
            }
        } else if (t is String) {
            postBody = t
        }
        // Any other value type leaves postBody empty, so an empty JSON body is sent.
        return RequestBody.create(MEDIA_TYPE, postBody)
    }

    /**
     * 参数混淆
     */
    private fun assemblyReqData(jsonObject: JSONObject): JSONObject {
        // This writes userId into the caller's own JSONObject, and it does so before the text is
        // taken, so DATA and SIGN both cover the same string.
        if (!jsonObject.has("userId")) {
            jsonObject.put("userId", CryptoUtil.defaultIv)
        }
        val result = JSONObject()
        val string = jsonObject.toString()
        val data = CryptoUtil.encryptAes(string, CryptoUtil.defaultKey)
        val signvalue = Md5Hasher.md5Hex(string + CryptoUtil.defaultKey)
        result.put("DATA", data)
        result.put("SIGN", signvalue)
        result.put("ID", CryptoUtil.defaultIv)
        Log.i("OkHttp", "Request 加密后参数: $result")
        return result
    }


    companion object {
        private val MEDIA_TYPE: MediaType = MediaType.get("application/json; charset=UTF-8")
        private val UTF8: Charset = Charset.forName("UTF-8")
    }
}
