package app.net

import retrofit2.Response

/**
 * What one Retrofit call gave: a body, an empty answer, or an error with its message.
 */
sealed class ApiResponse<T> {
    companion object {
        fun <T> error(throwable: Throwable): ApiErrorResponse<T> =
            ApiErrorResponse(throwable.message ?: "unknown error")

        /**
         * An HTTP error status becomes an error carrying the error body, or the status message when
         * that body is empty.
         */
        fun <T> success(response: Response<T>): ApiResponse<T> {
            if (response.isSuccessful) {
                val body = response.body()
                return if (body == null || response.code() == 204) ApiEmptyResponse() else ApiSuccessResponse(body)
            }
            val message = response.errorBody()?.string()
            return ApiErrorResponse(if (message.isNullOrEmpty()) response.message() else message)
        }
    }
}

class ApiEmptyResponse<T> : ApiResponse<T>()

data class ApiSuccessResponse<T>(val body: T) : ApiResponse<T>()

data class ApiErrorResponse<T>(val errorMessage: String) : ApiResponse<T>()
