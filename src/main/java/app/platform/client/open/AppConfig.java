/*
 * Compile-time constants describing this build: package name, build type, debug switch and
 * version.
 */
package app.platform.client.open;

public final class AppConfig {

    /**
     * 编译的apk包名
     */
    public static final String HOST_PACKAGE = "com.baidu.swan.open";

    /**
     * debug/release包
     */
    public static final String BUILD_TYPE = "release";

    /**
     * debug开关
     */
    public static final boolean DEBUG = false;

    /**
     * 版本名
     */
    public static final String VERSION_NAME = "1.0";

    /**
     * As static final primitives and strings, these are inlined into callers at compile time, so
     * callers must be recompiled after a change.
     */
    public static final int VERSION_CODE = 1;
}
