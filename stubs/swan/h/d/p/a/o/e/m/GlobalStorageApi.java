// Stand-in for the mini-app runtime: its storage API shared by all mini-apps (one preferences
// file), with the same rules as StorageApi.
package h.d.p.a.o.e.m;

import android.content.Context;
import android.content.SharedPreferences;

import app.platform.base.runtime.context.AppContext;
import h.d.p.a.o.c.SwanApiContext;
import h.d.p.a.o.h.ApiResponse;

public class GlobalStorageApi extends StorageApi {

    public GlobalStorageApi(SwanApiContext context) {
        super(context);
    }

    @Override
    protected SharedPreferences prefs() {
        return AppContext.get().getSharedPreferences("swan_global_storage", Context.MODE_PRIVATE);
    }

    public ApiResponse setGlobalStorage(String params) {
        return setStorage(params);
    }

    public ApiResponse setGlobalStorageSync(String params) {
        return setStorage(params);
    }

    public ApiResponse getGlobalStorage(String params) {
        return getStorage(params);
    }

    public ApiResponse getGlobalStorageSync(String params) {
        return getStorage(params);
    }

    public ApiResponse removeGlobalStorage(String params) {
        return removeStorage(params);
    }

    public ApiResponse removeGlobalStorageSync(String params) {
        return removeStorage(params);
    }

    public ApiResponse getGlobalStorageInfo() {
        return getStorageInfo();
    }

    public ApiResponse getGlobalStorageInfoSync() {
        return getStorageInfo();
    }

    public ApiResponse clearGlobalStorage() {
        return clearStorage();
    }

    public ApiResponse clearGlobalStorageSync() {
        return clearStorage();
    }
}
