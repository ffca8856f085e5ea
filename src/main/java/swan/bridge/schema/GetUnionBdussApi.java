/*
 * Defines getUnionBDUSS as a JSON string naming the native method _naAccount.getUnionBDUSS.
 */
package swan.bridge.schema;

import swan.bridge.schema.annotation.ApiCategory;

@ApiCategory(classify = "swan/webview")
public class GetUnionBdussApi {
    /**
     * As a swan/webview entry, its method has no _naSwan. prefix; the name keeps BDUSS in capitals
     * while the class name does not.
     */
    public static final String descriptor =
            "{\"args\":[{\"name\":\"cb\",\"value\":\"string\"}],\"path\":\"/getUnionBDUSS\"," +
                    "\"method\":\"_naAccount.getUnionBDUSS\",\"authority\":\"swanAPI\"," +
                    "\"name\":\"getUnionBDUSS\",\"invoke\":\"swan.method.jsonString\"}";
}
