/*
 * Declares getNetworkType with no arguments and the utils authority, calling
 * _naNetwork.getNetworkType directly through jsonString invoke.
 */
package swan.bridge.schema;

import swan.bridge.schema.annotation.ApiCategory;

@ApiCategory(classify = "swan/webview")
public class GetNetworkTypeApi {
    public static final String schemaJson = "{\"args\":[" +
                "],\"path\":\"/getNetworkType\"," +
                "\"method\":\"_naNetwork.getNetworkType\",\"authority\":\"utils\"," +
                "\"name\":\"getNetworkType\",\"invoke\":\"swan.method.jsonString\"}";
}
