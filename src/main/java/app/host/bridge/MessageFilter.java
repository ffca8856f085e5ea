/*
 * Declares a predicate deciding whether an Android Message is accepted.
 */
package app.host.bridge;

import android.os.Message;

public interface MessageFilter {
    boolean accept(Message message);
}
