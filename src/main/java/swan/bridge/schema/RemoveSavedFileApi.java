/*
 * Declares removeSavedFile for swan/v8, dispatched to /file/removeSavedFile with one bare-typed
 * filePath argument and no cb.
 */
package swan.bridge.schema;

import swan.bridge.schema.annotation.ApiCategory;

@ApiCategory(classify = "swan/v8")
public class RemoveSavedFileApi {
    public static final String schemaJson = "{\"args\":[" +
                "{\"name\":\"filePath\",\"value\":\"string\"}" +
                "],\"path\":\"/file/removeSavedFile\",\"method\":\"_naSwan.Bdbox_android_jsbridge.dispatch\"," +
                "\"authority\":\"swanAPI\",\"name\":\"removeSavedFile\",\"invoke\":\"swan.method.url\"}";
}
