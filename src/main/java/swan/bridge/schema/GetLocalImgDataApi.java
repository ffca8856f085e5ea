/*
 * Declares getLocalImgData for swan/v8, dispatched to /getLocalImgData with one filePath argument
 * typed string=, whereas removeSavedFile gives filePath a bare type.
 */
package swan.bridge.schema;

import swan.bridge.schema.annotation.ApiCategory;

@ApiCategory(classify = "swan/v8")
public class GetLocalImgDataApi {
    public static final String schemaJson = "{\"args\":[" +
                "{\"name\":\"filePath\",\"value\":\"string=\"}" +
                "],\"path\":\"/getLocalImgData\",\"method\":\"_naSwan.Bdbox_android_jsbridge.dispatch\"," +
                "\"authority\":\"swanAPI\",\"name\":\"getLocalImgData\",\"invoke\":\"swan.method.url\"}";
}
