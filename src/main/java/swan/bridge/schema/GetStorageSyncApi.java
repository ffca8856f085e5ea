/*
 * Declares getStorageSync as a JSON string naming the native method
 * _naSwan._naStorage.getStorageSync.
 */
package swan.bridge.schema;

import swan.bridge.schema.annotation.ApiCategory;

@ApiCategory(classify = "swan/v8")
public class GetStorageSyncApi {
    /**
     * key carries no '=' and no cb is declared; invocation goes through swan.method.jsonString.
     */
    public static final String descriptor =
            "{\"args\":[{\"name\":\"key\",\"value\":\"string\"}],\"path\":\"/getStorageSync\"," +
                    "\"method\":\"_naSwan._naStorage.getStorageSync\",\"authority\":\"swanAPI\"," +
                    "\"name\":\"getStorageSync\",\"invoke\":\"swan.method.jsonString\"}";
}
