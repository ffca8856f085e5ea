/*
 * Declares the host account contract: checking an activity, setting an app key, initializing with
 * a context, receiving or clearing a HostApp, registering a login listener, reading a token and
 * showing a payment dialog.
 */
package app.host.bridge;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.host.core.HostApp;
import app.host.pay.PayManager;
import app.baidu.pay.PayOrder;
import app.lib.login.LoginListener;

public interface AccountBridge {
	boolean isActivityValid(@Nullable Activity act);

	void setAppKey(@NonNull String key);

	void initSdk(@NonNull Context ctx);

	void onUserInfo(HostApp info);

	void registerLoginListener(LoginListener listener);

	String getToken(@NonNull Context ctx);

	/**
	 * The method returns void, so the dialog's outcome can only reach the caller through the
	 * PayManager.Callback.
	 */
	void showPayDialog(@NonNull Activity act, String title,
            String message, PayOrder order,
            PayManager.Callback callback);

	void clearUserInfo(HostApp info);
}
