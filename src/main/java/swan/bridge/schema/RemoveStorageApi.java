/*
 * Declares removeStorage with a single bare string key, calling _naSwan._naStorage.removeStorage
 * directly: the keyed counterpart of clearStorage's call with no arguments.
 */
package swan.bridge.schema;

import swan.bridge.schema.annotation.ApiCategory;

@ApiCategory(classify = "swan/v8")
public class RemoveStorageApi {
    public static final String schemaJson = "{\"args\":[" +
                "{\"name\":\"key\",\"value\":\"string\"}" +
                "],\"path\":\"/removeStorage\",\"method\":\"_naSwan._naStorage.removeStorage\"," +
                "\"authority\":\"swanAPI\",\"name\":\"removeStorage\",\"invoke\":\"swan.method.jsonString\"}";
}
