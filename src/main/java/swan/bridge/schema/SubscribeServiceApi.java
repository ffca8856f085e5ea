/*
 * Declares subscribeService, calling _naSwan._naSubscription.subscribeService at
 * /subscription/subscribeService through jsonString invoke. templateId, subscribeId and cb are
 * bare strings, and only type ends in '='.
 */
package swan.bridge.schema;

import swan.bridge.schema.annotation.ApiCategory;

@ApiCategory(classify = "swan/v8")
public class SubscribeServiceApi {
    public static final String schemaJson = "{\"args\":[" +
                "{\"name\":\"templateId\",\"value\":\"string\"}," +
                "{\"name\":\"subscribeId\",\"value\":\"string\"}," +
                "{\"name\":\"type\",\"value\":\"string=\"}," +
                "{\"name\":\"cb\",\"value\":\"string\"}" +
                "],\"path\":\"/subscription/subscribeService\"," +
                "\"method\":\"_naSwan._naSubscription.subscribeService\",\"authority\":\"swanAPI\"," +
                "\"name\":\"subscribeService\",\"invoke\":\"swan.method.jsonString\"}";
}
