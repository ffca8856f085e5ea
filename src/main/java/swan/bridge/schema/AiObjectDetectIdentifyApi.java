/*
 * Holds the bridge call ai.objectDetectIdentify as a JSON string constant: four arguments, the
 * /aiRequest path and a dispatch method.
 */
package swan.bridge.schema;

import swan.bridge.schema.annotation.ApiCategory;

@ApiCategory(classify = "swan/webview")
public class AiObjectDetectIdentifyApi {
    /**
     * with_face is the only argument typed number in these schema classes, and it carries '='.
     * image sits in its own fileMap argument, apart from the stringMap keys.
     */
    public static final String descriptor =
            "{\"args\":[{\"name\":\"service\",\"value\":\"string\"},{\"name\":\"api\"," +
                    "\"value\":\"string\"},{\"name\":\"stringMap\",\"value\":{\"type\":" +
                    "{\"string_key\":\"string\",\"with_face\":\"number=\"}}},{\"name\":" +
                    "\"fileMap\",\"value\":{\"type\":{\"image\":\"string\"}}}]," +
                    "\"path\":\"/aiRequest\",\"method\":\"Bdbox_android_jsbridge.dispatch\"," +
                    "\"authority\":\"swanAPI\",\"name\":\"ai.objectDetectIdentify\"," +
                    "\"invoke\":\"swan.method.url\"}";
}
