/*
 * Holds getStorage as a JSON string naming the native method _naSwan._naStorage.getStorage.
 */
package swan.bridge.schema;

import swan.bridge.schema.annotation.ApiCategory;

@ApiCategory(classify = "swan/v8")
public class GetStorageApi {
    /**
     * Its key argument matches GetStorageSyncApi exactly; the two differ only in path, method and
     * name.
     */
    public static final String descriptor =
            "{\"args\":[{\"name\":\"key\",\"value\":\"string\"}],\"path\":\"/getStorage\"," +
                    "\"method\":\"_naSwan._naStorage.getStorage\",\"authority\":\"swanAPI\"," +
                    "\"name\":\"getStorage\",\"invoke\":\"swan.method.jsonString\"}";
}
