/*
 * Declares ubcFlowJar for swan/webview, calling _naUtils.ubcFlowJar directly; flowId is a bare
 * string, ext is Object=, and data is a bare Array.
 */
package swan.bridge.schema;

import swan.bridge.schema.annotation.ApiCategory;

@ApiCategory(classify = "swan/webview")
public class UbcFlowJarApi {
    public static final String schemaJson = "{\"args\":[" +
                "{\"name\":\"flowId\",\"value\":\"string\"}," +
                "{\"name\":\"ext\",\"value\":\"Object=\"}," +
                "{\"name\":\"data\",\"value\":\"Array\"}" +
                "],\"path\":\"/ubcFlowJar\"," +
                "\"method\":\"_naUtils.ubcFlowJar\",\"authority\":\"swanAPI\"," +
                "\"name\":\"ubcFlowJar\",\"invoke\":\"swan.method.jsonString\"}";
}
