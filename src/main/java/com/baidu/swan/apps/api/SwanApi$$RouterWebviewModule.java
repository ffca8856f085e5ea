/*
 * Exposes four page-routing calls to WebView JavaScript as synchronous methods that each return a
 * JSON string. Every call runs the same steps. First it fetches its action object from the
 * per-instance mApis cache, or creates it there. Then ApiInvokeChecker may veto the call, and
 * after that PreloadInterceptor may refuse it with error 1001. Only then does the action run, and
 * its ApiResponse is serialized. Failures surface by build: with DEBUG on they are logged and
 * rethrown on the main looper while the caller gets an empty string; otherwise they propagate
 * straight back to the calling thread.
 */
package com.baidu.swan.apps.api;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Pair;
import android.webkit.JavascriptInterface;

import androidx.annotation.Keep;

import swan.sdk.platform.apps.engine.preload.intercept.PreloadInterceptor;
import swan.sdk.platform.apps.api.base.SwanApiConfig;
import swan.sdk.platform.apps.api.base.SwanApiContext;
import swan.sdk.platform.apps.api.actions.router.NavigateBackAction;
import swan.sdk.platform.apps.api.actions.router.NavigateToAction;
import swan.sdk.platform.apps.api.actions.router.ReLaunchAction;
import swan.sdk.platform.apps.api.actions.router.RedirectToAction;
import swan.sdk.platform.apps.api.result.ApiErrorResponse;
import swan.sdk.platform.apps.api.result.ApiResponse;
import swan.sdk.platform.apps.api.check.ApiInvokeChecker;

import java.util.concurrent.ConcurrentHashMap;

/**
 * api type: webview
 */
@Keep
public class SwanApi$$RouterWebviewModule {

    private static final String TAG = "Api-Base";
    /**
     * Read once when the class loads. It gates the log lines and also chooses between the posted
     * main-thread rethrow and the plain rethrow in each catch block.
     */
    private static final boolean DEBUG = SwanApiConfig.DEBUG;

    /**
     * Holds action objects under a fixed string key per method, so repeated calls on one module
     * reuse an action instead of building a new one each time. Each module instance has its own
     * map.
     */
    private ConcurrentHashMap<String, Object> mApis = new ConcurrentHashMap<>();
    /**
     * Passed to each action's constructor. getAppContext is also called on it for every call that
     * passes the invoke check, so it must be non-null by then.
     */
    private SwanApiContext mSwanApiContext;

    /**
     * constructor of module
     *
     * @param context context of module
     */
    public SwanApi$$RouterWebviewModule(SwanApiContext context) {
        // The context is stored as given; nothing is checked or built here, so actions are created
        // lazily on first use.
        this.mSwanApiContext = context;
    }

    /**
     * Rethrows the throwable unchanged, without wrapping it in another exception.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void throwUnchecked(Throwable throwable) throws T {
        // T is inferred as RuntimeException at the call site, and the cast is erased at runtime.
        // As a result the original throwable, checked or not, is thrown unchanged from a
        // Runnable.run that cannot declare checked exceptions.
        throw (T) throwable;
    }

    /**
     * method of navigateBack
     *
     * @param params params ,string type
     * @return string type with json format representing the result of action or error
     */
    @JavascriptInterface
    public String navigateBack(String params) {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Router.navigateBack[type:Webview, v8 binding:false]====================");
            }
            // Fixed cache key for this method's action in mApis; it is used only as an opaque key.
            String methodName = "-1495163604";
            NavigateBackAction action = null;
            Object obj = mApis.get(methodName);
            // A missing entry, or one holding another type, is replaced by a fresh action. get and
            // put are separate steps, so two threads arriving first together may each build one,
            // and the map keeps whichever put came last.
            if (obj == null || !(obj instanceof NavigateBackAction)) {
                action = new NavigateBackAction(mSwanApiContext);
                mApis.put(methodName, action);
            } else {
                action = (NavigateBackAction) obj;
            }
            // The checker runs before the app context is touched. When first is true, second is
            // the response sent back, and the action never runs.
            Pair<Boolean, ApiResponse> checkResult = ApiInvokeChecker.check(action, "swanAPI/navigateBack");
            if (checkResult.first.booleanValue()) {
                return checkResult.second.toJsonString();
            }
            // Reached only after the checker allows the call. A true result refuses the call with
            // code 1001, and the action is not run.
            if (PreloadInterceptor.intercept(mSwanApiContext.getAppContext(), "Router.navigateBack")) {
                return new ApiErrorResponse(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            ApiResponse response = action.navigateBack(params);
            // A null response becomes an empty string rather than JSON, so the JavaScript side may
            // receive either.
            String result = (response == null) ? "" : response.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[Router.navigateBack[type:Webview, v8 binding:false] result]]" + result);
            }
            return result;
        } catch (final Throwable throwable) {
            // Catching Throwable means Errors take this path too, not only exceptions.
            if (DEBUG) {
                Log.e(TAG, "====================[[Router.navigateBack[type:Webview, v8 binding:false] with exception]]", throwable);
                // In DEBUG builds the throwable is posted to the main looper and thrown there. It
                // then fails on the main thread instead of inside the WebView's JavaScript bridge
                // thread.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        SwanApi$$RouterWebviewModule.<RuntimeException>throwUnchecked(throwable);
                    }
                });
                // The posted rethrow runs later, so this call still returns an empty string to
                // JavaScript first.
                return "";
            }
            // Outside DEBUG the throwable goes back to the calling thread unchanged. This compiles
            // without a throws clause because the try body throws no checked exceptions.
            throw throwable;
        }

    }

    /**
     * method of navigateTo
     *
     * @param params params ,string type
     * @return string type with json format representing the result of action or error
     */
    @JavascriptInterface
    public String navigateTo(String params) {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Router.navigateTo[type:Webview, v8 binding:false]====================");
            }
            // This key differs from the other three routing methods' keys, so each method caches
            // its own action type.
            String methodName = "1968522584";
            NavigateToAction action = null;
            Object obj = mApis.get(methodName);
            // The instanceof test also keeps an entry of another class stored under this key from
            // ever being cast here.
            if (obj == null || !(obj instanceof NavigateToAction)) {
                action = new NavigateToAction(mSwanApiContext);
                mApis.put(methodName, action);
            } else {
                action = (NavigateToAction) obj;
            }
            // The checker sees the slash path swanAPI/navigateTo, and its response is returned
            // verbatim when it vetoes.
            Pair<Boolean, ApiResponse> checkResult = ApiInvokeChecker.check(action, "swanAPI/navigateTo");
            if (checkResult.first.booleanValue()) {
                return checkResult.second.toJsonString();
            }
            // The interceptor receives the dotted name Router.navigateTo, not the slash path used
            // by the checker.
            if (PreloadInterceptor.intercept(mSwanApiContext.getAppContext(), "Router.navigateTo")) {
                return new ApiErrorResponse(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            ApiResponse response = action.navigateTo(params);
            String result = (response == null) ? "" : response.toJsonString();
            if (DEBUG) {
                // Logged after serialization, so the log shows the exact string returned to
                // JavaScript, including an empty one.
                Log.d(TAG, "====================[[Router.navigateTo[type:Webview, v8 binding:false] result]]" + result);
            }
            return result;
        } catch (final Throwable throwable) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Router.navigateTo[type:Webview, v8 binding:false] with exception]]", throwable);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        SwanApi$$RouterWebviewModule.<RuntimeException>throwUnchecked(throwable);
                    }
                });
                return "";
            }
            throw throwable;
        }

    }

    /**
     * method of reLaunch
     *
     * @param params params ,string type
     * @return string type with json format representing the result of action or error
     */
    @JavascriptInterface
    public String reLaunch(String params) {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Router.reLaunch[type:Webview, v8 binding:false]====================");
            }
            // Own cache key, so the action object is created on the first reLaunch call and reused
            // afterwards.
            String methodName = "1317280190";
            ReLaunchAction action = null;
            Object obj = mApis.get(methodName);
            if (obj == null || !(obj instanceof ReLaunchAction)) {
                action = new ReLaunchAction(mSwanApiContext);
                mApis.put(methodName, action);
            } else {
                action = (ReLaunchAction) obj;
            }
            // Same order as the other routing calls: the checker first, then the preload
            // interceptor, then the action.
            Pair<Boolean, ApiResponse> checkResult = ApiInvokeChecker.check(action, "swanAPI/reLaunch");
            if (checkResult.first.booleanValue()) {
                return checkResult.second.toJsonString();
            }
            // A refusal here returns the 1001 error JSON without touching the cached action.
            if (PreloadInterceptor.intercept(mSwanApiContext.getAppContext(), "Router.reLaunch")) {
                return new ApiErrorResponse(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            ApiResponse response = action.navigateTo(params);
            String result = (response == null) ? "" : response.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[Router.reLaunch[type:Webview, v8 binding:false] result]]" + result);
            }
            return result;
        } catch (final Throwable throwable) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Router.reLaunch[type:Webview, v8 binding:false] with exception]]", throwable);
                // The Runnable captures the final throwable, so the exact object caught here is
                // what gets thrown on the main thread.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        SwanApi$$RouterWebviewModule.<RuntimeException>throwUnchecked(throwable);
                    }
                });
                return "";
            }
            throw throwable;
        }

    }

    /**
     * method of redirectTo
     *
     * @param params params ,string type
     * @return string type with json format representing the result of action or error
     */
    @JavascriptInterface
    public String redirectTo(String params) {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Router.redirectTo[type:Webview, v8 binding:false]====================");
            }
            // Own cache key; a RedirectToAction is created on first use and then reused for this
            // module.
            String methodName = "1792515533";
            RedirectToAction action = null;
            Object obj = mApis.get(methodName);
            if (obj == null || !(obj instanceof RedirectToAction)) {
                action = new RedirectToAction(mSwanApiContext);
                mApis.put(methodName, action);
            } else {
                action = (RedirectToAction) obj;
            }
            // The call is vetoed before the preload check, so a vetoed call never reaches
            // PreloadInterceptor.
            Pair<Boolean, ApiResponse> checkResult = ApiInvokeChecker.check(action, "swanAPI/redirectTo");
            if (checkResult.first.booleanValue()) {
                return checkResult.second.toJsonString();
            }
            if (PreloadInterceptor.intercept(mSwanApiContext.getAppContext(), "Router.redirectTo")) {
                return new ApiErrorResponse(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            // params is handed over as the raw string from JavaScript; parsing and validation
            // happen inside the action.
            ApiResponse response = action.redirectTo(params);
            String result = (response == null) ? "" : response.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[Router.redirectTo[type:Webview, v8 binding:false] result]]" + result);
            }
            return result;
        } catch (final Throwable throwable) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Router.redirectTo[type:Webview, v8 binding:false] with exception]]", throwable);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        SwanApi$$RouterWebviewModule.<RuntimeException>throwUnchecked(throwable);
                    }
                });
                // The empty string returned here matches the result for a null response, so in
                // DEBUG builds a failure and an empty response look alike to JavaScript.
                return "";
            }
            // Release-path failures reach whoever invoked the bridge method, which then decides
            // what JavaScript sees.
            throw throwable;
        }

    }

}
