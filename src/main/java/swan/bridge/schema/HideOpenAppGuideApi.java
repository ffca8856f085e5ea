/*
 * Declares hideOpenAppGuide for swan/webview with an empty args array, dispatched to
 * /hideOpenAppGuide with the url invoke style.
 */
package swan.bridge.schema;

import swan.bridge.schema.annotation.ApiCategory;

@ApiCategory(classify = "swan/webview")
public class HideOpenAppGuideApi {
    public static final String schemaJson = "{\"args\":[" +
                "],\"path\":\"/hideOpenAppGuide\",\"method\":\"Bdbox_android_jsbridge.dispatch\"," +
                "\"authority\":\"swanAPI\",\"name\":\"hideOpenAppGuide\",\"invoke\":\"swan.method.url\"}";
}
