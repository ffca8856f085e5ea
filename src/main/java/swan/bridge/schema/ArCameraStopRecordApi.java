/*
 * Holds ARCamera.stopRecord as a JSON string: three arguments, path /ARCamera/stopRecord and a
 * dispatch method.
 */
package swan.bridge.schema;

import swan.bridge.schema.annotation.ApiCategory;

@ApiCategory(classify = "swan/webview")
public class ArCameraStopRecordApi {
    /**
     * As a swan/webview entry, its method has no _naSwan. prefix; all three arguments carry '='.
     */
    public static final String descriptor =
            "{\"args\":[{\"name\":\"slaveId\",\"value\":\"string=\"},{\"name\":\"ARCameraId\"," +
                    "\"value\":\"string=\"},{\"name\":\"componentId\",\"value\":\"string=\"}]," +
                    "\"path\":\"/ARCamera/stopRecord\"," +
                    "\"method\":\"Bdbox_android_jsbridge.dispatch\",\"authority\":\"swanAPI\"," +
                    "\"name\":\"ARCamera.stopRecord\",\"invoke\":\"swan.method.url\"}";
}
