/*
 * Declares webView.navigateTo for swan/webview, calling _naRouter.navigateTo directly; url and cb
 * are bare strings, initData is Object=, and startTime is string= rather than a number.
 */
package swan.bridge.schema;

import swan.bridge.schema.annotation.ApiCategory;

@ApiCategory(classify = "swan/webview")
public class WebViewNavigateToApi {
    public static final String schemaJson = "{\"args\":[" +
                "{\"name\":\"url\",\"value\":\"string\"}," +
                "{\"name\":\"initData\",\"value\":\"Object=\"}," +
                "{\"name\":\"startTime\",\"value\":\"string=\"}," +
                "{\"name\":\"cb\",\"value\":\"string\"}" +
                "],\"path\":\"/navigateTo\",\"method\":\"_naRouter.navigateTo\"," +
                "\"authority\":\"swanAPI\",\"name\":\"webView.navigateTo\",\"invoke\":\"swan.method.jsonString\"}";
}
