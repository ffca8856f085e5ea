/*
 * Defines sendSocketMessage as a JSON string with three arguments, path /webSocket/send and the
 * _naSwan-prefixed dispatch method.
 */
package swan.bridge.schema;

import swan.bridge.schema.annotation.ApiCategory;

@ApiCategory(classify = "swan/v8")
public class SendSocketMessageApi {
    /**
     * None of taskID, data or dataType carries '=', and data is typed string.
     */
    public static final String descriptor =
            "{\"args\":[{\"name\":\"taskID\",\"value\":\"string\"},{\"name\":" +
                    "\"data\",\"value\":\"string\"},{\"name\":\"dataType\"," +
                    "\"value\":\"string\"}],\"path\":\"/webSocket/send\"," +
                    "\"method\":\"_naSwan.Bdbox_android_jsbridge.dispatch\"," +
                    "\"authority\":\"swanAPI\",\"name\":\"sendSocketMessage\"," +
                    "\"invoke\":\"swan.method.url\"}";
}
