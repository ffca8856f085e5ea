/*
 * Declares voiceRecognizer.start, dispatched to /voiceRecognize/start under swan/v8. All five
 * arguments have bare types, isLongSpeech is a boolean, and this is the only schema here that
 * types cb as object rather than string.
 */
package swan.bridge.schema;

import swan.bridge.schema.annotation.ApiCategory;

@ApiCategory(classify = "swan/v8")
public class VoiceRecognizerStartApi {
    public static final String schemaJson = "{\"args\":[" +
                "{\"name\":\"vad\",\"value\":\"string\"}," +
                "{\"name\":\"isLongSpeech\",\"value\":\"boolean\"}," +
                "{\"name\":\"cb\",\"value\":\"object\"}," +
                "{\"name\":\"pid\",\"value\":\"string\"}," +
                "{\"name\":\"voiceServerPath\",\"value\":\"string\"}" +
                "],\"path\":\"/voiceRecognize/start\",\"method\":\"_naSwan.Bdbox_android_jsbridge.dispatch\"," +
                "\"authority\":\"swanAPI\",\"name\":\"voiceRecognizer.start\",\"invoke\":\"swan.method.url\"}";
}
