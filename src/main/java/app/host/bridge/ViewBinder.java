/*
 * Declares applying a BindModel with a Context.
 */
package app.host.bridge;

import android.content.Context;

import app.host.model.BindModel;

public interface ViewBinder {
    void bind(BindModel model, Context context);
}
