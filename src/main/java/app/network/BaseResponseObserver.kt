/*
 * Wraps an RxJava observer around BaseResponse results. onNext hands each body to the subclass's
 * onSuccess, and onError turns the throwable into a toast or a call to onCodeError. Both skip
 * their work when the context given at construction is an Activity that is finishing. With the
 * no-argument constructor there is nothing to check, so they always run. The showLoading and
 * hideLoading hooks bracket each handling and do nothing by default. Toasts go through
 * AppInit.context, never through the held context.
 */
package app.network

import android.app.Activity
import android.content.Context
import app.boot.AppInit
import app.util.AppLogger
import app.util.ToastUtil
import com.google.gson.JsonSyntaxException
import com.braranor.umelibrary.http.BaseResponse
import com.braranor.umelibrary.http.CodeException
import com.braranor.umelibrary.http.DataCallBackException
import com.braranor.umelibrary.http.NoNetworkException
import io.reactivex.observers.DisposableObserver
import retrofit2.HttpException
import java.io.IOException
import java.lang.ref.WeakReference
import java.net.ConnectException
import java.net.SocketTimeoutException

abstract class BaseResponseObserver<T : BaseResponse> : DisposableObserver<T> {
    /**
     * Held weakly so a pending request does not keep an Activity alive; it stays null when the
     * no-argument constructor is used.
     */
    private var contextRef: WeakReference<Context>? = null

    constructor(context: Context) : super() {
        this.contextRef = WeakReference(context)
    }

    constructor() : super()

    /**
     * 成功后的回调方法
     */
    abstract fun onSuccess(body: T)

    override fun onComplete() {}

    override fun onNext(body: T) {
        if (!isContextAlive())
            return

        showLoading()
        onSuccess(body)
        hideLoading()
    }

    override fun onError(throwable: Throwable) {
        // Logged before the liveness check, so errors are recorded even when the rest of the
        // handling is skipped.
        AppLogger.logInfo(throwable.javaClass.name + " : " + throwable.message)

        if (!isContextAlive()) {
            return
        }

        showLoading()
        // when takes the first matching branch, so SocketTimeoutException, itself an IOException,
        // must stay above the IOException branch. A NoNetworkException ends here with no toast at
        // all.
        when (throwable) {
            is NoNetworkException -> {
            }
            is SocketTimeoutException -> {
                showNetworkError(throwable)
            }
            is HttpException -> {
                throwable.printStackTrace()
                showHttpError(throwable)
            }
            is IOException -> {
                throwable.printStackTrace()
                // Two toasts follow: the raw exception message and then the text chosen by
                // showNetworkError. A ConnectException reaches this branch and gets the
                // connection-error text.
                ToastUtil.showToast(AppInit.context,throwable.message)
                showNetworkError(throwable)
            }
            is CodeException -> {
                throwable.printStackTrace()
                // Hands the server's code message to the subclass hook; nothing is shown here.
                onCodeError(throwable.message!!)
            }
            is DataCallBackException -> {
                throwable.printStackTrace()
                ToastUtil.showToast(AppInit.context,"服务器数据返回有误")

            }
            is JsonSyntaxException -> {
                throwable.printStackTrace()
                ToastUtil.showToast(AppInit.context,"服务器数据返回有误")

            }
            else -> {
                ToastUtil.showToast(AppInit.context,"网络繁忙请稍后再试")
                throwable.printStackTrace()
            }
        }

        hideLoading()
    }

    /**
     * Returns false only for an Activity that is finishing. It returns true when no context was
     * given, when the referenced context has been collected, or when the context is not an
     * Activity.
     */
    private fun isContextAlive(): Boolean {
        val context = contextRef?.get()
        if (context != null && context is Activity) {
            return !context.isFinishing
        }
        return true
    }

    /**
     * The default ignores CodeException; subclasses override it to react to the message.
     */
    open fun onCodeError(msg: String) {

    }

    /**
     * 加载超时异常
     */
    private fun showNetworkError(throwable: Throwable) {
        // The timeout case comes from the SocketTimeoutException branch. ConnectException and any
        // other IOException come from the IOException branch.
        if (throwable is SocketTimeoutException) {
            ToastUtil.showToast(AppInit.context,"网络连接超时")
        } else if (throwable is ConnectException) {
            ToastUtil.showToast(AppInit.context,"网络连接错误，请检查网络是否已连接")
        } else {
            ToastUtil.showToast(AppInit.context,"网络繁忙请稍后再试")
        }
    }

    /**
     * 显示请求错误
     */
    private fun showHttpError(error: HttpException) {
        // A 404 gets its own text. Any other code of 400 or above, for example 500, gives the
        // server-error text with "500" appended. Codes below 400 fall through to the exception's
        // own message.
        if (error.code() == 404) {
            ToastUtil.showToast(AppInit.context,"未知的请求地址")
        } else if (error.code() >= 400 && error.code() != 404) {
            ToastUtil.showToast(AppInit.context,"服务器异常 错误代码" + error.code())
        } else {
            ToastUtil.showToast(AppInit.context,error.message())
        }
    }

    /**
     * 是否显示加载框
     */
    open fun showLoading() {

    }

    /**
     * Runs after both onSuccess and the error handling, pairing with showLoading.
     */
    open fun hideLoading() {

    }
}
