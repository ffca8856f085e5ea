/*
 * Declares creation of a HostDialog from a context and the texts for its title, message, confirm
 * and cancel parts.
 */
package app.host.bridge;

import android.content.Context;

import app.host.dialog.HostDialog;

public interface DialogFactory {
    HostDialog buildDialog(Context ctx, String title, String message, String confirmText,
            String cancelText, String cancelTitle);
}
