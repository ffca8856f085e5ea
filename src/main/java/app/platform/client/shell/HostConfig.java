package app.platform.client.shell;

/**
 * 壳子相关配置
 */
public final class HostConfig {

    /**
     * debug开关
     */
    public static final boolean DEBUG = false;

    /**
     * 编译的apk包名
     */
    public static final String HOST_PACKAGE = "com.baidu.swan.openhost";

    /**
     * release/debug编译选项
     */
    public static final String BUILD_TYPE = "release";
}
