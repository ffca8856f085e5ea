/*
 * Declares the addFavor schema for swan/webview, with four arguments, dispatched to /addFavor;
 * unlike the swan/v8 schemas here, its method string has no _naSwan. prefix.
 */
package swan.bridge.schema;

import swan.bridge.schema.annotation.ApiCategory;

@ApiCategory(classify = "swan/webview")
public class AddFavorApi {
    public static final String schemaJson = "{\"args\":[" +
                "{\"name\":\"isFavorButton\",\"value\":\"boolean=\"}," +
                "{\"name\":\"appid\",\"value\":\"string\"}," +
                "{\"name\":\"cb\",\"value\":\"string\"}," +
                "{\"name\":\"slaveId\",\"value\":\"string=\"}" +
                "],\"path\":\"/addFavor\",\"method\":\"Bdbox_android_jsbridge.dispatch\"," +
                "\"authority\":\"swanAPI\",\"name\":\"addFavor\",\"invoke\":\"swan.method.url\"}";
}
