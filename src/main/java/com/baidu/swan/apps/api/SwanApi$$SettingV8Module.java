/*
 * Answers six settings and app-info queries from JavaScript, each as a method that returns a JSON
 * string. Each call fetches or lazily creates its action in the per-instance mApis cache. It then
 * passes ApiInvokeChecker and PreloadInterceptor, in that order, before running the action and
 * serializing its response. Five methods store their action under one key, so they share a single
 * SettingAction per module; the ad-open query keeps an AdOpenSettingAction under its own key.
 * Three methods take no parameters and call their action without arguments. With DEBUG on,
 * failures are logged and rethrown on the main looper while the caller receives an empty string;
 * otherwise they propagate.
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
import swan.sdk.platform.apps.api.actions.setting.AdOpenSettingAction;
import swan.sdk.platform.apps.api.actions.setting.SettingAction;
import swan.sdk.platform.apps.api.result.ApiErrorResponse;
import swan.sdk.platform.apps.api.result.ApiResponse;
import swan.sdk.platform.apps.api.check.ApiInvokeChecker;

import java.util.concurrent.ConcurrentHashMap;

/**
 * api type: v8
 */
@Keep
public class SwanApi$$SettingV8Module {

    private static final String TAG = "Api-Base";
    /**
     * Copied from SwanApiConfig when the class loads. It switches on the log lines and decides
     * whether failures are posted to the main thread or rethrown directly.
     */
    private static final boolean DEBUG = SwanApiConfig.DEBUG;

    /**
     * Maps a fixed key to an action object. Because five methods use the same key, this map holds
     * at most two entries here.
     */
    private ConcurrentHashMap<String, Object> mApis = new ConcurrentHashMap<>();
    /**
     * Given to each newly built action and queried for the app context in the preload check.
     */
    private SwanApiContext mSwanApiContext;

    /**
     * constructor of module
     *
     * @param context context of module
     */
    public SwanApi$$SettingV8Module(SwanApiContext context) {
        // Only stores the context; no action exists until the first call that needs it.
        this.mSwanApiContext = context;
    }

    /**
     * Rethrows the throwable unchanged, without wrapping it in another exception.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void throwUnchecked(Throwable throwable) throws T {
        // Erasure makes the cast to T a no-op at runtime, so checked exceptions pass through
        // callers that cannot declare them.
        throw (T) throwable;
    }

    /**
     * method of getAppInfoSync
     *
     * @return string type with json format representing the result of action or error
     */
    @JavascriptInterface
    public String getAppInfoSync() {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Setting.getAppInfoSync[type:V8, v8 binding:false]====================");
            }
            // This key is shared with getSetting, getSlaveIdSync, getSwanId and getUserInfo, so
            // whichever of them runs first creates the SettingAction the others reuse.
            String methodName = "-594895721";
            SettingAction action = null;
            Object obj = mApis.get(methodName);
            // If the shared key holds something other than a SettingAction, it is replaced. get
            // and put are separate, so concurrent first calls may each build one, and the last put
            // stays.
            if (obj == null || !(obj instanceof SettingAction)) {
                action = new SettingAction(mSwanApiContext);
                mApis.put(methodName, action);
            } else {
                action = (SettingAction) obj;
            }
            // The checker identifies the call by swanAPI/getAppInfoSync even though the action
            // object is shared, so checks stay per method.
            Pair<Boolean, ApiResponse> checkResult = ApiInvokeChecker.check(action, "swanAPI/getAppInfoSync");
            // A true first value short-circuits: second is serialized and returned, and neither
            // the interceptor nor the action runs.
            if (checkResult.first.booleanValue()) {
                return checkResult.second.toJsonString();
            }
            // Consulted only after the checker allows the call. A true result yields the 1001
            // error JSON instead of app info.
            if (PreloadInterceptor.intercept(mSwanApiContext.getAppContext(), "Setting.getAppInfoSync")) {
                return new ApiErrorResponse(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            // Takes no arguments; the result comes only from the shared action and the context it
            // was built with.
            ApiResponse response = action.getAppInfoSync();
            // A null response turns into an empty string instead of a JSON error object.
            String result = (response == null) ? "" : response.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[Setting.getAppInfoSync[type:V8, v8 binding:false] result]]" + result);
            }
            return result;
        } catch (final Throwable throwable) {
            // Any Throwable, including Errors, ends up in this block.
            if (DEBUG) {
                Log.e(TAG, "====================[[Setting.getAppInfoSync[type:V8, v8 binding:false] with exception]]", throwable);
                // Rethrowing from a main-looper Runnable moves the failure onto the main thread,
                // away from the caller's thread.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        SwanApi$$SettingV8Module.<RuntimeException>throwUnchecked(throwable);
                    }
                });
                // This return runs before the posted Runnable, so the caller always gets an empty
                // string in DEBUG builds.
                return "";
            }
            // Outside DEBUG the caught object is rethrown as-is; no wrapping changes its type or
            // stack trace.
            throw throwable;
        }

    }

    /**
     * method of getSetting
     *
     * @param params params ,string type
     * @return string type with json format representing the result of action or error
     */
    @JavascriptInterface
    public String getSetting(String params) {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Setting.getSetting[type:V8, v8 binding:false]====================");
            }
            // Same key as getAppInfoSync, so both calls act on the same SettingAction object.
            String methodName = "-594895721";
            SettingAction action = null;
            Object obj = mApis.get(methodName);
            // Because the key is shared, an entry created by any of the five setting methods
            // satisfies this test.
            if (obj == null || !(obj instanceof SettingAction)) {
                action = new SettingAction(mSwanApiContext);
                mApis.put(methodName, action);
            } else {
                action = (SettingAction) obj;
            }
            // The slash path swanAPI/getSetting, not the cache key, identifies this call to the
            // checker.
            Pair<Boolean, ApiResponse> checkResult = ApiInvokeChecker.check(action, "swanAPI/getSetting");
            if (checkResult.first.booleanValue()) {
                return checkResult.second.toJsonString();
            }
            // The interceptor uses the dotted name Setting.getSetting, which differs from the
            // checker's path format.
            if (PreloadInterceptor.intercept(mSwanApiContext.getAppContext(), "Setting.getSetting")) {
                return new ApiErrorResponse(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            // The JavaScript parameter string is forwarded without parsing; the action interprets
            // it.
            ApiResponse response = action.getSetting(params);
            String result = (response == null) ? "" : response.toJsonString();
            if (DEBUG) {
                // The logged result is the already serialized string, so an empty string here
                // means a null response.
                Log.d(TAG, "====================[[Setting.getSetting[type:V8, v8 binding:false] result]]" + result);
            }
            return result;
        } catch (final Throwable throwable) {
            // In DEBUG the throwable is both logged here and later thrown on the main thread.
            if (DEBUG) {
                Log.e(TAG, "====================[[Setting.getSetting[type:V8, v8 binding:false] with exception]]", throwable);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        SwanApi$$SettingV8Module.<RuntimeException>throwUnchecked(throwable);
                    }
                });
                return "";
            }
            throw throwable;
        }

    }

    /**
     * method of getSlaveIdSync
     *
     * @return string type with json format representing the result of action or error
     */
    @JavascriptInterface
    public String getSlaveIdSync() {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Setting.getSlaveIdSync[type:V8, v8 binding:false]====================");
            }
            // Shared key again, so this call reuses whatever SettingAction an earlier setting call
            // placed in the map.
            String methodName = "-594895721";
            SettingAction action = null;
            Object obj = mApis.get(methodName);
            if (obj == null || !(obj instanceof SettingAction)) {
                action = new SettingAction(mSwanApiContext);
                mApis.put(methodName, action);
            } else {
                action = (SettingAction) obj;
            }
            // A veto here returns the checker's own response for swanAPI/getSlaveIdSync.
            Pair<Boolean, ApiResponse> checkResult = ApiInvokeChecker.check(action, "swanAPI/getSlaveIdSync");
            if (checkResult.first.booleanValue()) {
                return checkResult.second.toJsonString();
            }
            if (PreloadInterceptor.intercept(mSwanApiContext.getAppContext(), "Setting.getSlaveIdSync")) {
                return new ApiErrorResponse(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            // Takes no arguments, like getAppInfoSync.
            ApiResponse response = action.getSlaveIdSync();
            String result = (response == null) ? "" : response.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[Setting.getSlaveIdSync[type:V8, v8 binding:false] result]]" + result);
            }
            return result;
        } catch (final Throwable throwable) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Setting.getSlaveIdSync[type:V8, v8 binding:false] with exception]]", throwable);
                // The anonymous Runnable needs the final throwable so it can refer to the caught
                // object after this method returns.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        SwanApi$$SettingV8Module.<RuntimeException>throwUnchecked(throwable);
                    }
                });
                return "";
            }
            throw throwable;
        }

    }

    /**
     * method of getSwanId
     *
     * @param params params ,string type
     * @return string type with json format representing the result of action or error
     */
    @JavascriptInterface
    public String getSwanId(String params) {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Setting.getSwanId[type:V8, v8 binding:false]====================");
            }
            // Shared with the other four setting methods; only isAllowedAdOpenAppSync uses a
            // different key.
            String methodName = "-594895721";
            SettingAction action = null;
            Object obj = mApis.get(methodName);
            // A fresh SettingAction is built only when no usable entry exists yet for the shared
            // key.
            if (obj == null || !(obj instanceof SettingAction)) {
                action = new SettingAction(mSwanApiContext);
                mApis.put(methodName, action);
            } else {
                action = (SettingAction) obj;
            }
            Pair<Boolean, ApiResponse> checkResult = ApiInvokeChecker.check(action, "swanAPI/getSwanId");
            if (checkResult.first.booleanValue()) {
                return checkResult.second.toJsonString();
            }
            if (PreloadInterceptor.intercept(mSwanApiContext.getAppContext(), "Setting.getSwanId")) {
                return new ApiErrorResponse(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            // params reaches the action unchanged; any error for bad input comes back as the
            // action's ApiResponse.
            ApiResponse response = action.getSwanId(params);
            String result = (response == null) ? "" : response.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[Setting.getSwanId[type:V8, v8 binding:false] result]]" + result);
            }
            return result;
        } catch (final Throwable throwable) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Setting.getSwanId[type:V8, v8 binding:false] with exception]]", throwable);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        SwanApi$$SettingV8Module.<RuntimeException>throwUnchecked(throwable);
                    }
                });
                // An empty string here also stands for a DEBUG failure, which JavaScript cannot
                // tell apart from a null response.
                return "";
            }
            throw throwable;
        }

    }

    /**
     * method of getUserInfo
     *
     * @param params params ,string type
     * @return string type with json format representing the result of action or error
     */
    @JavascriptInterface
    public String getUserInfo(String params) {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Setting.getUserInfo[type:V8, v8 binding:false]====================");
            }
            // The same shared key, so getUserInfo runs on the one SettingAction used by the other
            // setting queries.
            String methodName = "-594895721";
            SettingAction action = null;
            Object obj = mApis.get(methodName);
            if (obj == null || !(obj instanceof SettingAction)) {
                action = new SettingAction(mSwanApiContext);
                mApis.put(methodName, action);
            } else {
                action = (SettingAction) obj;
            }
            // Checked as swanAPI/getUserInfo before the preload interceptor sees it.
            Pair<Boolean, ApiResponse> checkResult = ApiInvokeChecker.check(action, "swanAPI/getUserInfo");
            if (checkResult.first.booleanValue()) {
                return checkResult.second.toJsonString();
            }
            if (PreloadInterceptor.intercept(mSwanApiContext.getAppContext(), "Setting.getUserInfo")) {
                return new ApiErrorResponse(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            // The raw parameter string goes to the shared action, which produces the response
            // serialized below.
            ApiResponse response = action.getUserInfo(params);
            String result = (response == null) ? "" : response.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[Setting.getUserInfo[type:V8, v8 binding:false] result]]" + result);
            }
            return result;
        } catch (final Throwable throwable) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Setting.getUserInfo[type:V8, v8 binding:false] with exception]]", throwable);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        SwanApi$$SettingV8Module.<RuntimeException>throwUnchecked(throwable);
                    }
                });
                return "";
            }
            // In release builds the original throwable reaches the bridge caller unchanged.
            throw throwable;
        }

    }

    /**
     * method of isAllowedAdOpenAppSync
     *
     * @return string type with json format representing the result of action or error
     */
    @JavascriptInterface
    public String isAllowedAdOpenAppSync() {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Setting.isAllowedAdOpenAppSync[type:V8, v8 binding:false]====================");
            }
            // A separate key, so AdOpenSettingAction is cached apart from the shared
            // SettingAction.
            String methodName = "450273045";
            AdOpenSettingAction action = null;
            Object obj = mApis.get(methodName);
            // An entry of another class under this key is overwritten with a new
            // AdOpenSettingAction.
            if (obj == null || !(obj instanceof AdOpenSettingAction)) {
                action = new AdOpenSettingAction(mSwanApiContext);
                mApis.put(methodName, action);
            } else {
                action = (AdOpenSettingAction) obj;
            }
            // The checker's veto for swanAPI/isAllowedAdOpenAppSync returns before the app context
            // is read.
            Pair<Boolean, ApiResponse> checkResult = ApiInvokeChecker.check(action, "swanAPI/isAllowedAdOpenAppSync");
            if (checkResult.first.booleanValue()) {
                return checkResult.second.toJsonString();
            }
            // Refusal yields the same 1001 error JSON as every other method in this module.
            if (PreloadInterceptor.intercept(mSwanApiContext.getAppContext(), "Setting.isAllowedAdOpenAppSync")) {
                return new ApiErrorResponse(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            // Takes no arguments; the answer depends only on the action and its context.
            ApiResponse response = action.isAllowedAdOpenAppSync();
            String result = (response == null) ? "" : response.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[Setting.isAllowedAdOpenAppSync[type:V8, v8 binding:false] result]]" + result);
            }
            return result;
        } catch (final Throwable throwable) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Setting.isAllowedAdOpenAppSync[type:V8, v8 binding:false] with exception]]", throwable);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        SwanApi$$SettingV8Module.<RuntimeException>throwUnchecked(throwable);
                    }
                });
                return "";
            }
            // As with the other methods, release builds let the caller handle the failure instead
            // of returning a value.
            throw throwable;
        }

    }

}
