/*
 * Turns a Retrofit response body into the target type, choosing how to parse it from the
 * endpoint's first method annotation and two flags fixed at construction. GET responses, or
 * responses with no annotations, are read straight through the type adapter. POST responses are
 * either unwrapped from a LoginInterfaceRespBean envelope, with retData AES-decrypted when decrypt
 * is set, or, when comeFromNews is set, parsed from the raw body text.
 */
package app.network.api.converter

import android.text.TextUtils
import android.util.Log

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.braranor.elder.data.LoginInterfaceRespBean

import app.util.CryptoUtil

import java.io.IOException

import okhttp3.ResponseBody

import retrofit2.Converter

class DecryptResponseBodyConverter<T>(
    private val gson: Gson,
    private val adapter: TypeAdapter<T>,
    private val methodAnnotations: Array<Annotation>?,
    private val decrypt: Boolean,
    private val comeFromNews: Boolean

) :
    Converter<ResponseBody, T> {
    @Throws(IOException::class)
    override fun convert(value: ResponseBody): T? {
        // Only methodAnnotations[0] is checked. If a method's first annotation is neither GET nor
        // POST, for instance a header annotation placed before @POST, both branches are missed and
        // the call fails with 数据异常.
        val json =
            if (methodAnnotations == null || methodAnnotations.isEmpty() || TextUtils.equals(methodAnnotations[0].annotationClass.simpleName, "GET")) {
                //参数不加密
                val jsonReader = gson.newJsonReader(value.charStream())
                // This return leaves convert at once; use closes the body after the adapter has
                // read it.
                return value.use {
                    adapter.read(
                        jsonReader
                    )
                }
            } else {
                //参数加密
                if (TextUtils.equals(
                        methodAnnotations[0].annotationClass.simpleName,
                        "POST"
                    )
                ) {
                    if (decrypt) {
                        //结果加密
                        val jsonReader = gson.newJsonReader(value.charStream())
                        // The whole body is read as the envelope here, so after this the payload
                        // exists only as the retData string.
                        val infoResp: LoginInterfaceRespBean =
                            value.use { gson.fromJson(jsonReader, LoginInterfaceRespBean::class.java) }
                        // Any retcode other than "0000" becomes an IOException whose message is
                        // retdesc, so the caller sees a failed call rather than a value.
                        if (TextUtils.equals(infoResp.retcode, "0000").not()) {
                            throw IOException(infoResp.retdesc)
                        }
                        // A missing retData returns null instead of raising an error; once
                        // decrypted, the text must be JSON of the target type.
                        var decryptStr = infoResp.retData ?: return null
                        decryptStr = CryptoUtil.decryptAes(decryptStr, CryptoUtil.defaultKey)
                        adapter.fromJson(decryptStr)
                    } else {
                        //结果不加密
                        Log.i("OkHttp", "Response====: $comeFromNews $value==$value")
                        // comeFromNews responses have no envelope, so the whole text is the
                        // payload, and an empty body yields null.
                        if (!comeFromNews) {
                            val jsonReader = gson.newJsonReader(value.charStream())
                            val infoResp: LoginInterfaceRespBean =
                                value.use { gson.fromJson(jsonReader, LoginInterfaceRespBean::class.java) }
                            if (TextUtils.equals(infoResp.retcode, "0000").not()) {
                                throw IOException(infoResp.retdesc)
                            }
                            val retData = infoResp.retData
                            if (retData == null) {
                                null
                            } else {
                                adapter.fromJson(retData)
                            }
                        } else {
                            val decryptStr = value.string()
                            Log.i("OkHttp", "Response======: $decryptStr")
                            if (!TextUtils.isEmpty(decryptStr)){
                                adapter.fromJson(decryptStr)
                            }else{
                                null
                            }
                        }
                    }
                } else {
                    throw IOException("数据异常")
                }
            }
        return json
    }

    inline fun <reified T> Gson.parseJson(json: String): T {
        return Gson().fromJson(json, T::class.java)
    }

}
