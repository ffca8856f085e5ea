/*
 * Holds recommend.list as a JSON string routed to the shared /callService path.
 */
package swan.bridge.schema;

import swan.bridge.schema.annotation.ApiCategory;

@ApiCategory(classify = "swan/v8")
public class RecommendListApi {
    /**
     * SearchSuggestApi has the same arguments, path and method; only the name tells the two apart,
     * and both use swan.serverMethod.jsonString.
     */
    public static final String descriptor =
            "{\"args\":[{\"name\":\"data\",\"value\":\"object=\"},{\"name\":\"cb\"," +
                    "\"value\":\"string\"}],\"path\":\"/callService\",\"method\":" +
                    "\"_naSwan._naNetwork.callService\",\"authority\":\"swanAPI\"," +
                    "\"name\":\"recommend.list\",\"invoke\":\"swan.serverMethod.jsonString\"}";
}
