/*
 * Exposes calendar event add and delete to the webview side. Each call goes through one
 * CalendarApi cached in this instance's mApis. ApiInvokeChecker may answer first, and a preload
 * interception yields error 1001 JSON. Otherwise the CalendarApi result is serialized with
 * toJsonString, or becomes an empty string when null. Failures propagate directly in release
 * builds; in debug builds they are logged, rethrown on the main looper, and the method returns an
 * empty string.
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
import host.swan.platform.apps.api.modules.calendar.CalendarApi;
import host.swan.platform.apps.api.result.ApiErrorResponse;
import host.swan.platform.apps.api.result.ApiResponse;
import host.swan.platform.apps.api.check.ApiInvokeChecker;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Desicription:This class is generate for Calendar
 * Type:Webview
 */
@Keep
public class SwanApi$$CalendarWebviewModule{

	private static final String TAG = "Api-Base";

    /**
     * Context passed into each created CalendarApi; it also supplies the swan app for the preload
     * check.
     */
    private SwanApiContext mSwanApiContext = null;
    /**
     * Holds this instance's API objects by string key; nothing is shared with other module
     * instances.
     */
    private ConcurrentHashMap<String, Object> mApis = null;
    /**
     * Fixed when the class loads; it selects between the debug and release handling in every catch
     * block.
     */
    private static final boolean DEBUG = SwanApiConfig.DEBUG;

    public SwanApi$$CalendarWebviewModule(SwanApiContext swanApiContext){
        mApis = new ConcurrentHashMap<String, Object>();
        mSwanApiContext = swanApiContext;
    }

    // Throws any Throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void throwUnchecked(Throwable thrown) throws T {
        // Erasure makes the cast a no-op at runtime, so the original Throwable is thrown unchanged
        // while the compiler sees only T, chosen as RuntimeException by the callers.
        throw (T) thrown;
    }

                        /**
                         * Adds a calendar event on behalf of the webview caller and returns the
                         * JSON of whichever response is produced first: checker, preload refusal,
                         * or CalendarApi.
                         */
                        @JavascriptInterface
                    public String addEventOnCalendar(final String data) {
                    try {
                    if (DEBUG){
                    Log.d(TAG,"====================Calendar.addEventOnCalendar[type:Webview, v8 binding:false]====================");
                    }
                    CalendarApi calendarApi = null;
                    // The same key is read by deleteEventOnCalendar, so both calls reuse one
                    // CalendarApi; an absent entry or a non-CalendarApi value is replaced.
                    Object obj = mApis.get("6984667");
                    if (obj == null || !(obj instanceof CalendarApi)){
                    calendarApi = new CalendarApi(mSwanApiContext);
                    mApis.put("6984667",calendarApi);
                    }else{
                    calendarApi = (CalendarApi)obj;
                    }
                    // A true first element ends the call here with the checker's response, so no
                    // calendar work runs.
                    final Pair<Boolean,ApiResponse> check = ApiInvokeChecker.check(calendarApi,"swanAPI/addEventOnCalendar");
                    if (check.first) {
                    return check.second.toJsonString();
                    }
                    // Checked only once the checker has passed; a flagged swan app gets code 1001
                    // with a fixed message.
                    if (PreloadInterceptor.isIntercepted(mSwanApiContext.getSwanApp(),"Calendar.addEventOnCalendar")){
                    ApiResponse response = new ApiErrorResponse(1001,"illegal swanApp, intercept for preload/prefetch");
                    return response.toJsonString();
                    }
                    String result = "";
                    ApiResponse resp = calendarApi.addEventOnCalendar(data);
                    // A missing response is reported as an empty string, not as an error object.
                    if (resp == null){
                    result = "";

                    }
                    else {
                    result = resp.toJsonString();
                    }
                    if (DEBUG){
                    Log.d(TAG,"====================[[Calendar.addEventOnCalendar[type:Webview, v8 binding:false] result]]"
                    + result);
                    }
                    return result;
                    }catch (final Throwable e){
                    // Debug handling: log, post e to the main looper to be thrown there, then
                    // leave the catch and return the empty string below.
                    if (DEBUG) {
                    Log.e(TAG, "====================[[Calendar.addEventOnCalendar[type:Webview, v8 binding:false] with exception]]", e);
                    // Rethrow on the main thread so the failure surfaces there.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                    SwanApi$$CalendarWebviewModule.<RuntimeException>throwUnchecked(e);
                    }
                    });
                    }else{
                    // In release builds e is thrown straight to the caller, with no log.
                    throw e;
                    }
                    }
                    // Reached only after the debug branch, since every other path returns or
                    // throws.
                    return "";
                    }
    /**
     * Mirrors addEventOnCalendar with the delete checker path and preload name, sharing the same
     * CalendarApi.
     */
    @JavascriptInterface
                public String deleteEventOnCalendar(final String data) {
                try {
                if (DEBUG){
                Log.d(TAG,"====================Calendar.deleteEventOnCalendar[type:Webview, v8 binding:false]====================");
                }
                CalendarApi calendarApi = null;
                Object obj = mApis.get("6984667");
                if (obj == null || !(obj instanceof CalendarApi)){
                calendarApi = new CalendarApi(mSwanApiContext);
                mApis.put("6984667",calendarApi);
                }else{
                calendarApi = (CalendarApi)obj;
                }
                final Pair<Boolean,ApiResponse> check = ApiInvokeChecker.check(calendarApi,"swanAPI/deleteEventOnCalendar");
                if (check.first) {
                return check.second.toJsonString();
                }
                if (PreloadInterceptor.isIntercepted(mSwanApiContext.getSwanApp(),"Calendar.deleteEventOnCalendar")){
                ApiResponse response = new ApiErrorResponse(1001,"illegal swanApp, intercept for preload/prefetch");
                return response.toJsonString();
                }
                String result = "";
                // The raw data string goes to CalendarApi unchanged.
                ApiResponse resp = calendarApi.deleteEventOnCalendar(data);
                if (resp == null){
                result = "";

                }
                else {
                result = resp.toJsonString();
                }
                if (DEBUG){
                Log.d(TAG,"====================[[Calendar.deleteEventOnCalendar[type:Webview, v8 binding:false] result]]"
                + result);
                }
                return result;
                }catch (final Throwable e){
                if (DEBUG) {
                Log.e(TAG, "====================[[Calendar.deleteEventOnCalendar[type:Webview, v8 binding:false] with exception]]", e);
                // Rethrow on the main thread so the failure surfaces there.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                SwanApi$$CalendarWebviewModule.<RuntimeException>throwUnchecked(e);
                }
                });
                }else{
                throw e;
                }
                }
                // Only reached when a debug build caught a failure.
                return "";
                }

	}
