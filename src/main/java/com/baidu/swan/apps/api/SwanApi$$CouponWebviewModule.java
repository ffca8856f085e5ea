/*
 * Gives the webview side three coupon operations backed by one CouponApi: listing platform
 * coupons, listing user coupons and taking coupons. Each method reuses or creates that CouponApi
 * under a single key in this instance's mApis. It returns ApiInvokeChecker's response when the
 * checker stops the call, and error 1001 JSON when PreloadInterceptor flags the swan app.
 * Otherwise it returns the serialized CouponApi response, or an empty string for null. Debug
 * builds log failures and rethrow them on the main looper while returning an empty string; release
 * builds throw them directly.
 */
package com.baidu.swan.apps.api;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Pair;
import android.webkit.JavascriptInterface;

import androidx.annotation.Keep;

import host.swan.platform.apps.core.loader.preload.PreloadInterceptor;
import host.swan.platform.apps.api.base.SwanApiConfig;
import host.swan.platform.apps.api.base.SwanApiContext;
import host.swan.platform.apps.api.coupon.CouponApi;
import host.swan.platform.apps.api.result.ApiErrorResponse;
import host.swan.platform.apps.api.result.ApiResponse;
import host.swan.platform.apps.api.check.ApiInvokeChecker;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Desicription:This class is generate for Coupon
 * Type:Webview
 */
@Keep
public class SwanApi$$CouponWebviewModule{

	private static final String TAG = "Api-Base";

    /**
     * Passed to the CouponApi on creation and used to look up the swan app for each preload check.
     */
    private SwanApiContext mSwanApiContext = null;
    /**
     * String-keyed store of API objects that belongs to this module instance alone; the three
     * coupon methods share one entry.
     */
    private ConcurrentHashMap<String, Object> mApis = null;
    /**
     * Fixed once the class loads; it switches on the logs and the deferred main-thread rethrow.
     */
    private static final boolean DEBUG = SwanApiConfig.DEBUG;

    public SwanApi$$CouponWebviewModule(SwanApiContext swanApiContext){
        mApis = new ConcurrentHashMap<String, Object>();
        mSwanApiContext = swanApiContext;
    }

    // Throws any Throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void throwUnchecked(Throwable thrown) throws T {
        // The unchecked cast is erased, so the Throwable is thrown unchanged; callers set T to
        // RuntimeException so the compiler accepts the throw inside Runnable.run.
        throw (T) thrown;
    }

                        /**
                         * Lists platform coupons for the webview caller and returns the JSON of
                         * whichever response applies first: checker, preload refusal, or
                         * CouponApi.
                         */
                        @JavascriptInterface
                    public String getPlatformCoupons(final String data) {
                    try {
                    if (DEBUG){
                    Log.d(TAG,"====================Coupon.getPlatformCoupons[type:Webview, v8 binding:false]====================");
                    }
                    CouponApi couponApi = null;
                    // Shared by all three methods, so the first call creates the CouponApi and
                    // later calls reuse it; an absent or wrong-typed value is overwritten with a
                    // new one.
                    Object obj = mApis.get("-277316359");
                    if (obj == null || !(obj instanceof CouponApi)){
                    couponApi = new CouponApi(mSwanApiContext);
                    mApis.put("-277316359",couponApi);
                    }else{
                    couponApi = (CouponApi)obj;
                    }
                    // When the checker's first element is true, its response is returned at once
                    // and no coupon work runs.
                    final Pair<Boolean,ApiResponse> check = ApiInvokeChecker.check(couponApi,"swanAPI/coupon/getPlatformCoupons");
                    if (check.first) {
                    return check.second.toJsonString();
                    }
                    // Evaluated only after the checker passes; the name string differs in form
                    // from the checker's path.
                    if (PreloadInterceptor.isIntercepted(mSwanApiContext.getSwanApp(),"Coupon.getPlatformCoupons")){
                    ApiResponse response = new ApiErrorResponse(1001,"illegal swanApp, intercept for preload/prefetch");
                    return response.toJsonString();
                    }
                    String result = "";
                    ApiResponse resp = couponApi.getPlatformCoupons(data);
                    // No response object gives an empty string rather than an error JSON.
                    if (resp == null){
                    result = "";

                    }
                    else {
                    result = resp.toJsonString();
                    }
                    if (DEBUG){
                    Log.d(TAG,"====================[[Coupon.getPlatformCoupons[type:Webview, v8 binding:false] result]]"
                    + result);
                    }
                    return result;
                    }catch (final Throwable e){
                    // Debug path: log, post e so the main thread throws it later, then fall
                    // through to the empty return.
                    if (DEBUG) {
                    Log.e(TAG, "====================[[Coupon.getPlatformCoupons[type:Webview, v8 binding:false] with exception]]", e);
                    // Rethrow on the main thread so the failure surfaces there.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                    SwanApi$$CouponWebviewModule.<RuntimeException>throwUnchecked(e);
                    }
                    });
                    }else{
                    // Release path: e goes straight to the caller and nothing is logged.
                    throw e;
                    }
                    }
                    // Reached only after the debug branch, since each path in the try returns.
                    return "";
                    }
    /**
     * Lists the user's coupons with the same order of steps and the same CouponApi as
     * getPlatformCoupons.
     */
    @JavascriptInterface
                public String getUserCoupons(final String data) {
                try {
                if (DEBUG){
                Log.d(TAG,"====================Coupon.getUserCoupons[type:Webview, v8 binding:false]====================");
                }
                CouponApi couponApi = null;
                Object obj = mApis.get("-277316359");
                if (obj == null || !(obj instanceof CouponApi)){
                couponApi = new CouponApi(mSwanApiContext);
                mApis.put("-277316359",couponApi);
                }else{
                couponApi = (CouponApi)obj;
                }
                // A separate checker path lets this operation be allowed or refused independently
                // of the others.
                final Pair<Boolean,ApiResponse> check = ApiInvokeChecker.check(couponApi,"swanAPI/coupon/getUserCoupons");
                if (check.first) {
                return check.second.toJsonString();
                }
                if (PreloadInterceptor.isIntercepted(mSwanApiContext.getSwanApp(),"Coupon.getUserCoupons")){
                ApiResponse response = new ApiErrorResponse(1001,"illegal swanApp, intercept for preload/prefetch");
                return response.toJsonString();
                }
                String result = "";
                // The incoming data string is forwarded without any change here.
                ApiResponse resp = couponApi.getUserCoupons(data);
                if (resp == null){
                result = "";

                }
                else {
                result = resp.toJsonString();
                }
                if (DEBUG){
                Log.d(TAG,"====================[[Coupon.getUserCoupons[type:Webview, v8 binding:false] result]]"
                + result);
                }
                return result;
                }catch (final Throwable e){
                // The debug branch defers the throw to the main looper; this call itself returns
                // an empty string.
                if (DEBUG) {
                Log.e(TAG, "====================[[Coupon.getUserCoupons[type:Webview, v8 binding:false] with exception]]", e);
                // Rethrow on the main thread so the failure surfaces there.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                SwanApi$$CouponWebviewModule.<RuntimeException>throwUnchecked(e);
                }
                });
                }else{
                throw e;
                }
                }
                // Hit only when a debug build has caught a failure.
                return "";
                }
    /**
     * Takes coupons via the shared CouponApi, following the same check, preload and serialization
     * order as the two list methods.
     */
    @JavascriptInterface
                public String takeCoupons(final String data) {
                try {
                if (DEBUG){
                Log.d(TAG,"====================Coupon.takeCoupons[type:Webview, v8 binding:false]====================");
                }
                CouponApi couponApi = null;
                Object obj = mApis.get("-277316359");
                if (obj == null || !(obj instanceof CouponApi)){
                couponApi = new CouponApi(mSwanApiContext);
                mApis.put("-277316359",couponApi);
                }else{
                couponApi = (CouponApi)obj;
                }
                // An early return here bypasses both the preload check and CouponApi.
                final Pair<Boolean,ApiResponse> check = ApiInvokeChecker.check(couponApi,"swanAPI/coupon/takeCoupons");
                if (check.first) {
                return check.second.toJsonString();
                }
                // A flagged swan app is refused with code 1001 before CouponApi is reached.
                if (PreloadInterceptor.isIntercepted(mSwanApiContext.getSwanApp(),"Coupon.takeCoupons")){
                ApiResponse response = new ApiErrorResponse(1001,"illegal swanApp, intercept for preload/prefetch");
                return response.toJsonString();
                }
                String result = "";
                ApiResponse resp = couponApi.takeCoupons(data);
                // A null response surfaces to the caller as an empty string.
                if (resp == null){
                result = "";

                }
                else {
                result = resp.toJsonString();
                }
                if (DEBUG){
                Log.d(TAG,"====================[[Coupon.takeCoupons[type:Webview, v8 binding:false] result]]"
                + result);
                }
                return result;
                }catch (final Throwable e){
                if (DEBUG) {
                Log.e(TAG, "====================[[Coupon.takeCoupons[type:Webview, v8 binding:false] with exception]]", e);
                // Rethrow on the main thread so the failure surfaces there.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                SwanApi$$CouponWebviewModule.<RuntimeException>throwUnchecked(e);
                }
                });
                }else{
                // Release builds rethrow e to the caller without logging it.
                throw e;
                }
                }
                // Reached only through the debug branch of the catch.
                return "";
                }

	}
