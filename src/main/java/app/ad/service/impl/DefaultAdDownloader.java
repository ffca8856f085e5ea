/*
 * Answers every AdDownloader call with a fixed result and keeps no state. Strings are empty, ints
 * are zero and booleans are false, while getFileUri and getDownloadStatus return null. Arguments
 * are ignored, so calls can come in any order and can repeat freely.
 */
package app.ad.service.impl;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;

import app.ad.data.download.AdDownloadListener;
import app.ad.service.api.AdDownloader;

import com.baidu.swan.game.ad.downloader.model.DownloadParams;

import java.io.File;

import org.json.JSONObject;

/**
 * 默认广告下载器类 (Default Ad Downloader Class)
 * 提供广告下载器接口的默认实现。
 */
public class DefaultAdDownloader implements AdDownloader {
    @Override
    public int getFileDownloadState() {
        return 0;
    }

    @Override
    public String getTitleByPackage(String str) {
        return "";
    }

    @Override
    public String launchApp() {
        return "";
    }

    @Override
    public String getInstallParams() {
        return "";
    }

    @Override
    public String getIconUrl() {
        return "";
    }

    @Override
    public int getDownloadProgress() {
        return 0;
    }

    @Override
    public String getAppId() {
        return "";
    }

    @Override
    public boolean startDownload(@NonNull Context context, @NonNull JSONObject installApkInfo, @NonNull DownloadParams.SwanAppDownloadType downloadType, @NonNull AdDownloadListener downloadListener) {
        // Returning false reports that no download started, and downloadListener is never called,
        // so a caller waiting on it gets no callback.
        return false;
    }

    @Override
    public Uri getFileUri(@NonNull Context context, @NonNull File file) {
        // Returns null rather than a Uri, so a caller has to check before using the result.
        return null;
    }

    @Override
    public String deleteDownload() {
        return "";
    }

    @Override
    public boolean handleClickEffect(View view) {
        // Returning false tells the caller that the click effect was not handled here.
        return false;
    }

    @Override
    public String startFileDownload(String str) {
        return "";
    }

    @Override
    public int getAppStatus() {
        return 0;
    }

    @Override
    public String getActivityParams() {
        return "";
    }

    @Override
    public JSONObject getDownloadStatus() {
        // Returns null, not an empty JSONObject, unlike the empty strings returned by the other
        // getters.
        return null;
    }

    @Override
    public String getSecurityPackage() {
        return "";
    }

    @Override
    public String getExtraParams() {
        return "";
    }
}
