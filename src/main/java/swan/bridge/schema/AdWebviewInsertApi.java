/*
 * Declares the JSON schema for adWebview.insert: it takes url and extraData and is routed through
 * jsbridge dispatch to /openAdWebPage under swan/v8.
 */
package swan.bridge.schema;

import swan.bridge.schema.annotation.ApiCategory;

@ApiCategory(classify = "swan/v8")
public class AdWebviewInsertApi {
    public static final String schemaJson = "{\"args\":[" +
                "{\"name\":\"url\",\"value\":\"string\"}," +
                "{\"name\":\"extraData\",\"value\":\"string=\"}" +
                "],\"path\":\"/openAdWebPage\",\"method\":\"_naSwan.Bdbox_android_jsbridge.dispatch\"," +
                "\"authority\":\"swanAPI\",\"name\":\"adWebview.insert\",\"invoke\":\"swan.method.url\"}";
}
