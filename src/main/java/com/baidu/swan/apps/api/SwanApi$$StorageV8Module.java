/*
 * Bridges script-side storage calls to two native API objects: each public method takes an
 * optional raw string, forwards it to the method of the same name on StorageApi or
 * GlobalStorageApi, and returns that method's response as JSON text. Every call follows one path:
 * fetch or lazily create the API object in mApis, let ApiInvokeChecker stop the call, let
 * PreloadInterceptor reject it with error 1001, then invoke the API. The cache and the context
 * given at construction are the only state shared across calls, so one instance of each API kind
 * serves every method of its kind. Release builds rethrow failures; debug builds log them, return
 * an empty string and rethrow later through throwUnchecked.
 */
package com.baidu.swan.apps.api;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Pair;
import android.webkit.JavascriptInterface;

import androidx.annotation.Keep;

import h.d.p.a.b0.l.h.PreloadInterceptor;
import h.d.p.a.o.c.SwanApiConfig;
import h.d.p.a.o.c.SwanApiContext;
import h.d.p.a.o.e.m.GlobalStorageApi;
import h.d.p.a.o.e.m.StorageApi;
import h.d.p.a.o.h.ApiErrorResponse;
import h.d.p.a.o.h.ApiResponse;
import h.d.p.a.o.i.ApiInvokeChecker;

import java.util.concurrent.ConcurrentHashMap;

@Keep
public class SwanApi$$StorageV8Module {
    /**
     * Read from SwanApiConfig once, when the class loads. It decides whether the entry and result
     * logs are written, and which of the two catch paths every method takes.
     */
    private static final boolean DEBUG = SwanApiConfig.DEBUG;
    /**
     * One tag is used for every method, so each message text names its own method.
     */
    private static final String TAG = "Api-Base";
    /**
     * Lazily filled cache of API objects, with one fixed string key per API kind. A concurrent map
     * lets bridge calls on different threads read and insert without extra locking. Entries are
     * only added or overwritten, never removed, so a cached instance lasts as long as this module.
     */
    private ConcurrentHashMap<String, Object> mApis = new ConcurrentHashMap<>();
    /**
     * Passed to each API object when it is created, and asked for the current SwanApp before every
     * preload check. Only the constructor assigns it.
     */
    private SwanApiContext mSwanApiContext;

    /**
     * Only stores the context. No API object exists until the first bridge call needs one, so
     * building the module costs nothing per API.
     */
    public SwanApi$$StorageV8Module(SwanApiContext swanApiContext) {
        this.mSwanApiContext = swanApiContext;
    }

    /**
     * Throws any throwable without declaring it, so debug builds crash on the main thread.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void throwUnchecked(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked and erased, so the same throwable object is
        // thrown unchanged. At the call sites T is inferred as an unchecked type, which is why
        // run() can call this without a throws clause.
        throw (T) thrown;
    }

    /**
     * Forwards the raw argument string to StorageApi.setStorage. No parsing or checking happens
     * here, so the argument format is whatever StorageApi accepts.
     */
    @JavascriptInterface
    public String setStorage(String str) {
        // The default result. It stays empty when the API returns a null response, and the caller
        // then gets an empty string instead of JSON.
        String str2 = "";
        try {
            boolean z = DEBUG;
            if (z) {
                Log.d(TAG, "====================Storage.setStorage[type:V8, v8 binding:false]====================");
            }
            // Every non-global storage method reads this same key, so whichever runs first creates
            // the StorageApi that the others reuse. Example: getStorage runs first, finds nothing
            // and stores a new StorageApi; a later setStorage finds that instance and skips
            // construction.
            Object obj = this.mApis.get("130910081");
            // A missing entry and an entry of another type both lead to a fresh StorageApi, so the
            // cast on the reuse branch cannot fail.
            StorageApi storageApi = (obj == null || !(obj instanceof StorageApi)) ? new StorageApi(this.mSwanApiContext) : (StorageApi) obj;
            // The same test decides whether to store the new instance, so a reused instance is
            // never put again.
            if (obj == null || !(obj instanceof StorageApi)) {
                this.mApis.put("130910081", storageApi);
            }
            // The checker receives the API object and a path unique to this method, so each bridge
            // method can be allowed or stopped on its own. It returns a Pair whose first element
            // is the stop flag.
            Pair<Boolean, ApiResponse> checkInvoke = ApiInvokeChecker.checkInvoke(storageApi, "swanAPI/setStorage");
            // Example: the checker returns (true, resp). The result is then resp.toJson(), and
            // neither the preload check nor the storage call runs.
            if (((Boolean) checkInvoke.first).booleanValue()) {
                return ((ApiResponse) checkInvoke.second).toJson();
            }
            // This runs only after the checker lets the call through. A call the checker stops
            // therefore reports the checker's response, even for an app this interceptor would
            // also reject.
            if (PreloadInterceptor.shouldIntercept(this.mSwanApiContext.getSwanApp(), "Storage.setStorage")) {
                // A fixed code 1001 with a constant message. The API method is not called, so
                // nothing is written to storage.
                return new ApiErrorResponse(1001, "illegal swanApp, intercept for preload/prefetch").toJson();
            }
            // Reached only when both checks pass. This is the one place in the method where
            // storage is actually touched.
            ApiResponse storage = storageApi.setStorage(str);
            if (storage != null) {
                str2 = storage.toJson();
            }
            if (z) {
                Log.d(TAG, "====================[[Storage.setStorage[type:V8, v8 binding:false] result]]" + str2);
            }
            return str2;
        } catch (Throwable th) {
            if (!DEBUG) {
                // Release builds pass the failure unchanged to whatever invoked the bridge method.
                // No empty string is returned on this path.
                throw th;
            }
            Log.e(TAG, "====================[[Storage.setStorage[type:V8, v8 binding:false] with exception]]", th);
            // Posting defers the throw until the main thread's queue reaches this task, so the
            // current call returns first instead of unwinding through its bridge caller.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    // th is effectively final, which is what lets the anonymous Runnable capture
                    // it.
                    throwUnchecked(th);
                }
            });
            // Debug callers get the same empty string as for a null API response, so an empty
            // result alone does not tell the two cases apart.
            return "";
        }
    }

    /**
     * Same pipeline as setStorage, but routed to StorageApi.setStorageSync, with its own checker
     * path and its own interception name.
     */
    @JavascriptInterface
    public String setStorageSync(String str) {
        String str2 = "";
        try {
            boolean z = DEBUG;
            if (z) {
                Log.d(TAG, "====================Storage.setStorageSync[type:V8, v8 binding:false]====================");
            }
            // Shares the cache entry with setStorage, so both variants act on one StorageApi
            // instance and on any state it keeps between calls.
            Object obj = this.mApis.get("130910081");
            StorageApi storageApi = (obj == null || !(obj instanceof StorageApi)) ? new StorageApi(this.mSwanApiContext) : (StorageApi) obj;
            if (obj == null || !(obj instanceof StorageApi)) {
                this.mApis.put("130910081", storageApi);
            }
            // The path ends in the Sync name, so the checker can treat this variant differently
            // from the plain setStorage.
            Pair<Boolean, ApiResponse> checkInvoke = ApiInvokeChecker.checkInvoke(storageApi, "swanAPI/setStorageSync");
            if (((Boolean) checkInvoke.first).booleanValue()) {
                return ((ApiResponse) checkInvoke.second).toJson();
            }
            if (PreloadInterceptor.shouldIntercept(this.mSwanApiContext.getSwanApp(), "Storage.setStorageSync")) {
                // The interception name also differs from setStorage's, so the interceptor can
                // decide per variant as well.
                return new ApiErrorResponse(1001, "illegal swanApp, intercept for preload/prefetch").toJson();
            }
            // The response goes back to the bridge caller within this same call, as the text built
            // by ApiResponse.toJson.
            ApiResponse storageSync = storageApi.setStorageSync(str);
            if (storageSync != null) {
                str2 = storageSync.toJson();
            }
            if (z) {
                Log.d(TAG, "====================[[Storage.setStorageSync[type:V8, v8 binding:false] result]]" + str2);
            }
            return str2;
        } catch (Throwable th) {
            // As in every method here, the choice between rethrow and deferred crash depends only
            // on the build-time DEBUG flag and not on the kind of throwable.
            if (!DEBUG) {
                throw th;
            }
            Log.e(TAG, "====================[[Storage.setStorageSync[type:V8, v8 binding:false] with exception]]", th);
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    throwUnchecked(th);
                }
            });
            return "";
        }
    }

    /**
     * Reads through StorageApi.getStorage with the raw argument. The JSON returned is built
     * entirely by the response object StorageApi produces; this method adds nothing to it.
     */
    @JavascriptInterface
    public String getStorage(String str) {
        String str2 = "";
        try {
            boolean z = DEBUG;
            if (z) {
                Log.d(TAG, "====================Storage.getStorage[type:V8, v8 binding:false]====================");
            }
            // Calls that the checker or the interceptor will reject still create and cache the
            // StorageApi first, because the checker needs the instance as its argument.
            Object obj = this.mApis.get("130910081");
            StorageApi storageApi = (obj == null || !(obj instanceof StorageApi)) ? new StorageApi(this.mSwanApiContext) : (StorageApi) obj;
            if (obj == null || !(obj instanceof StorageApi)) {
                this.mApis.put("130910081", storageApi);
            }
            Pair<Boolean, ApiResponse> checkInvoke = ApiInvokeChecker.checkInvoke(storageApi, "swanAPI/getStorage");
            if (((Boolean) checkInvoke.first).booleanValue()) {
                return ((ApiResponse) checkInvoke.second).toJson();
            }
            // The app is fetched from the context on every call and not kept, so interception
            // follows whichever app the context holds at call time.
            if (PreloadInterceptor.shouldIntercept(this.mSwanApiContext.getSwanApp(), "Storage.getStorage")) {
                return new ApiErrorResponse(1001, "illegal swanApp, intercept for preload/prefetch").toJson();
            }
            ApiResponse storage = storageApi.getStorage(str);
            if (storage != null) {
                str2 = storage.toJson();
            }
            // Logged after serialization, so the debug log shows exactly the text the caller
            // receives.
            if (z) {
                Log.d(TAG, "====================[[Storage.getStorage[type:V8, v8 binding:false] result]]" + str2);
            }
            return str2;
        } catch (Throwable th) {
            if (!DEBUG) {
                // The catch covers the checks as well, so a failure inside ApiInvokeChecker or
                // PreloadInterceptor is handled the same way as one inside getStorage.
                throw th;
            }
            Log.e(TAG, "====================[[Storage.getStorage[type:V8, v8 binding:false] with exception]]", th);
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    throwUnchecked(th);
                }
            });
            return "";
        }
    }

    /**
     * Variant of getStorage routed to StorageApi.getStorageSync. It uses the same cached instance
     * and the same order of checks.
     */
    @JavascriptInterface
    public String getStorageSync(String str) {
        String str2 = "";
        try {
            boolean z = DEBUG;
            if (z) {
                Log.d(TAG, "====================Storage.getStorageSync[type:V8, v8 binding:false]====================");
            }
            Object obj = this.mApis.get("130910081");
            // When the entry exists and has the right type, this is a plain map read; construction
            // happens at most once per key under normal single-threaded use.
            StorageApi storageApi = (obj == null || !(obj instanceof StorageApi)) ? new StorageApi(this.mSwanApiContext) : (StorageApi) obj;
            if (obj == null || !(obj instanceof StorageApi)) {
                this.mApis.put("130910081", storageApi);
            }
            Pair<Boolean, ApiResponse> checkInvoke = ApiInvokeChecker.checkInvoke(storageApi, "swanAPI/getStorageSync");
            // A true flag ends the call here with the checker's response, before any storage read.
            if (((Boolean) checkInvoke.first).booleanValue()) {
                return ((ApiResponse) checkInvoke.second).toJson();
            }
            if (PreloadInterceptor.shouldIntercept(this.mSwanApiContext.getSwanApp(), "Storage.getStorageSync")) {
                return new ApiErrorResponse(1001, "illegal swanApp, intercept for preload/prefetch").toJson();
            }
            // The argument string is passed on exactly as received from the bridge, null included
            // if the caller sent none.
            ApiResponse storageSync = storageApi.getStorageSync(str);
            if (storageSync != null) {
                str2 = storageSync.toJson();
            }
            if (z) {
                Log.d(TAG, "====================[[Storage.getStorageSync[type:V8, v8 binding:false] result]]" + str2);
            }
            return str2;
        } catch (Throwable th) {
            if (!DEBUG) {
                throw th;
            }
            Log.e(TAG, "====================[[Storage.getStorageSync[type:V8, v8 binding:false] with exception]]", th);
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    throwUnchecked(th);
                }
            });
            return "";
        }
    }

    /**
     * Forwards to StorageApi.removeStorage. Its result handling, logging and failure handling
     * match the other storage methods.
     */
    @JavascriptInterface
    public String removeStorage(String str) {
        String str2 = "";
        try {
            boolean z = DEBUG;
            if (z) {
                Log.d(TAG, "====================Storage.removeStorage[type:V8, v8 binding:false]====================");
            }
            Object obj = this.mApis.get("130910081");
            // The instanceof test guards the cast: if the key ever held an object of another type,
            // it is overwritten by a new StorageApi rather than cast.
            StorageApi storageApi = (obj == null || !(obj instanceof StorageApi)) ? new StorageApi(this.mSwanApiContext) : (StorageApi) obj;
            if (obj == null || !(obj instanceof StorageApi)) {
                this.mApis.put("130910081", storageApi);
            }
            Pair<Boolean, ApiResponse> checkInvoke = ApiInvokeChecker.checkInvoke(storageApi, "swanAPI/removeStorage");
            // The checker's response is serialized as is, so its JSON shape is set by the checker
            // and not by this method.
            if (((Boolean) checkInvoke.first).booleanValue()) {
                return ((ApiResponse) checkInvoke.second).toJson();
            }
            if (PreloadInterceptor.shouldIntercept(this.mSwanApiContext.getSwanApp(), "Storage.removeStorage")) {
                // The rejection is a normal return value and not an exception, so the bridge
                // caller receives error JSON instead of a failure.
                return new ApiErrorResponse(1001, "illegal swanApp, intercept for preload/prefetch").toJson();
            }
            ApiResponse removeStorage = storageApi.removeStorage(str);
            if (removeStorage != null) {
                str2 = removeStorage.toJson();
            }
            if (z) {
                Log.d(TAG, "====================[[Storage.removeStorage[type:V8, v8 binding:false] result]]" + str2);
            }
            return str2;
        } catch (Throwable th) {
            if (!DEBUG) {
                throw th;
            }
            Log.e(TAG, "====================[[Storage.removeStorage[type:V8, v8 binding:false] with exception]]", th);
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    throwUnchecked(th);
                }
            });
            return "";
        }
    }

    /**
     * Sync counterpart of removeStorage. It has its own checker path and its own interception
     * name.
     */
    @JavascriptInterface
    public String removeStorageSync(String str) {
        String str2 = "";
        try {
            boolean z = DEBUG;
            if (z) {
                Log.d(TAG, "====================Storage.removeStorageSync[type:V8, v8 binding:false]====================");
            }
            Object obj = this.mApis.get("130910081");
            StorageApi storageApi = (obj == null || !(obj instanceof StorageApi)) ? new StorageApi(this.mSwanApiContext) : (StorageApi) obj;
            if (obj == null || !(obj instanceof StorageApi)) {
                this.mApis.put("130910081", storageApi);
            }
            // Checker paths follow the pattern "swanAPI/" plus the method name, and interception
            // names follow "Storage." plus the method name.
            Pair<Boolean, ApiResponse> checkInvoke = ApiInvokeChecker.checkInvoke(storageApi, "swanAPI/removeStorageSync");
            if (((Boolean) checkInvoke.first).booleanValue()) {
                return ((ApiResponse) checkInvoke.second).toJson();
            }
            if (PreloadInterceptor.shouldIntercept(this.mSwanApiContext.getSwanApp(), "Storage.removeStorageSync")) {
                return new ApiErrorResponse(1001, "illegal swanApp, intercept for preload/prefetch").toJson();
            }
            // A null response leaves the result empty, and the debug log then prints an empty
            // result after its marker.
            ApiResponse removeStorageSync = storageApi.removeStorageSync(str);
            if (removeStorageSync != null) {
                str2 = removeStorageSync.toJson();
            }
            if (z) {
                Log.d(TAG, "====================[[Storage.removeStorageSync[type:V8, v8 binding:false] result]]" + str2);
            }
            return str2;
        } catch (Throwable th) {
            if (!DEBUG) {
                // Rethrowing in release lets the invoking layer see the original throwable rather
                // than an empty result.
                throw th;
            }
            Log.e(TAG, "====================[[Storage.removeStorageSync[type:V8, v8 binding:false] with exception]]", th);
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    throwUnchecked(th);
                }
            });
            return "";
        }
    }

    /**
     * Takes no argument, unlike the key-based methods. It forwards to StorageApi.getStorageInfo
     * through the same cache and checks.
     */
    @JavascriptInterface
    public String getStorageInfo() {
        // The result variable is named str here because no input string takes that name.
        String str = "";
        try {
            boolean z = DEBUG;
            if (z) {
                Log.d(TAG, "====================Storage.getStorageInfo[type:V8, v8 binding:false]====================");
            }
            Object obj = this.mApis.get("130910081");
            StorageApi storageApi = (obj == null || !(obj instanceof StorageApi)) ? new StorageApi(this.mSwanApiContext) : (StorageApi) obj;
            if (obj == null || !(obj instanceof StorageApi)) {
                this.mApis.put("130910081", storageApi);
            }
            // Even argument-free calls go through the checker under their own path.
            Pair<Boolean, ApiResponse> checkInvoke = ApiInvokeChecker.checkInvoke(storageApi, "swanAPI/getStorageInfo");
            if (((Boolean) checkInvoke.first).booleanValue()) {
                return ((ApiResponse) checkInvoke.second).toJson();
            }
            if (PreloadInterceptor.shouldIntercept(this.mSwanApiContext.getSwanApp(), "Storage.getStorageInfo")) {
                return new ApiErrorResponse(1001, "illegal swanApp, intercept for preload/prefetch").toJson();
            }
            // No input is passed, so the response depends only on the state inside StorageApi.
            ApiResponse storageInfo = storageApi.getStorageInfo();
            if (storageInfo != null) {
                str = storageInfo.toJson();
            }
            if (z) {
                Log.d(TAG, "====================[[Storage.getStorageInfo[type:V8, v8 binding:false] result]]" + str);
            }
            return str;
        } catch (Throwable th) {
            if (!DEBUG) {
                throw th;
            }
            Log.e(TAG, "====================[[Storage.getStorageInfo[type:V8, v8 binding:false] with exception]]", th);
            // Without DEBUG this point is never reached, so the deferred throw exists only in
            // debug builds.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    throwUnchecked(th);
                }
            });
            return "";
        }
    }

    /**
     * Forwards to StorageApi.clearStorage with no argument. It reuses the instance shared by all
     * non-global storage methods.
     */
    @JavascriptInterface
    public String clearStorage() {
        String str = "";
        try {
            boolean z = DEBUG;
            if (z) {
                Log.d(TAG, "====================Storage.clearStorage[type:V8, v8 binding:false]====================");
            }
            Object obj = this.mApis.get("130910081");
            StorageApi storageApi = (obj == null || !(obj instanceof StorageApi)) ? new StorageApi(this.mSwanApiContext) : (StorageApi) obj;
            if (obj == null || !(obj instanceof StorageApi)) {
                this.mApis.put("130910081", storageApi);
            }
            // The clear operation is checked under its own path, so it can be refused while reads
            // and writes are still allowed.
            Pair<Boolean, ApiResponse> checkInvoke = ApiInvokeChecker.checkInvoke(storageApi, "swanAPI/clearStorage");
            if (((Boolean) checkInvoke.first).booleanValue()) {
                return ((ApiResponse) checkInvoke.second).toJson();
            }
            if (PreloadInterceptor.shouldIntercept(this.mSwanApiContext.getSwanApp(), "Storage.clearStorage")) {
                return new ApiErrorResponse(1001, "illegal swanApp, intercept for preload/prefetch").toJson();
            }
            // The call happens only after both checks, so a refused or intercepted clear leaves
            // storage untouched.
            ApiResponse clearStorage = storageApi.clearStorage();
            if (clearStorage != null) {
                str = clearStorage.toJson();
            }
            if (z) {
                Log.d(TAG, "====================[[Storage.clearStorage[type:V8, v8 binding:false] result]]" + str);
            }
            return str;
        } catch (Throwable th) {
            if (!DEBUG) {
                throw th;
            }
            Log.e(TAG, "====================[[Storage.clearStorage[type:V8, v8 binding:false] with exception]]", th);
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    throwUnchecked(th);
                }
            });
            return "";
        }
    }

    /**
     * Sync counterpart of clearStorage, with its own checker path and interception name.
     */
    @JavascriptInterface
    public String clearStorageSync() {
        String str = "";
        try {
            boolean z = DEBUG;
            if (z) {
                Log.d(TAG, "====================Storage.clearStorageSync[type:V8, v8 binding:false]====================");
            }
            Object obj = this.mApis.get("130910081");
            // Shares the cached StorageApi with clearStorage and the other storage methods.
            StorageApi storageApi = (obj == null || !(obj instanceof StorageApi)) ? new StorageApi(this.mSwanApiContext) : (StorageApi) obj;
            if (obj == null || !(obj instanceof StorageApi)) {
                this.mApis.put("130910081", storageApi);
            }
            Pair<Boolean, ApiResponse> checkInvoke = ApiInvokeChecker.checkInvoke(storageApi, "swanAPI/clearStorageSync");
            if (((Boolean) checkInvoke.first).booleanValue()) {
                return ((ApiResponse) checkInvoke.second).toJson();
            }
            if (PreloadInterceptor.shouldIntercept(this.mSwanApiContext.getSwanApp(), "Storage.clearStorageSync")) {
                return new ApiErrorResponse(1001, "illegal swanApp, intercept for preload/prefetch").toJson();
            }
            // As elsewhere, a null response is turned into an empty string and not into JSON.
            ApiResponse clearStorageSync = storageApi.clearStorageSync();
            if (clearStorageSync != null) {
                str = clearStorageSync.toJson();
            }
            if (z) {
                Log.d(TAG, "====================[[Storage.clearStorageSync[type:V8, v8 binding:false] result]]" + str);
            }
            return str;
        } catch (Throwable th) {
            if (!DEBUG) {
                throw th;
            }
            Log.e(TAG, "====================[[Storage.clearStorageSync[type:V8, v8 binding:false] with exception]]", th);
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    throwUnchecked(th);
                }
            });
            return "";
        }
    }

    /**
     * From here on, methods use a second cache key and GlobalStorageApi, so global and non-global
     * calls never share an instance.
     */
    @JavascriptInterface
    public String setGlobalStorage(String str) {
        String str2 = "";
        try {
            boolean z = DEBUG;
            if (z) {
                Log.d(TAG, "====================Storage.setGlobalStorage[type:V8, v8 binding:false]====================");
            }
            // This key differs from the storage key. If the two were equal, each kind would fail
            // the other's instanceof test and replace the entry every time callers switched
            // between storage and global storage.
            Object obj = this.mApis.get("-804054859");
            // Built with the same context as StorageApi. Only the API class and the cache key
            // distinguish this path.
            GlobalStorageApi globalStorageApi = (obj == null || !(obj instanceof GlobalStorageApi)) ? new GlobalStorageApi(this.mSwanApiContext) : (GlobalStorageApi) obj;
            if (obj == null || !(obj instanceof GlobalStorageApi)) {
                this.mApis.put("-804054859", globalStorageApi);
            }
            // Global variants have their own checker paths, so they can be allowed or stopped
            // apart from the plain storage ones.
            Pair<Boolean, ApiResponse> checkInvoke = ApiInvokeChecker.checkInvoke(globalStorageApi, "swanAPI/setGlobalStorage");
            if (((Boolean) checkInvoke.first).booleanValue()) {
                return ((ApiResponse) checkInvoke.second).toJson();
            }
            if (PreloadInterceptor.shouldIntercept(this.mSwanApiContext.getSwanApp(), "Storage.setGlobalStorage")) {
                return new ApiErrorResponse(1001, "illegal swanApp, intercept for preload/prefetch").toJson();
            }
            // The raw argument goes to GlobalStorageApi.setGlobalStorage without change.
            ApiResponse globalStorage = globalStorageApi.setGlobalStorage(str);
            if (globalStorage != null) {
                str2 = globalStorage.toJson();
            }
            if (z) {
                Log.d(TAG, "====================[[Storage.setGlobalStorage[type:V8, v8 binding:false] result]]" + str2);
            }
            return str2;
        } catch (Throwable th) {
            if (!DEBUG) {
                throw th;
            }
            Log.e(TAG, "====================[[Storage.setGlobalStorage[type:V8, v8 binding:false] with exception]]", th);
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    throwUnchecked(th);
                }
            });
            return "";
        }
    }

    /**
     * Sync counterpart of setGlobalStorage. It shares the cached GlobalStorageApi with it.
     */
    @JavascriptInterface
    public String setGlobalStorageSync(String str) {
        String str2 = "";
        try {
            boolean z = DEBUG;
            if (z) {
                Log.d(TAG, "====================Storage.setGlobalStorageSync[type:V8, v8 binding:false]====================");
            }
            Object obj = this.mApis.get("-804054859");
            GlobalStorageApi globalStorageApi = (obj == null || !(obj instanceof GlobalStorageApi)) ? new GlobalStorageApi(this.mSwanApiContext) : (GlobalStorageApi) obj;
            if (obj == null || !(obj instanceof GlobalStorageApi)) {
                this.mApis.put("-804054859", globalStorageApi);
            }
            // A path distinct from setGlobalStorage's, so the checker can treat the sync form on
            // its own.
            Pair<Boolean, ApiResponse> checkInvoke = ApiInvokeChecker.checkInvoke(globalStorageApi, "swanAPI/setGlobalStorageSync");
            if (((Boolean) checkInvoke.first).booleanValue()) {
                return ((ApiResponse) checkInvoke.second).toJson();
            }
            if (PreloadInterceptor.shouldIntercept(this.mSwanApiContext.getSwanApp(), "Storage.setGlobalStorageSync")) {
                return new ApiErrorResponse(1001, "illegal swanApp, intercept for preload/prefetch").toJson();
            }
            // The method returns only after GlobalStorageApi returns, and its response becomes the
            // JSON result.
            ApiResponse globalStorageSync = globalStorageApi.setGlobalStorageSync(str);
            if (globalStorageSync != null) {
                str2 = globalStorageSync.toJson();
            }
            if (z) {
                Log.d(TAG, "====================[[Storage.setGlobalStorageSync[type:V8, v8 binding:false] result]]" + str2);
            }
            return str2;
        } catch (Throwable th) {
            if (!DEBUG) {
                throw th;
            }
            Log.e(TAG, "====================[[Storage.setGlobalStorageSync[type:V8, v8 binding:false] with exception]]", th);
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    throwUnchecked(th);
                }
            });
            return "";
        }
    }

    /**
     * Forwards to GlobalStorageApi.getGlobalStorage. Its JSON text is passed back unchanged, or as
     * an empty string when the response is null.
     */
    @JavascriptInterface
    public String getGlobalStorage(String str) {
        String str2 = "";
        try {
            boolean z = DEBUG;
            if (z) {
                Log.d(TAG, "====================Storage.getGlobalStorage[type:V8, v8 binding:false]====================");
            }
            Object obj = this.mApis.get("-804054859");
            // The first global method called creates the GlobalStorageApi; every later global
            // method reuses it.
            GlobalStorageApi globalStorageApi = (obj == null || !(obj instanceof GlobalStorageApi)) ? new GlobalStorageApi(this.mSwanApiContext) : (GlobalStorageApi) obj;
            if (obj == null || !(obj instanceof GlobalStorageApi)) {
                this.mApis.put("-804054859", globalStorageApi);
            }
            Pair<Boolean, ApiResponse> checkInvoke = ApiInvokeChecker.checkInvoke(globalStorageApi, "swanAPI/getGlobalStorage");
            if (((Boolean) checkInvoke.first).booleanValue()) {
                return ((ApiResponse) checkInvoke.second).toJson();
            }
            if (PreloadInterceptor.shouldIntercept(this.mSwanApiContext.getSwanApp(), "Storage.getGlobalStorage")) {
                // The interceptor error text and code are the same for every method, so callers
                // cannot tell from them which operation was rejected.
                return new ApiErrorResponse(1001, "illegal swanApp, intercept for preload/prefetch").toJson();
            }
            ApiResponse globalStorage = globalStorageApi.getGlobalStorage(str);
            if (globalStorage != null) {
                str2 = globalStorage.toJson();
            }
            if (z) {
                Log.d(TAG, "====================[[Storage.getGlobalStorage[type:V8, v8 binding:false] result]]" + str2);
            }
            return str2;
        } catch (Throwable th) {
            if (!DEBUG) {
                throw th;
            }
            Log.e(TAG, "====================[[Storage.getGlobalStorage[type:V8, v8 binding:false] with exception]]", th);
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    throwUnchecked(th);
                }
            });
            return "";
        }
    }

    /**
     * Sync read variant, routed to GlobalStorageApi.getGlobalStorageSync.
     */
    @JavascriptInterface
    public String getGlobalStorageSync(String str) {
        String str2 = "";
        try {
            boolean z = DEBUG;
            if (z) {
                Log.d(TAG, "====================Storage.getGlobalStorageSync[type:V8, v8 binding:false]====================");
            }
            Object obj = this.mApis.get("-804054859");
            GlobalStorageApi globalStorageApi = (obj == null || !(obj instanceof GlobalStorageApi)) ? new GlobalStorageApi(this.mSwanApiContext) : (GlobalStorageApi) obj;
            if (obj == null || !(obj instanceof GlobalStorageApi)) {
                this.mApis.put("-804054859", globalStorageApi);
            }
            // A true flag skips both the preload check and the read.
            Pair<Boolean, ApiResponse> checkInvoke = ApiInvokeChecker.checkInvoke(globalStorageApi, "swanAPI/getGlobalStorageSync");
            if (((Boolean) checkInvoke.first).booleanValue()) {
                return ((ApiResponse) checkInvoke.second).toJson();
            }
            if (PreloadInterceptor.shouldIntercept(this.mSwanApiContext.getSwanApp(), "Storage.getGlobalStorageSync")) {
                return new ApiErrorResponse(1001, "illegal swanApp, intercept for preload/prefetch").toJson();
            }
            ApiResponse globalStorageSync = globalStorageApi.getGlobalStorageSync(str);
            if (globalStorageSync != null) {
                str2 = globalStorageSync.toJson();
            }
            if (z) {
                Log.d(TAG, "====================[[Storage.getGlobalStorageSync[type:V8, v8 binding:false] result]]" + str2);
            }
            return str2;
        } catch (Throwable th) {
            if (!DEBUG) {
                // Release rethrow: the bridge caller, not this class, decides what happens to the
                // failure.
                throw th;
            }
            Log.e(TAG, "====================[[Storage.getGlobalStorageSync[type:V8, v8 binding:false] with exception]]", th);
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    throwUnchecked(th);
                }
            });
            return "";
        }
    }

    /**
     * Forwards to GlobalStorageApi.removeGlobalStorage with the raw argument string.
     */
    @JavascriptInterface
    public String removeGlobalStorage(String str) {
        String str2 = "";
        try {
            boolean z = DEBUG;
            if (z) {
                Log.d(TAG, "====================Storage.removeGlobalStorage[type:V8, v8 binding:false]====================");
            }
            Object obj = this.mApis.get("-804054859");
            GlobalStorageApi globalStorageApi = (obj == null || !(obj instanceof GlobalStorageApi)) ? new GlobalStorageApi(this.mSwanApiContext) : (GlobalStorageApi) obj;
            if (obj == null || !(obj instanceof GlobalStorageApi)) {
                this.mApis.put("-804054859", globalStorageApi);
            }
            // The checker runs before any removal, so a stopped call leaves global storage
            // unchanged.
            Pair<Boolean, ApiResponse> checkInvoke = ApiInvokeChecker.checkInvoke(globalStorageApi, "swanAPI/removeGlobalStorage");
            if (((Boolean) checkInvoke.first).booleanValue()) {
                return ((ApiResponse) checkInvoke.second).toJson();
            }
            if (PreloadInterceptor.shouldIntercept(this.mSwanApiContext.getSwanApp(), "Storage.removeGlobalStorage")) {
                return new ApiErrorResponse(1001, "illegal swanApp, intercept for preload/prefetch").toJson();
            }
            ApiResponse removeGlobalStorage = globalStorageApi.removeGlobalStorage(str);
            if (removeGlobalStorage != null) {
                str2 = removeGlobalStorage.toJson();
            }
            if (z) {
                Log.d(TAG, "====================[[Storage.removeGlobalStorage[type:V8, v8 binding:false] result]]" + str2);
            }
            return str2;
        } catch (Throwable th) {
            if (!DEBUG) {
                throw th;
            }
            Log.e(TAG, "====================[[Storage.removeGlobalStorage[type:V8, v8 binding:false] with exception]]", th);
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    throwUnchecked(th);
                }
            });
            return "";
        }
    }

    /**
     * Sync counterpart of removeGlobalStorage, with its own checker path and interception name.
     */
    @JavascriptInterface
    public String removeGlobalStorageSync(String str) {
        String str2 = "";
        try {
            boolean z = DEBUG;
            if (z) {
                Log.d(TAG, "====================Storage.removeGlobalStorageSync[type:V8, v8 binding:false]====================");
            }
            Object obj = this.mApis.get("-804054859");
            GlobalStorageApi globalStorageApi = (obj == null || !(obj instanceof GlobalStorageApi)) ? new GlobalStorageApi(this.mSwanApiContext) : (GlobalStorageApi) obj;
            if (obj == null || !(obj instanceof GlobalStorageApi)) {
                this.mApis.put("-804054859", globalStorageApi);
            }
            Pair<Boolean, ApiResponse> checkInvoke = ApiInvokeChecker.checkInvoke(globalStorageApi, "swanAPI/removeGlobalStorageSync");
            if (((Boolean) checkInvoke.first).booleanValue()) {
                return ((ApiResponse) checkInvoke.second).toJson();
            }
            if (PreloadInterceptor.shouldIntercept(this.mSwanApiContext.getSwanApp(), "Storage.removeGlobalStorageSync")) {
                return new ApiErrorResponse(1001, "illegal swanApp, intercept for preload/prefetch").toJson();
            }
            // Reached only after both checks pass; the response is serialized below.
            ApiResponse removeGlobalStorageSync = globalStorageApi.removeGlobalStorageSync(str);
            if (removeGlobalStorageSync != null) {
                str2 = removeGlobalStorageSync.toJson();
            }
            if (z) {
                Log.d(TAG, "====================[[Storage.removeGlobalStorageSync[type:V8, v8 binding:false] result]]" + str2);
            }
            return str2;
        } catch (Throwable th) {
            if (!DEBUG) {
                throw th;
            }
            Log.e(TAG, "====================[[Storage.removeGlobalStorageSync[type:V8, v8 binding:false] with exception]]", th);
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    throwUnchecked(th);
                }
            });
            return "";
        }
    }

    /**
     * Takes no argument. It forwards to GlobalStorageApi.getGlobalStorageInfo using the shared
     * global instance.
     */
    @JavascriptInterface
    public String getGlobalStorageInfo() {
        String str = "";
        try {
            boolean z = DEBUG;
            if (z) {
                Log.d(TAG, "====================Storage.getGlobalStorageInfo[type:V8, v8 binding:false]====================");
            }
            Object obj = this.mApis.get("-804054859");
            GlobalStorageApi globalStorageApi = (obj == null || !(obj instanceof GlobalStorageApi)) ? new GlobalStorageApi(this.mSwanApiContext) : (GlobalStorageApi) obj;
            if (obj == null || !(obj instanceof GlobalStorageApi)) {
                this.mApis.put("-804054859", globalStorageApi);
            }
            // Info calls are checked under their own path like every other method.
            Pair<Boolean, ApiResponse> checkInvoke = ApiInvokeChecker.checkInvoke(globalStorageApi, "swanAPI/getGlobalStorageInfo");
            if (((Boolean) checkInvoke.first).booleanValue()) {
                return ((ApiResponse) checkInvoke.second).toJson();
            }
            if (PreloadInterceptor.shouldIntercept(this.mSwanApiContext.getSwanApp(), "Storage.getGlobalStorageInfo")) {
                return new ApiErrorResponse(1001, "illegal swanApp, intercept for preload/prefetch").toJson();
            }
            ApiResponse globalStorageInfo = globalStorageApi.getGlobalStorageInfo();
            if (globalStorageInfo != null) {
                str = globalStorageInfo.toJson();
            }
            if (z) {
                Log.d(TAG, "====================[[Storage.getGlobalStorageInfo[type:V8, v8 binding:false] result]]" + str);
            }
            return str;
        } catch (Throwable th) {
            if (!DEBUG) {
                throw th;
            }
            Log.e(TAG, "====================[[Storage.getGlobalStorageInfo[type:V8, v8 binding:false] with exception]]", th);
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    throwUnchecked(th);
                }
            });
            return "";
        }
    }

    /**
     * Unlike the non-global methods, the global set includes a Sync info variant; it forwards to
     * GlobalStorageApi.getGlobalStorageInfoSync.
     */
    @JavascriptInterface
    public String getGlobalStorageInfoSync() {
        String str = "";
        try {
            boolean z = DEBUG;
            if (z) {
                Log.d(TAG, "====================Storage.getGlobalStorageInfoSync[type:V8, v8 binding:false]====================");
            }
            Object obj = this.mApis.get("-804054859");
            GlobalStorageApi globalStorageApi = (obj == null || !(obj instanceof GlobalStorageApi)) ? new GlobalStorageApi(this.mSwanApiContext) : (GlobalStorageApi) obj;
            if (obj == null || !(obj instanceof GlobalStorageApi)) {
                this.mApis.put("-804054859", globalStorageApi);
            }
            Pair<Boolean, ApiResponse> checkInvoke = ApiInvokeChecker.checkInvoke(globalStorageApi, "swanAPI/getGlobalStorageInfoSync");
            if (((Boolean) checkInvoke.first).booleanValue()) {
                return ((ApiResponse) checkInvoke.second).toJson();
            }
            if (PreloadInterceptor.shouldIntercept(this.mSwanApiContext.getSwanApp(), "Storage.getGlobalStorageInfoSync")) {
                return new ApiErrorResponse(1001, "illegal swanApp, intercept for preload/prefetch").toJson();
            }
            // No input is passed, so the answer depends only on the state inside GlobalStorageApi.
            ApiResponse globalStorageInfoSync = globalStorageApi.getGlobalStorageInfoSync();
            if (globalStorageInfoSync != null) {
                str = globalStorageInfoSync.toJson();
            }
            if (z) {
                Log.d(TAG, "====================[[Storage.getGlobalStorageInfoSync[type:V8, v8 binding:false] result]]" + str);
            }
            return str;
        } catch (Throwable th) {
            if (!DEBUG) {
                throw th;
            }
            Log.e(TAG, "====================[[Storage.getGlobalStorageInfoSync[type:V8, v8 binding:false] with exception]]", th);
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    throwUnchecked(th);
                }
            });
            return "";
        }
    }

    /**
     * Forwards to GlobalStorageApi.clearGlobalStorage with no argument, after the same cache
     * lookup and checks.
     */
    @JavascriptInterface
    public String clearGlobalStorage() {
        String str = "";
        try {
            boolean z = DEBUG;
            if (z) {
                Log.d(TAG, "====================Storage.clearGlobalStorage[type:V8, v8 binding:false]====================");
            }
            Object obj = this.mApis.get("-804054859");
            GlobalStorageApi globalStorageApi = (obj == null || !(obj instanceof GlobalStorageApi)) ? new GlobalStorageApi(this.mSwanApiContext) : (GlobalStorageApi) obj;
            if (obj == null || !(obj instanceof GlobalStorageApi)) {
                this.mApis.put("-804054859", globalStorageApi);
            }
            Pair<Boolean, ApiResponse> checkInvoke = ApiInvokeChecker.checkInvoke(globalStorageApi, "swanAPI/clearGlobalStorage");
            if (((Boolean) checkInvoke.first).booleanValue()) {
                return ((ApiResponse) checkInvoke.second).toJson();
            }
            if (PreloadInterceptor.shouldIntercept(this.mSwanApiContext.getSwanApp(), "Storage.clearGlobalStorage")) {
                return new ApiErrorResponse(1001, "illegal swanApp, intercept for preload/prefetch").toJson();
            }
            // Runs only when neither the checker nor the interceptor stopped the call.
            ApiResponse clearGlobalStorage = globalStorageApi.clearGlobalStorage();
            if (clearGlobalStorage != null) {
                str = clearGlobalStorage.toJson();
            }
            if (z) {
                Log.d(TAG, "====================[[Storage.clearGlobalStorage[type:V8, v8 binding:false] result]]" + str);
            }
            return str;
        } catch (Throwable th) {
            if (!DEBUG) {
                throw th;
            }
            Log.e(TAG, "====================[[Storage.clearGlobalStorage[type:V8, v8 binding:false] with exception]]", th);
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    throwUnchecked(th);
                }
            });
            return "";
        }
    }

    /**
     * Sync counterpart of clearGlobalStorage. It uses the same cached instance and the same order:
     * cache, checker, interceptor, call.
     */
    @JavascriptInterface
    public String clearGlobalStorageSync() {
        String str = "";
        try {
            boolean z = DEBUG;
            if (z) {
                Log.d(TAG, "====================Storage.clearGlobalStorageSync[type:V8, v8 binding:false]====================");
            }
            Object obj = this.mApis.get("-804054859");
            GlobalStorageApi globalStorageApi = (obj == null || !(obj instanceof GlobalStorageApi)) ? new GlobalStorageApi(this.mSwanApiContext) : (GlobalStorageApi) obj;
            if (obj == null || !(obj instanceof GlobalStorageApi)) {
                this.mApis.put("-804054859", globalStorageApi);
            }
            Pair<Boolean, ApiResponse> checkInvoke = ApiInvokeChecker.checkInvoke(globalStorageApi, "swanAPI/clearGlobalStorageSync");
            if (((Boolean) checkInvoke.first).booleanValue()) {
                return ((ApiResponse) checkInvoke.second).toJson();
            }
            if (PreloadInterceptor.shouldIntercept(this.mSwanApiContext.getSwanApp(), "Storage.clearGlobalStorageSync")) {
                return new ApiErrorResponse(1001, "illegal swanApp, intercept for preload/prefetch").toJson();
            }
            // The response is serialized just as in every other method, and a null response yields
            // an empty string.
            ApiResponse clearGlobalStorageSync = globalStorageApi.clearGlobalStorageSync();
            if (clearGlobalStorageSync != null) {
                str = clearGlobalStorageSync.toJson();
            }
            if (z) {
                Log.d(TAG, "====================[[Storage.clearGlobalStorageSync[type:V8, v8 binding:false] result]]" + str);
            }
            return str;
        } catch (Throwable th) {
            if (!DEBUG) {
                throw th;
            }
            Log.e(TAG, "====================[[Storage.clearGlobalStorageSync[type:V8, v8 binding:false] with exception]]", th);
            // As in every other method, the debug path returns an empty string first, and the
            // throwable surfaces later on the main thread.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    throwUnchecked(th);
                }
            });
            return "";
        }
    }
}
