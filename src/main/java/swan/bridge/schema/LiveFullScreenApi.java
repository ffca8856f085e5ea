/*
 * Holds live.fullScreen as a JSON string: five arguments, path /live/fullScreen and the
 * _naSwan-prefixed dispatch method.
 */
package swan.bridge.schema;

import swan.bridge.schema.annotation.ApiCategory;

@ApiCategory(classify = "swan/v8")
public class LiveFullScreenApi {
    /**
     * fullScreen is a boolean with no '='. direction here is a plain string with '=', whereas
     * RequestFullScreenApi limits its direction to a oneOf list of numbers.
     */
    public static final String descriptor =
            "{\"args\":[{\"name\":\"slaveId\",\"value\":\"string\"},{\"name\":\"liveId\"," +
                    "\"value\":\"string=\"},{\"name\":\"componentId\",\"value\":\"string=\"}," +
                    "{\"name\":\"fullScreen\",\"value\":\"boolean\"},{\"name\":\"direction\"," +
                    "\"value\":\"string=\"}],\"path\":\"/live/fullScreen\"," +
                    "\"method\":\"_naSwan.Bdbox_android_jsbridge.dispatch\"," +
                    "\"authority\":\"swanAPI\",\"name\":\"live.fullScreen\"," +
                    "\"invoke\":\"swan.method.url\"}";
}
