// Stand-in for the Pangle AppLog (event reporting) configuration: app id and channel, kept as given.
package vendor.applog;

public class AppLogConfig {
    private final String appId;
    private final String channel;
    private int appLogServer;
    private boolean logEnable;

    public AppLogConfig(String appId, String channel) {
        this.appId = appId;
        this.channel = channel;
    }

    public void setAppLogServer(int server) {
        appLogServer = server;
    }

    public void setLogEnable(boolean enable) {
        logEnable = enable;
    }
}
