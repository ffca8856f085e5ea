/*
 * Lets Retrofit service methods return LiveData<ApiResponse<T>>. get unwraps the declared return
 * type down to T and hands it to LiveDataCallAdapter, and T becomes the type Retrofit converts the
 * body into.
 */
package app.net.livedata

import androidx.lifecycle.LiveData
import app.net.ApiResponse
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * Call adapter factory.
 *
 */
class CallAdapterFactory : CallAdapter.Factory() {

    @Suppress("UNCHECKED_CAST")
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        //判断是否是LiveData类型
        if (getRawType(returnType) != LiveData::class.java) return null
        //获取第一个泛型的类型ApiResponse<T>
        val observableType = getParameterUpperBound(0, returnType as ParameterizedType)


        val rawType = getRawType(observableType)
        //判断是否是ApiResponse
        if (rawType != ApiResponse::class.java) {
            throw IllegalArgumentException("type must be a resource")
        }
        // A raw ApiResponse has no T to extract, so it is rejected.
        if (observableType !is ParameterizedType) {
            throw IllegalArgumentException("resource must be parameterized")
        }
        //获取T的类型
        val bodyType = getParameterUpperBound(0, observableType)
        //生成CallAdapter类型
        return LiveDataCallAdapter<Any>(bodyType)
    }
}
