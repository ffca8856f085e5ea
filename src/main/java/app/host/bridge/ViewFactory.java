/*
 * Declares creation of camera, scanner, widget, camera-page, page, web-page and loading views.
 * Every method is marked non-null, so implementations must return an instance.
 */
package app.host.bridge;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import app.host.api.module.page.PageAction;
import app.host.runtime.config.view.CameraPage;
import app.host.runtime.config.view.CameraView;
import app.host.runtime.config.view.LoadingView;
import app.host.runtime.config.view.PageView;
import app.host.runtime.config.view.ScannerView;
import app.host.runtime.config.view.WebPageView;
import app.host.runtime.config.view.WidgetView;

public interface ViewFactory {
    /**
     * Three booleans and two string-typed arguments share types, so swapped arguments still
     * compile; callers must keep the declared order.
     */
    @NonNull
    CameraView createCameraView(Context ctx, boolean first, boolean second, String[] items,
            String str, boolean third);

    @NonNull
    ScannerView createScanner(Context ctx);

    @NonNull
    WidgetView createWidgetView(Context context, String view);

    @NonNull
    CameraPage createCameraPage(Context ctx);

    @NonNull
    PageView createPage(Activity activity, PageAction.State state, Bundle result);

    /**
     * Both URLs are String and both flags are boolean, so swapped arguments compile without error;
     * keep the declared order.
     */
    @NonNull
    WebPageView createWebView(Activity activity, String payUrl, String cancelUrl,
            boolean pageFinished, boolean resultReceived);

    /**
     * from and to are both String, so their order is not checked by the compiler.
     */
    @NonNull
    LoadingView createLoadingView(Activity act, boolean consumed, String from, String to);
}
