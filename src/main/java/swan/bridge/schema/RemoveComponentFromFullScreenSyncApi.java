/*
 * Defines removeComponentFromFullScreenSync as a JSON string with two arguments and its own path.
 */
package swan.bridge.schema;

import swan.bridge.schema.annotation.ApiCategory;

@ApiCategory(classify = "swan/webview")
public class RemoveComponentFromFullScreenSyncApi {
    /**
     * componentId is typed Array. The method names Bdbox_aiapps_jsbridge rather than the
     * Bdbox_android_jsbridge used by every other dispatch entry in these classes.
     */
    public static final String descriptor =
            "{\"args\":[{\"name\":\"componentId\",\"value\":\"Array=\"},{\"name\":\"slaveId\"," +
                    "\"value\":\"string=\"}],\"path\":\"/removeComponentFromFullScreenSync\"," +
                    "\"method\":\"Bdbox_aiapps_jsbridge.dispatch\",\"authority\":\"swanAPI\"," +
                    "\"name\":\"removeComponentFromFullScreenSync\",\"invoke\":\"swan.method.url\"}";
}
