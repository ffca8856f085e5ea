/*
 * Describes ai.plantClassify, dispatched to /aiRequest with service and api strings. For its
 * stringMap and fileMap arguments, the value is a nested object mapping a string_key or image
 * field to string, not a plain type string.
 */
package swan.bridge.schema;

import swan.bridge.schema.annotation.ApiCategory;

@ApiCategory(classify = "swan/v8")
public class AiPlantClassifyApi {
    public static final String schemaJson = "{\"args\":[" +
                "{\"name\":\"service\",\"value\":\"string\"}," +
                "{\"name\":\"api\",\"value\":\"string\"}," +
                "{\"name\":\"stringMap\",\"value\":{\"type\":{\"string_key\":\"string\"}}}," +
                "{\"name\":\"fileMap\",\"value\":{\"type\":{\"image\":\"string\"}}}" +
                "],\"path\":\"/aiRequest\",\"method\":\"_naSwan.Bdbox_android_jsbridge.dispatch\"," +
                "\"authority\":\"swanAPI\",\"name\":\"ai.plantClassify\",\"invoke\":\"swan.method.url\"}";
}
