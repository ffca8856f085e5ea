/*
 * Inert ConfigProvider: it reports no app id (null) and a disabled state, and resolves every URL
 * to null.
 */
package h.d.p.a.j.b.impl;

import h.d.p.a.j.b.api.ConfigProvider;

import java.net.MalformedURLException;

public class DefaultConfigProvider implements ConfigProvider {

    @Override
    public String getAppId() {
        return null;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public String resolveUrl(String url) throws MalformedURLException {
        // Never throws despite the declared MalformedURLException; malformed and valid input alike
        // yield null.
        return null;
    }
}
