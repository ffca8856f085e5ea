// Stand-in for the mini-app runtime: its toast helper.
package app.platform.client.core.ui.widget.toast;

import android.content.Context;
import android.widget.Toast;

public final class ToastUtils {

    private final Toast toast;

    private ToastUtils(Toast toast) {
        this.toast = toast;
    }

    public static ToastUtils makeText(Context context, CharSequence text) {
        return new ToastUtils(Toast.makeText(context, text, Toast.LENGTH_SHORT));
    }

    public void show() {
        toast.show();
    }
}
