/*
 * Declares recommendSimilarProducts as a JSON string with two arguments and the dispatch method.
 */
package swan.bridge.schema;

import swan.bridge.schema.annotation.ApiCategory;

@ApiCategory(classify = "swan/v8")
public class RecommendSimilarProductsApi {
    /**
     * Unlike RecommendListApi, it goes through dispatch on its own path rather than /callService,
     * and it lists cb before data.
     */
    public static final String descriptor =
            "{\"args\":[{\"name\":\"cb\",\"value\":\"string\"},{\"name\":\"data\"," +
                    "\"value\":\"object=\"}],\"path\":\"/recommendSimilarProducts\"," +
                    "\"method\":\"_naSwan.Bdbox_android_jsbridge.dispatch\"," +
                    "\"authority\":\"swanAPI\",\"name\":\"recommendSimilarProducts\"," +
                    "\"invoke\":\"swan.method.url\"}";
}
