// Stand-in for the mini-app runtime: base of a page controller; a host subclass says what navigator
// and tab bar it has.
package host.platform.swan.apps.controller;

public abstract class BaseController {
    public abstract Object getNavigator();

    public abstract Object getTabBar();

    public abstract boolean isVisible();
}
