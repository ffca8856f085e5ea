package swan.bridge.schema;

import swan.bridge.schema.annotation.ApiCategory;

@ApiCategory(classify = "swan/webview")
public class BackgroundAudioRenewApi {
    /**
     * The name backgroundAudio.renew maps to path /backgroundAudio/update, not /renew. Every
     * argument except slaveId carries '='. BackgroundAudioOpenApi has the same fields, adds cb
     * and leaves src and title without '='.
     */
    public static final String descriptor =
            "{\"args\":[{\"name\":\"slaveId\",\"value\":\"string\"},{\"name\":\"src\"," +
                    "\"value\":\"string=\"},{\"name\":\"startTime\",\"value\":\"string=\"}," +
                    "{\"name\":\"title\",\"value\":\"string=\"},{\"name\":\"epname\"," +
                    "\"value\":\"string=\"},{\"name\":\"singer\",\"value\":\"string=\"}," +
                    "{\"name\":\"coverImgUrl\",\"value\":\"string=\"},{\"name\":\"webUrl\"," +
                    "\"value\":\"string=\"},{\"name\":\"protocol\",\"value\":\"string=\"}," +
                    "{\"name\":\"lrcURL\",\"value\":\"string=\"},{\"name\":\"showFloatView\"," +
                    "\"value\":\"boolean=\"},{\"name\":\"floatPosition\",\"value\":\"string=\"}]" +
                    ",\"path\":\"/backgroundAudio/update\"," +
                    "\"method\":\"Bdbox_android_jsbridge.dispatch\",\"authority\":\"swanAPI\"," +
                    "\"name\":\"backgroundAudio.renew\",\"invoke\":\"swan.method.url\"}";
}
