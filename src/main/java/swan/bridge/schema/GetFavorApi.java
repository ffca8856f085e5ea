/*
 * Declares getFavor as a JSON string with one cb argument and path /getFavor.
 */
package swan.bridge.schema;

import swan.bridge.schema.annotation.ApiCategory;

@ApiCategory(classify = "swan/v8")
public class GetFavorApi {
    /**
     * Unlike the getters that name their own native method, this one routes through dispatch and
     * so uses swan.method.url.
     */
    public static final String descriptor =
            "{\"args\":[{\"name\":\"cb\",\"value\":\"string\"}],\"path\":\"/getFavor\",\"method\":" +
                    "\"_naSwan.Bdbox_android_jsbridge.dispatch\",\"authority\":\"swanAPI\"," +
                    "\"name\":\"getFavor\",\"invoke\":\"swan.method.url\"}";
}
