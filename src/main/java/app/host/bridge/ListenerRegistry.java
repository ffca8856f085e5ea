/*
 * Declares registering a MessageListener under a string type.
 */
package app.host.bridge;

import app.host.process.message.listener.MessageListener;

public interface ListenerRegistry {
    void registerListener(String type, MessageListener listener);
}
