/*
 * Declares two boolean queries: logged-in status and guest status.
 */
package app.host.bridge;

public interface LoginState {
    boolean isLogin();

    boolean isGuest();
}
