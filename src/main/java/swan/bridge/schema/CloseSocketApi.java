/*
 * Declares closeSocket for swan/webview, dispatched to /webSocket/close; taskID has a bare type,
 * while code and reason end in '=', and code is typed as a string, not a number.
 */
package swan.bridge.schema;

import swan.bridge.schema.annotation.ApiCategory;

@ApiCategory(classify = "swan/webview")
public class CloseSocketApi {
    public static final String schemaJson = "{\"args\":[" +
                "{\"name\":\"taskID\",\"value\":\"string\"}," +
                "{\"name\":\"code\",\"value\":\"string=\"}," +
                "{\"name\":\"reason\",\"value\":\"string=\"}" +
                "],\"path\":\"/webSocket/close\",\"method\":\"Bdbox_android_jsbridge.dispatch\"," +
                "\"authority\":\"swanAPI\",\"name\":\"closeSocket\",\"invoke\":\"swan.method.url\"}";
}
