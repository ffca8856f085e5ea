/*
 * Declares showLoading, calling _naSwan._naInteraction.showLoading through jsonString invoke;
 * title is a bare string, mask is boolean=, and there is no cb argument.
 */
package swan.bridge.schema;

import swan.bridge.schema.annotation.ApiCategory;

@ApiCategory(classify = "swan/v8")
public class ShowLoadingApi {
    public static final String schemaJson = "{\"args\":[" +
                "{\"name\":\"title\",\"value\":\"string\"}," +
                "{\"name\":\"mask\",\"value\":\"boolean=\"}" +
                "],\"path\":\"/showLoading\",\"method\":\"_naSwan._naInteraction.showLoading\"," +
                "\"authority\":\"swanAPI\",\"name\":\"showLoading\",\"invoke\":\"swan.method.jsonString\"}";
}
