/*
 * Declares search.suggest as a JSON string routed to the shared /callService path.
 */
package swan.bridge.schema;

import swan.bridge.schema.annotation.ApiCategory;

@ApiCategory(classify = "swan/v8")
public class SearchSuggestApi {
    /**
     * data carries '=' and cb does not. Invocation goes through swan.serverMethod.jsonString, as
     * in RecommendListApi.
     */
    public static final String descriptor =
            "{\"args\":[{\"name\":\"data\",\"value\":\"object=\"},{\"name\":\"cb\"," +
                    "\"value\":\"string\"}],\"path\":\"/callService\",\"method\":" +
                    "\"_naSwan._naNetwork.callService\",\"authority\":\"swanAPI\"," +
                    "\"name\":\"search.suggest\",\"invoke\":\"swan.serverMethod.jsonString\"}";
}
