/*
 * Declares pageScrollTo, calling _naInteraction.pageScrollTo directly; scrollTop and duration both
 * accept the union string|number, and only duration ends in '='.
 */
package swan.bridge.schema;

import swan.bridge.schema.annotation.ApiCategory;

@ApiCategory(classify = "swan/webview")
public class PageScrollToApi {
    public static final String schemaJson = "{\"args\":[" +
                "{\"name\":\"scrollTop\",\"value\":\"string|number\"}," +
                "{\"name\":\"duration\",\"value\":\"string|number=\"}" +
                "],\"path\":\"/pageScrollTo\",\"method\":\"_naInteraction.pageScrollTo\"," +
                "\"authority\":\"swanAPI\",\"name\":\"pageScrollTo\",\"invoke\":\"swan.method.jsonString\"}";
}
