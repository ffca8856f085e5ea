/*
 * Declares setExtensionConfig with one bare string, useExtension, dispatched to
 * /debug/setExtensionConfig; the method value spans two string pieces but joins into one dispatch
 * name.
 */
package swan.bridge.schema;

import swan.bridge.schema.annotation.ApiCategory;

@ApiCategory(classify = "swan/v8")
public class SetExtensionConfigApi {
    public static final String schemaJson = "{\"args\":[" +
                "{\"name\":\"useExtension\",\"value\":\"string\"}" +
                "],\"path\":\"/debug/setExtensionConfig\",\"method\":\"_naSwan.Bdbox_android_jsbridge" +
                ".dispatch\",\"authority\":\"swanAPI\",\"name\":\"setExtensionConfig\"," +
                "\"invoke\":\"swan.method.url\"}";
}
