/*
 * Declares downloadExtension for swan/webview, taking two bare strings, url and cb, dispatched to
 * /debug/downloadExtension under the same debug prefix as replaceSwanCore.
 */
package swan.bridge.schema;

import swan.bridge.schema.annotation.ApiCategory;

@ApiCategory(classify = "swan/webview")
public class DownloadExtensionApi {
    public static final String schemaJson = "{\"args\":[" +
                "{\"name\":\"url\",\"value\":\"string\"}," +
                "{\"name\":\"cb\",\"value\":\"string\"}" +
                "],\"path\":\"/debug/downloadExtension\",\"method\":\"Bdbox_android_jsbridge.dispatch\"," +
                "\"authority\":\"swanAPI\",\"name\":\"downloadExtension\",\"invoke\":\"swan.method.url\"}";
}
