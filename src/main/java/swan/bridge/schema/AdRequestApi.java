/*
 * Holds the JSON schema for the adRequest bridge call as one string constant: nine arguments, the
 * /adRequest path, a dispatch method and the url invoke style.
 */
package swan.bridge.schema;

import swan.bridge.schema.annotation.ApiCategory;

@ApiCategory(classify = "swan/v8")
public class AdRequestApi {
    /**
     * Only url and cb have bare types, data takes the union string|object=, and ping is the one
     * boolean; like every dispatch-routed schema here, it pairs dispatch with swan.method.url.
     */
    public static final String schemaJson = "{\"args\":[" +
                "{\"name\":\"url\",\"value\":\"string\"}," +
                "{\"name\":\"extParams\",\"value\":\"object=\"}," +
                "{\"name\":\"data\",\"value\":\"string|object=\"}," +
                "{\"name\":\"header\",\"value\":\"object=\"}," +
                "{\"name\":\"method\",\"value\":\"string=\"}," +
                "{\"name\":\"dataType\",\"value\":\"string=\"}," +
                "{\"name\":\"responseType\",\"value\":\"string=\"}," +
                "{\"name\":\"ping\",\"value\":\"boolean=\"}," +
                "{\"name\":\"cb\",\"value\":\"string\"}" +
                "],\"path\":\"/adRequest\",\"method\":\"_naSwan.Bdbox_android_jsbridge.dispatch\"," +
                "\"authority\":\"swanAPI\",\"name\":\"adRequest\",\"invoke\":\"swan.method.url\"}";
}
