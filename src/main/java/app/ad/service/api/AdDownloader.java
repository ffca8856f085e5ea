package app.ad.service.api;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;

import app.ad.data.download.AdDownloadListener;

import com.baidu.swan.game.ad.downloader.model.DownloadParams;

import java.io.File;

import org.json.JSONObject;

/**
 * 广告下载器服务接口 (Ad Downloader Service Interface)
 * 用于提供广告文件下载功能。
 */
public interface AdDownloader {
    /**
     * 启动下载。
     *
     * @param context 上下文信息
     * @param installApkInfo 需下载应用的信息。
     * @param downloadType 下载类型。
     * @param downloadListener 下载状态的监听器。
     * @return 是否成功启动下载。
     */
    boolean startDownload(@NonNull Context context, @NonNull JSONObject installApkInfo, @NonNull DownloadParams.SwanAppDownloadType downloadType, @NonNull AdDownloadListener downloadListener);

    /**
     * 获取当前的 app id。
     *
     * @return 返回 app id。
     */
    String getAppId();

    /**
     * Most operations return String results. DefaultAdDownloader answers each of them with an
     * empty string.
     */
    String deleteDownload();

    int getDownloadProgress();

    int getAppStatus();

    String launchApp();

    /**
     * @param packageName 包名。
     */
    String getTitleByPackage(String packageName);

    String getIconUrl();

    String getInstallParams();

    String getActivityParams();

    String getSecurityPackage();

    boolean handleClickEffect(View view);

    int getFileDownloadState();

    /**
     * Reports through a String, unlike startDownload, which returns a boolean for whether the
     * download began.
     */
    String startFileDownload(String url);

    /**
     * getFileUri and getDownloadStatus can return null, as DefaultAdDownloader does, so callers
     * should not assume a value.
     */
    Uri getFileUri(@NonNull Context context, @NonNull File file);

    JSONObject getDownloadStatus();

    String getExtraParams();
}
