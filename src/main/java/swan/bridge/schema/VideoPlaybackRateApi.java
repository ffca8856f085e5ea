/*
 * Holds video.playbackRate as a JSON string with four arguments, path /video/playbackRate and the
 * _naSwan-prefixed dispatch method.
 */
package swan.bridge.schema;

import swan.bridge.schema.annotation.ApiCategory;

@ApiCategory(classify = "swan/v8")
public class VideoPlaybackRateApi {
    /**
     * Only slaveId lacks '='. rate is typed string rather than number, like minCache in
     * LiveInsertApi.
     */
    public static final String descriptor =
            "{\"args\":[{\"name\":\"videoId\",\"value\":\"string=\"},{\"name\":\"componentId\"," +
                    "\"value\":\"string=\"},{\"name\":\"slaveId\",\"value\":\"string\"}," +
                    "{\"name\":\"rate\",\"value\":\"string=\"}],\"path\":\"/video/playbackRate\"," +
                    "\"method\":\"_naSwan.Bdbox_android_jsbridge.dispatch\"," +
                    "\"authority\":\"swanAPI\",\"name\":\"video.playbackRate\"," +
                    "\"invoke\":\"swan.method.url\"}";
}
