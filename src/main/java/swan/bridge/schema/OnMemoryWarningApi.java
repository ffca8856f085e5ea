/*
 * Holds onMemoryWarning as a JSON string with a single cb argument and a dispatch method.
 */
package swan.bridge.schema;

import swan.bridge.schema.annotation.ApiCategory;

@ApiCategory(classify = "swan/v8")
public class OnMemoryWarningApi {
    /**
     * The path drops the on prefix of the name, so it reads /memoryWarning rather than
     * /onMemoryWarning.
     */
    public static final String descriptor =
            "{\"args\":[{\"name\":\"cb\",\"value\":\"string\"}]," +
                    "\"path\":\"/memoryWarning\"," +
                    "\"method\":\"_naSwan.Bdbox_android_jsbridge.dispatch\"," +
                    "\"authority\":\"swanAPI\"," +
                    "\"name\":\"onMemoryWarning\"," +
                    "\"invoke\":\"swan.method.url\"}";
}
