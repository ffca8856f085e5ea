/*
 * Bridges two calendar operations, adding and deleting an event, from a script caller to
 * CalendarApi and returns each outcome as a string. Both public methods follow the same path. They
 * fetch or create the CalendarApi cached in mApis, let ApiInvokeChecker short-circuit the call,
 * and reject with error 1001 when PreloadInterceptor flags the current swan app. Otherwise they
 * forward data and serialize the ApiResponse with toJsonString. In debug builds a failure is
 * logged, rethrown later on the main looper, and the caller gets an empty string; otherwise the
 * failure propagates directly.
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
 * Type:V8
 */
@Keep
public class SwanApi$$CalendarV8Module{

	private static final String TAG = "Api-Base";

    /**
     * Handed to every CalendarApi this module creates, and queried for the swan app during the
     * preload check.
     */
    private SwanApiContext mSwanApiContext = null;
    /**
     * Per-instance cache of API objects keyed by string, so each module instance keeps its own
     * CalendarApi.
     */
    private ConcurrentHashMap<String, Object> mApis = null;
    /**
     * Read once when the class loads; it turns on the verbose logs and the deferred main-thread
     * rethrow in the catch blocks.
     */
    private static final boolean DEBUG = SwanApiConfig.DEBUG;

    public SwanApi$$CalendarV8Module(SwanApiContext swanApiContext){
        mApis = new ConcurrentHashMap<String, Object>();
        mSwanApiContext = swanApiContext;
    }

    // Throws any Throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void throwUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the Throwable leaves unchanged even
        // if it is checked; callers choose T as RuntimeException, so Runnable.run can rethrow it
        // without a throws clause.
        throw (T) thrown;
    }

                        /**
                         * Returns the CalendarApi response as JSON, the checker's or preload error
                         * JSON, or an empty string.
                         */
                        @JavascriptInterface
                    public String addEventOnCalendar(final String data) {
                    try {
                    if (DEBUG){
                    Log.d(TAG,"====================Calendar.addEventOnCalendar[type:V8, v8 binding:false]====================");
                    }
                    CalendarApi calendarApi = null;
                    // Both methods use this same key, so add and delete share one CalendarApi; a
                    // missing entry or an object of another type is replaced with a new instance.
                    Object obj = mApis.get("6984667");
                    if (obj == null || !(obj instanceof CalendarApi)){
                    calendarApi = new CalendarApi(mSwanApiContext);
                    mApis.put("6984667",calendarApi);
                    }else{
                    calendarApi = (CalendarApi)obj;
                    }
                    // When check.first is true, the checker's own response is returned and
                    // CalendarApi is never called.
                    final Pair<Boolean,ApiResponse> check = ApiInvokeChecker.check(calendarApi,"swanAPI/addEventOnCalendar");
                    if (check.first) {
                    return check.second.toJsonString();
                    }
                    // This runs after the checker, so a checker refusal takes precedence when both
                    // would apply.
                    if (PreloadInterceptor.isIntercepted(mSwanApiContext.getSwanApp(),"Calendar.addEventOnCalendar")){
                    ApiResponse response = new ApiErrorResponse(1001,"illegal swanApp, intercept for preload/prefetch");
                    return response.toJsonString();
                    }
                    String result = "";
                    ApiResponse resp = calendarApi.addEventOnCalendar(data);
                    // A null ApiResponse gives an empty string rather than an error JSON.
                    if (resp == null){
                    result = "";

                    }
                    else {
                    result = resp.toJsonString();
                    }
                    if (DEBUG){
                    Log.d(TAG,"====================[[Calendar.addEventOnCalendar[type:V8, v8 binding:false] result]]"
                    + result);
                    }
                    return result;
                    }catch (final Throwable e){
                    // In debug builds the method does not throw; it falls through to the empty
                    // return below while the posted Runnable throws e on the main thread later.
                    if (DEBUG) {
                    Log.e(TAG, "====================[[Calendar.addEventOnCalendar[type:V8, v8 binding:false] with exception]]", e);
                    // Rethrow on the main thread so the failure surfaces there.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                    SwanApi$$CalendarV8Module.<RuntimeException>throwUnchecked(e);
                    }
                    });
                    }else{
                    // Release path: nothing is logged or posted, and e reaches this method's
                    // caller directly.
                    throw e;
                    }
                    }
                    // Reached only after the debug branch of the catch, since every other path
                    // returns or throws.
                    return "";
                    }
    /**
     * Same sequence as addEventOnCalendar, using the same cached CalendarApi but its own checker
     * path and preload name.
     */
    @JavascriptInterface
                public String deleteEventOnCalendar(final String data) {
                try {
                if (DEBUG){
                Log.d(TAG,"====================Calendar.deleteEventOnCalendar[type:V8, v8 binding:false]====================");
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
                // data is passed on as received; this method neither parses nor validates it.
                ApiResponse resp = calendarApi.deleteEventOnCalendar(data);
                if (resp == null){
                result = "";

                }
                else {
                result = resp.toJsonString();
                }
                if (DEBUG){
                Log.d(TAG,"====================[[Calendar.deleteEventOnCalendar[type:V8, v8 binding:false] result]]"
                + result);
                }
                return result;
                }catch (final Throwable e){
                if (DEBUG) {
                Log.e(TAG, "====================[[Calendar.deleteEventOnCalendar[type:V8, v8 binding:false] with exception]]", e);
                // Rethrow on the main thread so the failure surfaces there.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                SwanApi$$CalendarV8Module.<RuntimeException>throwUnchecked(e);
                }
                });
                }else{
                throw e;
                }
                }
                // Reached only when a debug build has caught a failure.
                return "";
                }

	}
