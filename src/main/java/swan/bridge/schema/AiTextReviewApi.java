/*
 * Describes ai.textReview for swan/webview, sent to the same /aiRequest path as plant
 * classification; its stringMap value is a nested type object whose single content field is typed
 * string.
 */
package swan.bridge.schema;

import swan.bridge.schema.annotation.ApiCategory;

@ApiCategory(classify = "swan/webview")
public class AiTextReviewApi {
    public static final String schemaJson = "{\"args\":[" +
                "{\"name\":\"service\",\"value\":\"string\"}," +
                "{\"name\":\"api\",\"value\":\"string\"}," +
                "{\"name\":\"stringMap\",\"value\":{\"type\":{\"content\":\"string\"}}}" +
                "],\"path\":\"/aiRequest\",\"method\":\"Bdbox_android_jsbridge.dispatch\"," +
                "\"authority\":\"swanAPI\",\"name\":\"ai.textReview\",\"invoke\":\"swan.method.url\"}";
}
