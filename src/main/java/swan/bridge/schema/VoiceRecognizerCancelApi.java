/*
 * Declares voiceRecognizer.cancel as a JSON string with no arguments and a dispatch method.
 */
package swan.bridge.schema;

import swan.bridge.schema.annotation.ApiCategory;

@ApiCategory(classify = "swan/webview")
public class VoiceRecognizerCancelApi {
    /**
     * The path segment is voiceRecognize, without the final r that the name has.
     */
    public static final String descriptor =
            "{\"args\":[],\"path\":\"/voiceRecognize/cancel\"," +
                    "\"method\":\"Bdbox_android_jsbridge.dispatch\",\"authority\":\"swanAPI\"," +
                    "\"name\":\"voiceRecognizer.cancel\",\"invoke\":\"swan.method.url\"}";
}
