/*
 * Declares a page host that supplies a label, title, subtitle and description for a context,
 * initializes a page from an activity, a Bundle and an AccountCallback, and manages result, finish
 * and account listeners. Three nested types describe cancel-or-result, finish, and
 * complete-or-error callbacks.
 */
package app.host.bridge;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import app.host.account.AccountCallback;
import app.host.account.AccountEventRegistry;

public interface PageHost {
    String getLabel(Context context);

    void initPage(Activity activity, Bundle result, AccountCallback callback);

    void registerEvent(AccountEventRegistry registry);

    void setResultListener(ResultListener listener);

    boolean isAvailable(Context context);

    String getDescription(@NonNull Context context);

    void addFinishListener(FinishListener listener);

    /**
     * Takes an AccountCallback, the same type that initPage receives.
     */
    void removeListener(AccountCallback listener);

    String getTitle(@NonNull Context context);

    String getSubtitle(@NonNull Context context);

    public interface ResultListener {
		void onCancel();

		void onResult(boolean success);
	}

    public interface FinishListener {
		void onFinish();
	}

    public interface ErrorListener {
		void onComplete(boolean success);

		void onError(Exception error);
	}
}
