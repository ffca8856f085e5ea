/*
 * Holds setDebugConfig as a JSON string with one config argument and a dispatch method.
 */
package swan.bridge.schema;

import swan.bridge.schema.annotation.ApiCategory;

@ApiCategory(classify = "swan/webview")
public class SetDebugConfigApi {
    /**
     * config is typed object without '=', and the path sits under /debug.
     */
    public static final String descriptor =
            "{\"args\":[{\"name\":\"config\",\"value\":\"object\"}],\"path\":\"/debug/setDebugConfig\"," +
                    "\"method\":\"Bdbox_android_jsbridge.dispatch\",\"authority\":\"swanAPI\"," +
                    "\"name\":\"setDebugConfig\",\"invoke\":\"swan.method.url\"}";
}
