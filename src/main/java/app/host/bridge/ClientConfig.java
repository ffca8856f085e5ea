/*
 * Declares a client configuration exposing a tag, a permissions array and an enabled flag.
 */
package app.host.bridge;

public interface ClientConfig {
    String getTag();

    String[] getPermissions();

    boolean isEnabled();
}
