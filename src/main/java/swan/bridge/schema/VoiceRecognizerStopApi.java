/*
 * Declares voiceRecognizer.stop with an empty args array, dispatched to /voiceRecognize/stop, the
 * counterpart of the start schema's path.
 */
package swan.bridge.schema;

import swan.bridge.schema.annotation.ApiCategory;

@ApiCategory(classify = "swan/v8")
public class VoiceRecognizerStopApi {
    public static final String schemaJson = "{\"args\":[" +
                "],\"path\":\"/voiceRecognize/stop\",\"method\":\"_naSwan.Bdbox_android_jsbridge.dispatch\"," +
                "\"authority\":\"swanAPI\",\"name\":\"voiceRecognizer.stop\",\"invoke\":\"swan.method.url\"}";
}
