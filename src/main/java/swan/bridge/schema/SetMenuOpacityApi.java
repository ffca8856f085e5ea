/*
 * Declares setMenuOpacity for swan/webview, dispatched to /menu/setMenuOpacity; alpha is typed
 * number rather than string, and cb is a bare string.
 */
package swan.bridge.schema;

import swan.bridge.schema.annotation.ApiCategory;

@ApiCategory(classify = "swan/webview")
public class SetMenuOpacityApi {
    public static final String schemaJson = "{\"args\":[" +
                "{\"name\":\"alpha\",\"value\":\"number\"}," +
                "{\"name\":\"cb\",\"value\":\"string\"}" +
                "],\"path\":\"/menu/setMenuOpacity\",\"method\":\"Bdbox_android_jsbridge.dispatch\"," +
                "\"authority\":\"swanAPI\",\"name\":\"setMenuOpacity\",\"invoke\":\"swan.method.url\"}";
}
