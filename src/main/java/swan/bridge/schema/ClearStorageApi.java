/*
 * Declares clearStorage with an empty args array, calling _naSwan._naStorage.clearStorage directly
 * with the jsonString invoke style.
 */
package swan.bridge.schema;

import swan.bridge.schema.annotation.ApiCategory;

@ApiCategory(classify = "swan/v8")
public class ClearStorageApi {
    public static final String schemaJson = "{\"args\":[" +
                "],\"path\":\"/clearStorage\",\"method\":\"_naSwan._naStorage.clearStorage\"," +
                "\"authority\":\"swanAPI\",\"name\":\"clearStorage\",\"invoke\":\"swan.method.jsonString\"}";
}
