/*
 * Declares binding a session with params and a callback, reading the SessionHolder, and two state
 * checks for bound and ready.
 */
package app.host.bridge;

import app.host.engine.session.SessionCallback;
import app.host.engine.session.SessionParams;
import app.pkg.session.SessionHolder;

public interface SessionBinding {
    void bindSession(SessionParams params, SessionCallback callback);

    SessionHolder getSessionHolder();

    boolean isBound();

    boolean isSessionReady();
}
