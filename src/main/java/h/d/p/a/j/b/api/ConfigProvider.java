/*
 * Declares accessors for an app id, an enabled flag and URL resolution, where resolution may throw
 * MalformedURLException.
 */
package h.d.p.a.j.b.api;

import java.net.MalformedURLException;

public interface ConfigProvider {

    String getAppId();

    boolean isEnabled();

    String resolveUrl(String url) throws MalformedURLException;

}
