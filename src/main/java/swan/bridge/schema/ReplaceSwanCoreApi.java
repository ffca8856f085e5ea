/*
 * Declares replaceSwanCore for swan/webview, taking a bare url and cb, dispatched to
 * /debug/replaceSwanCore under the same debug prefix as downloadExtension.
 */
package swan.bridge.schema;

import swan.bridge.schema.annotation.ApiCategory;

@ApiCategory(classify = "swan/webview")
public class ReplaceSwanCoreApi {
    public static final String schemaJson = "{\"args\":[" +
                "{\"name\":\"url\",\"value\":\"string\"}," +
                "{\"name\":\"cb\",\"value\":\"string\"}" +
                "],\"path\":\"/debug/replaceSwanCore\",\"method\":\"Bdbox_android_jsbridge.dispatch\"," +
                "\"authority\":\"swanAPI\",\"name\":\"replaceSwanCore\",\"invoke\":\"swan.method.url\"}";
}
