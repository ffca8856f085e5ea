/*
 * Throws a bare NullPointerException for a null reference and otherwise returns it, so a check
 * fits inside an assignment.
 */
package app.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Argument checks for the loggers. */
final class Preconditions {
    private Preconditions() {
    }

    @NonNull
    static <T> T checkNotNull(@Nullable T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
