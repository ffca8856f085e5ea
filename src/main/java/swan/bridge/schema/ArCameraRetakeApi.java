/*
 * Defines ARCamera.retake as a JSON string of four arguments, a path and a dispatch method.
 */
package swan.bridge.schema;

import swan.bridge.schema.annotation.ApiCategory;

@ApiCategory(classify = "swan/v8")
public class ArCameraRetakeApi {

    /**
     * The name says retake but the path is /ARCamera/update. Every argument here, slaveId
     * included, carries '=', unlike ArCameraRemoveApi.
     */
    public static final String descriptor =
            "{\"args\":[{\"name\":\"slaveId\",\"value\":\"string=\"},{\"name\":\"ARCameraId\"," +
                    "\"value\":\"string=\"},{\"name\":\"componentId\",\"value\":\"string=\"}," +
                    "{\"name\":\"reset\",\"value\":\"boolean=\"}],\"path\":\"/ARCamera/update\"," +
                    "\"method\":\"_naSwan.Bdbox_android_jsbridge.dispatch\"," +
                    "\"authority\":\"swanAPI\",\"name\":\"ARCamera.retake\"," +
                    "\"invoke\":\"swan.method.url\"}";
}
