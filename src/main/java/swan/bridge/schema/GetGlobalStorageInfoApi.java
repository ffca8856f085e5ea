/*
 * Declares boxjs.getGlobalStorageInfo with no arguments, calling _naStorage.getGlobalStorageInfo
 * directly; as a swan/webview schema its method has no _naSwan. prefix.
 */
package swan.bridge.schema;

import swan.bridge.schema.annotation.ApiCategory;

@ApiCategory(classify = "swan/webview")
public class GetGlobalStorageInfoApi {
    public static final String schemaJson = "{\"args\":[" +
                "],\"path\":\"/getGlobalStorageInfo\"," +
                "\"method\":\"_naStorage.getGlobalStorageInfo\",\"authority\":\"swanAPI\"," +
                "\"name\":\"boxjs.getGlobalStorageInfo\",\"invoke\":\"swan.method.jsonString\"}";
}
