// Stand-in for the mini-app runtime: the host service that says whether night mode is on.
package app.platform.client.core.host.service;

public interface NightModeProvider {
    boolean isNightMode();
}
