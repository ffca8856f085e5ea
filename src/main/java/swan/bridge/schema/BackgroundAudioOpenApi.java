/*
 * Declares backgroundAudio.open as one JSON string constant listing thirteen arguments in order,
 * the path /backgroundAudio/open and the _naSwan-prefixed dispatch method invoked through
 * swan.method.url.
 */
package swan.bridge.schema;

import swan.bridge.schema.annotation.ApiCategory;

@ApiCategory(classify = "swan/v8")
public class BackgroundAudioOpenApi {
    /**
     * cb is typed Object here, while every other cb in these schema classes is a string. The field
     * is a compile-time constant, so classes that read it get the text inlined and must be
     * recompiled after it changes.
     */
    public static final String descriptor =
            "{\"args\":[{\"name\":\"slaveId\",\"value\":\"string\"}," +
                    "{\"name\":\"cb\",\"value\":\"Object\"}," +
                    "{\"name\":\"src\",\"value\":\"string\"}," +
                    "{\"name\":\"startTime\",\"value\":\"string=\"}," +
                    "{\"name\":\"title\",\"value\":\"string\"}," +
                    "{\"name\":\"epname\",\"value\":\"string=\"}," +
                    "{\"name\":\"singer\",\"value\":\"string=\"}," +
                    "{\"name\":\"coverImgUrl\",\"value\":\"string=\"}," +
                    "{\"name\":\"webUrl\",\"value\":\"string=\"}," +
                    "{\"name\":\"protocol\",\"value\":\"string=\"}," +
                    "{\"name\":\"lrcURL\",\"value\":\"string=\"}," +
                    "{\"name\":\"showFloatView\",\"value\":\"boolean=\"}," +
                    "{\"name\":\"floatPosition\",\"value\":\"string=\"}]," +
                    "\"path\":\"/backgroundAudio/open\",\"method\":\"_naSwan.Bdbox_android_jsbridge" +
                    ".dispatch\",\"authority\":\"swanAPI\",\"name\":\"backgroundAudio.open\"," +
                    "\"invoke\":\"swan.method.url\"}";
}
