/*
 * Declares a boolean check over a non-null JSONObject.
 */
package app.host.bridge;

import androidx.annotation.NonNull;

import org.json.JSONObject;

public interface JsonValidator {
    boolean validate(@NonNull JSONObject json);
}
