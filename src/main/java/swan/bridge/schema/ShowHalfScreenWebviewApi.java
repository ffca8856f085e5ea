/*
 * Declares showHalfScreenWebview, taking bare type and cb strings and calling
 * _naSwan._naInteraction.showHalfScreenWebview directly with jsonString invoke instead of through
 * dispatch.
 */
package swan.bridge.schema;

import swan.bridge.schema.annotation.ApiCategory;

@ApiCategory(classify = "swan/v8")
public class ShowHalfScreenWebviewApi {
    public static final String schemaJson = "{\"args\":[" +
                "{\"name\":\"type\",\"value\":\"string\"}," +
                "{\"name\":\"cb\",\"value\":\"string\"}" +
                "],\"path\":\"/showHalfScreenWebview\"," +
                "\"method\":\"_naSwan._naInteraction.showHalfScreenWebview\",\"authority\":\"swanAPI\"," +
                "\"name\":\"showHalfScreenWebview\",\"invoke\":\"swan.method.jsonString\"}";
}
