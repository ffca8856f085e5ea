// Stand-in for the mini-app runtime: its toast helper.
package sdk.core.miniapp.apps.ui.widget.toast;

import android.content.Context;
import android.widget.Toast;

public final class ToastUtils {

    private final Toast toast;

    private ToastUtils(Toast toast) {
        this.toast = toast;
    }

    public static ToastUtils makeText(Context context, int textResId) {
        return new ToastUtils(Toast.makeText(context, textResId, Toast.LENGTH_SHORT));
    }

    public void showToast() {
        toast.show();
    }
}
