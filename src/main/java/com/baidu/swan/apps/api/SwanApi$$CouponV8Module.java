/*
 * Routes three coupon operations from a script caller to a single CouponApi: platform coupons,
 * user coupons and taking coupons. Each method finds or creates that CouponApi in mApis under one
 * shared key. It returns the ApiInvokeChecker response when the checker says to stop, and returns
 * error 1001 JSON when PreloadInterceptor flags the swan app. Otherwise it forwards data to the
 * matching CouponApi method and serializes the ApiResponse, mapping null to an empty string. In
 * debug builds a failure is logged and rethrown on the main looper while the method returns an
 * empty string; in release builds it propagates.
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
 * Type:V8
 */
@Keep
public class SwanApi$$CouponV8Module{

	private static final String TAG = "Api-Base";

    /**
     * Given to the CouponApi when it is first created, and asked for the swan app before every
     * forwarded call.
     */
    private SwanApiContext mSwanApiContext = null;
    /**
     * Cache of API objects owned by this module instance; all three coupon methods store and read
     * one entry in it.
     */
    private ConcurrentHashMap<String, Object> mApis = null;
    /**
     * Read when the class loads; decides whether calls are logged and whether failures are
     * deferred to the main thread or thrown directly.
     */
    private static final boolean DEBUG = SwanApiConfig.DEBUG;

    public SwanApi$$CouponV8Module(SwanApiContext swanApiContext){
        mApis = new ConcurrentHashMap<String, Object>();
        mSwanApiContext = swanApiContext;
    }

    // Throws any Throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void throwUnchecked(Throwable thrown) throws T {
        // Because T is erased, the cast does nothing at runtime, so any Throwable, including a
        // checked one, leaves as is; with T set to RuntimeException, the Runnable needs no throws
        // clause.
        throw (T) thrown;
    }

                        /**
                         * Fetches platform coupons through the shared CouponApi and returns the
                         * response JSON, an early checker or preload error JSON, or an empty
                         * string.
                         */
                        @JavascriptInterface
                    public String getPlatformCoupons(final String data) {
                    try {
                    if (DEBUG){
                    Log.d(TAG,"====================Coupon.getPlatformCoupons[type:V8, v8 binding:false]====================");
                    }
                    CouponApi couponApi = null;
                    // All three methods use this key, so whichever runs first creates the
                    // CouponApi and the others reuse it; a value that is missing or not a
                    // CouponApi is replaced.
                    Object obj = mApis.get("-277316359");
                    if (obj == null || !(obj instanceof CouponApi)){
                    couponApi = new CouponApi(mSwanApiContext);
                    mApis.put("-277316359",couponApi);
                    }else{
                    couponApi = (CouponApi)obj;
                    }
                    // The checker sees both the CouponApi and the operation's path; a true first
                    // element makes its second element the reply.
                    final Pair<Boolean,ApiResponse> check = ApiInvokeChecker.check(couponApi,"swanAPI/coupon/getPlatformCoupons");
                    if (check.first) {
                    return check.second.toJsonString();
                    }
                    // The preload check uses a dotted module and method name, a different
                    // identifier from the checker's path string.
                    if (PreloadInterceptor.isIntercepted(mSwanApiContext.getSwanApp(),"Coupon.getPlatformCoupons")){
                    ApiResponse response = new ApiErrorResponse(1001,"illegal swanApp, intercept for preload/prefetch");
                    return response.toJsonString();
                    }
                    String result = "";
                    ApiResponse resp = couponApi.getPlatformCoupons(data);
                    // A null ApiResponse is turned into an empty string.
                    if (resp == null){
                    result = "";

                    }
                    else {
                    result = resp.toJsonString();
                    }
                    if (DEBUG){
                    Log.d(TAG,"====================[[Coupon.getPlatformCoupons[type:V8, v8 binding:false] result]]"
                    + result);
                    }
                    return result;
                    }catch (final Throwable e){
                    // Debug builds log the failure and post a Runnable that throws e on the main
                    // thread; this method then returns the empty string below instead of throwing.
                    if (DEBUG) {
                    Log.e(TAG, "====================[[Coupon.getPlatformCoupons[type:V8, v8 binding:false] with exception]]", e);
                    // Rethrow on the main thread so the failure surfaces there.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                    SwanApi$$CouponV8Module.<RuntimeException>throwUnchecked(e);
                    }
                    });
                    }else{
                    // Release builds skip logging and rethrow e to this method's caller.
                    throw e;
                    }
                    }
                    // Reached only after the debug branch, since the try block returns on every
                    // path.
                    return "";
                    }
    /**
     * Fetches the user's coupons using the same sequence and cached CouponApi as
     * getPlatformCoupons.
     */
    @JavascriptInterface
                public String getUserCoupons(final String data) {
                try {
                if (DEBUG){
                Log.d(TAG,"====================Coupon.getUserCoupons[type:V8, v8 binding:false]====================");
                }
                CouponApi couponApi = null;
                Object obj = mApis.get("-277316359");
                if (obj == null || !(obj instanceof CouponApi)){
                couponApi = new CouponApi(mSwanApiContext);
                mApis.put("-277316359",couponApi);
                }else{
                couponApi = (CouponApi)obj;
                }
                // Each coupon operation has its own checker path, so one can be refused while the
                // others still run.
                final Pair<Boolean,ApiResponse> check = ApiInvokeChecker.check(couponApi,"swanAPI/coupon/getUserCoupons");
                if (check.first) {
                return check.second.toJsonString();
                }
                if (PreloadInterceptor.isIntercepted(mSwanApiContext.getSwanApp(),"Coupon.getUserCoupons")){
                ApiResponse response = new ApiErrorResponse(1001,"illegal swanApp, intercept for preload/prefetch");
                return response.toJsonString();
                }
                String result = "";
                // data goes through unchanged; any parsing happens inside CouponApi.
                ApiResponse resp = couponApi.getUserCoupons(data);
                if (resp == null){
                result = "";

                }
                else {
                result = resp.toJsonString();
                }
                if (DEBUG){
                Log.d(TAG,"====================[[Coupon.getUserCoupons[type:V8, v8 binding:false] result]]"
                + result);
                }
                return result;
                }catch (final Throwable e){
                // As in the other methods, the debug branch defers the throw to the main looper
                // and lets the call return the empty string.
                if (DEBUG) {
                Log.e(TAG, "====================[[Coupon.getUserCoupons[type:V8, v8 binding:false] with exception]]", e);
                // Rethrow on the main thread so the failure surfaces there.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                SwanApi$$CouponV8Module.<RuntimeException>throwUnchecked(e);
                }
                });
                }else{
                throw e;
                }
                }
                // Only hit when a debug build has swallowed the failure here.
                return "";
                }
    /**
     * Takes coupons through the shared CouponApi, with the same check, preload and serialization
     * order as the two lookup methods.
     */
    @JavascriptInterface
                public String takeCoupons(final String data) {
                try {
                if (DEBUG){
                Log.d(TAG,"====================Coupon.takeCoupons[type:V8, v8 binding:false]====================");
                }
                CouponApi couponApi = null;
                Object obj = mApis.get("-277316359");
                if (obj == null || !(obj instanceof CouponApi)){
                couponApi = new CouponApi(mSwanApiContext);
                mApis.put("-277316359",couponApi);
                }else{
                couponApi = (CouponApi)obj;
                }
                // Returning here skips the preload check and the CouponApi call.
                final Pair<Boolean,ApiResponse> check = ApiInvokeChecker.check(couponApi,"swanAPI/coupon/takeCoupons");
                if (check.first) {
                return check.second.toJsonString();
                }
                // A flagged swan app gets ApiErrorResponse code 1001 before anything reaches
                // CouponApi.
                if (PreloadInterceptor.isIntercepted(mSwanApiContext.getSwanApp(),"Coupon.takeCoupons")){
                ApiResponse response = new ApiErrorResponse(1001,"illegal swanApp, intercept for preload/prefetch");
                return response.toJsonString();
                }
                String result = "";
                ApiResponse resp = couponApi.takeCoupons(data);
                // An empty string, not error JSON, is what the caller sees for a null response.
                if (resp == null){
                result = "";

                }
                else {
                result = resp.toJsonString();
                }
                if (DEBUG){
                Log.d(TAG,"====================[[Coupon.takeCoupons[type:V8, v8 binding:false] result]]"
                + result);
                }
                return result;
                }catch (final Throwable e){
                if (DEBUG) {
                Log.e(TAG, "====================[[Coupon.takeCoupons[type:V8, v8 binding:false] with exception]]", e);
                // Rethrow on the main thread so the failure surfaces there.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                SwanApi$$CouponV8Module.<RuntimeException>throwUnchecked(e);
                }
                });
                }else{
                // In release builds the failure propagates to the caller without a log entry.
                throw e;
                }
                }
                // Reached only through the debug branch of the catch.
                return "";
                }

	}
