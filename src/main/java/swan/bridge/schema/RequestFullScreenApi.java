/*
 * Holds boxjs.requestFullScreen as a JSON string naming the native method
 * _naSwan._naSystem.requestFullScreen.
 */
package swan.bridge.schema;

import swan.bridge.schema.annotation.ApiCategory;

@ApiCategory(classify = "swan/v8")
public class RequestFullScreenApi {
    /**
     * direction takes a oneOf list of the numbers 0, 90 and -90 with no '=' marker, while
     * fullScreen carries '='. The name keeps a boxjs prefix that the path lacks.
     */
    public static final String descriptor =
            "{\"args\":[{\"name\":\"cb\",\"value\":\"string\"}," +
                    "{\"name\":\"fullScreen\",\"value\":\"boolean=\"}," +
                    "{\"name\":\"slaveId\",\"value\":\"string\"}," +
                    "{\"name\":\"direction\",\"value\":{\"oneOf\":[0,90,-90]}}]," +
                    "\"path\":\"/requestFullScreen\",\"method\":\"_naSwan._naSystem.requestFullScreen\"," +
                    "\"authority\":\"swanAPI\",\"name\":\"boxjs.requestFullScreen\"," +
                    "\"invoke\":\"swan.method.jsonString\"}";
}
