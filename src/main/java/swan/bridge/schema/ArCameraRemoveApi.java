/*
 * Describes ARCamera.remove as a JSON string: five arguments, path /ARCamera/remove and the
 * _naSwan-prefixed dispatch method.
 */
package swan.bridge.schema;

import swan.bridge.schema.annotation.ApiCategory;

/**
 * Across these schema classes, each swan/v8 class gives a method starting with _naSwan. and each
 * swan/webview class gives one without it.
 */
@ApiCategory(classify = "swan/v8")
public class ArCameraRemoveApi {

    /**
     * slaveId and parentId carry no '=', while the three id arguments between them do.
     */
    public static final String descriptor =
            "{\"args\":[{\"name\":\"slaveId\",\"value\":\"string\"},{\"name\":\"ARCameraId\"," +
                    "\"value\":\"string=\"},{\"name\":\"componentId\",\"value\":\"string=\"}," +
                    "{\"name\":\"viewId\",\"value\":\"string=\"},{\"name\":\"parentId\"," +
                    "\"value\":\"string\"}],\"path\":\"/ARCamera/remove\"," +
                    "\"method\":\"_naSwan.Bdbox_android_jsbridge.dispatch\"," +
                    "\"authority\":\"swanAPI\",\"name\":\"ARCamera.remove\"," +
                    "\"invoke\":\"swan.method.url\"}";
}
