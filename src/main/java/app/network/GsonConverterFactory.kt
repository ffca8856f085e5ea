/*
 * Supplies Retrofit converters that write request bodies as UTF-8 JSON through Gson. Response
 * bodies are converted only when their top-level "success" value reads as "0". Each response is
 * trimmed of leading and trailing whitespace and parsed once as a JSONObject to check that flag,
 * then parsed again by the Gson TypeAdapter for the declared type. Any other flag, a missing flag
 * or JSON that is not an object becomes DataCallBackException, which BaseResponseObserver shows as
 * a toast. By default create uses a Gson that also serializes null fields.
 */
package app.network

import android.text.TextUtils
import app.util.AppLogger
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.braranor.umelibrary.http.DataCallBackException
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import okio.Buffer
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Converter
import retrofit2.Retrofit
import java.io.IOException
import java.io.OutputStreamWriter
import java.io.StringReader
import java.lang.reflect.Type
import java.nio.charset.Charset

/**
 * 获取成功后的对象
 */
class GsonConverterFactory private constructor(private val gson: Gson?) : Converter.Factory() {
    /**
     * Fails at construction when no Gson is given, so the converters never receive a null instance
     * from this factory.
     */
    init {
        if (gson == null) {
            throw NullPointerException("gson == null")
        }
    }

    /**
     * 定义一个JSON请求体转换器
     */
    internal class RequestBodyConverter<T>(
            private val gson: Gson?,
            private val adapter: TypeAdapter<T>
    ) : Converter<T, RequestBody> {
        @Throws(IOException::class)
        override fun convert(value: T): RequestBody {
            // The adapter writes through an OutputStreamWriter into an in-memory okio Buffer,
            // encoded as UTF-8.
            val buffer = Buffer()
            val writer = OutputStreamWriter(buffer.outputStream(), charset)
            val jsonWriter = gson?.newJsonWriter(writer)
            adapter.write(jsonWriter, value)
            // Closing the JsonWriter flushes the writer's pending characters into the buffer;
            // readByteString would otherwise see a partial body.
            jsonWriter?.close()
            return RequestBody.create(MEDIA_TYPE, buffer.readByteString())
        }

        companion object {
            private val MEDIA_TYPE: MediaType? = MediaType.parse("application/json; charset=UTF-8")
            private val charset = Charset.forName("UTF-8")
        }
    }

    /**
     * 定义一个JSON响应数据转换器
     */
    internal class ResponseBodyConverter<T>(
            private val gson: Gson?,
            private val adapter: TypeAdapter<T>
    ) : Converter<ResponseBody, T> {

        @Throws(IOException::class)
        override fun convert(value: ResponseBody): T {
            // The whole body is read into one string, because a ResponseBody can be consumed only
            // once and it is parsed twice below.
            var response = value.string()
            var result: JSONObject? = null
            // 取出空格后的内容
            var firstIndex = 0
            var lastIndex = response.length - 1
            //取出空格
            var flag = false
            // Two-phase trim that treats every char up to 32 (space and control characters) as
            // blank. First firstIndex advances to the first non-blank char, then lastIndex walks
            // back from the end. For "  {}\n" the bounds end at 2 and 3, leaving "{}". For an
            // all-blank body firstIndex passes lastIndex, the result is empty, and JSONObject then
            // throws.
            while (firstIndex <= lastIndex) {
                val c = response.get(if (!flag) firstIndex else lastIndex)
                var match = c.toInt() <= 32
                if (!flag) {
                    if (!match) {
                        flag = true
                    } else {
                        firstIndex++
                    }
                } else {
                    if (match) {
                        lastIndex--
                    } else {
                        break
                    }
                }
            }
            response = response.subSequence(firstIndex, lastIndex + 1).toString()
            // 获取map 中的 success 对应的到的值
            try {
                result = JSONObject(response)
                var isSuccess : String? = null
                if (result.has("success")) {
                    isSuccess = result.getString("success")
                }
                // {"success":"0",...} is accepted. {"success":"1"} or a body without the field
                // throws DataCallBackException.
                if (isSuccess != null && !TextUtils.isEmpty(isSuccess) && isSuccess == "0") {
                    val reader = StringReader(response)
                    val jsonReader = JsonReader(reader)
                    // Gson re-reads the trimmed text from the start to build the requested type T.
                    return adapter.read(jsonReader)
                } else {
                    throw DataCallBackException("异常")
                }
            } catch (e: JSONException) {
                e.printStackTrace()
                AppLogger.logInfo("JSONException:" + e.message)
                // Invalid JSON, such as an empty body or a top-level array, is rethrown as
                // DataCallBackException carrying the parser message.
                throw DataCallBackException("JSONException:" + e.message)
            } finally {
                // Closes the body on every path, including the early return and both throws.
                value.close()
            }
        }
    }

    override fun requestBodyConverter(
            type: Type?,
            parameterAnnotations: Array<Annotation>?,
            methodAnnotations: Array<Annotation>?,
            retrofit: Retrofit?
    ): Converter<*, RequestBody>? {
        // The adapter is looked up for the parameter's declared type; a null type fails on the !!
        // before any conversion.
        val adapter = gson?.getAdapter(TypeToken.get(type!!))
        return RequestBodyConverter(gson, adapter as TypeAdapter<*>)
    }

    override fun responseBodyConverter(type: Type?, annotations: Array<Annotation>?, retrofit: Retrofit?): Converter<ResponseBody, *>? {
        // Each response type gets its own adapter, and success checking is shared by all of them.
        val adapter = gson?.getAdapter(TypeToken.get(type!!))
        return ResponseBodyConverter(gson, adapter as TypeAdapter<*>)
    }

    companion object {
        @JvmStatic
        fun createDefault(): GsonConverterFactory {
            return  create()
        }

        @JvmStatic
        fun create(gson: Gson=  GsonBuilder().serializeNulls().create()): GsonConverterFactory {
            return GsonConverterFactory(gson)
        }
    }
}
