/*
 * Defines getImageInfo as a JSON string with a single src argument and the dispatch method.
 */
package swan.bridge.schema;

import swan.bridge.schema.annotation.ApiCategory;

@ApiCategory(classify = "swan/webview")
public class GetImageInfoApi {
    /**
     * src carries no '=', and no cb argument is declared, unlike most calls here.
     */
    public static final String descriptor =
            "{\"args\":[{\"name\":\"src\",\"value\":\"string\"}],\"path\":\"/getImageInfo\"," +
                    "\"method\":\"Bdbox_android_jsbridge.dispatch\"," +
                    "\"authority\":\"swanAPI\",\"name\":\"getImageInfo\"," +
                    "\"invoke\":\"swan.method.url\"}";
}
