/*
 * Defines coverView.remove as a JSON string: four arguments, path /coverview/remove and a dispatch
 * method.
 */
package swan.bridge.schema;

import swan.bridge.schema.annotation.ApiCategory;

@ApiCategory(classify = "swan/webview")
public class CoverViewRemoveApi {
    /**
     * slaveId and parentId carry no '=' while viewId and componentId do, the same pattern
     * ArCameraRemoveApi uses.
     */
    public static final String descriptor =
            "{\"args\":[{\"name\":\"slaveId\",\"value\":\"string\"},{\"name\":\"viewId\"," +
                    "\"value\":\"string=\"},{\"name\":\"componentId\",\"value\":\"string=\"}," +
                    "{\"name\":\"parentId\",\"value\":\"string\"}],\"path\":\"/coverview/remove\"," +
                    "\"method\":\"Bdbox_android_jsbridge.dispatch\"," +
                    "\"authority\":\"swanAPI\",\"name\":\"coverView.remove\"," +
                    "\"invoke\":\"swan.method.url\"}";
}
