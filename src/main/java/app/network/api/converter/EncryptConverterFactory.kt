/*
 * Gives Retrofit request and response converters that share one Gson and two flags. encrypt
 * decides both whether JSONObject request bodies are wrapped and whether POST responses are
 * decrypted. comeFromNews chooses the response path that has no envelope. Instances are made only
 * through create or createDefault.
 */
package app.network.api.converter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type
import java.util.Objects

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Converter
import retrofit2.Retrofit

class EncryptConverterFactory private constructor(
    private val gson: Gson,
    var encrypt: Boolean? = false,
    var comeFromNews: Boolean? = true
) : Converter.Factory() {
    /**
     * 请求体
     */
    override fun requestBodyConverter(
        type: Type?,
        parameterAnnotations: Array<Annotation>?,
        methodAnnotations: Array<Annotation>?,
        retrofit: Retrofit?
    ): Converter<*, RequestBody> {
        // The adapter is looked up for the declared parameter type, but
        // EncryptRequestBodyConverter writes only JSONObject or String values.
        val adapter = gson.getAdapter(TypeToken.get(type!!)) as TypeAdapter<Any>
        return EncryptRequestBodyConverter(gson, adapter, encrypt)
    }


    /**
     * 响应体
     */
    override fun responseBodyConverter(
        type: Type?,
        annotations: Array<Annotation>?,
        retrofit: Retrofit?
    ): Converter<ResponseBody, *> {
        val typeAdapter =
            gson.getAdapter(TypeToken.get(type!!)) as TypeAdapter<Any>
        // encrypt and comeFromNews are public vars; if either is set to null, the !! here throws
        // when Retrofit asks for a converter.
        return DecryptResponseBodyConverter(
            gson,
            typeAdapter,
            annotations,
            encrypt!!,
            comeFromNews!!
        )
    }

    companion object {
        fun create(
            gson: Gson?,
            survey: Boolean,
            comeFromNews: Boolean
        ): EncryptConverterFactory {
            // The survey argument becomes the factory's encrypt flag.
            return EncryptConverterFactory(Objects.requireNonNull<Gson>(gson, "gson == null"), survey, comeFromNews)
        }

        /**
         * 调用
         */
        fun createDefault(
            encrypt: Boolean? = false,
            comeFromNews: Boolean? = true
        ): EncryptConverterFactory {
            return create(Gson(), encrypt!!, comeFromNews!!)
        }
    }
}
