/*
 * Declares camera.startRecord for swan/webview, with two bare-typed string arguments, slaveId and
 * timeoutCallback, and no cb entry, dispatched to /camera/startRecord.
 */
package swan.bridge.schema;

import swan.bridge.schema.annotation.ApiCategory;

@ApiCategory(classify = "swan/webview")
public class CameraStartRecordApi {
    public static final String schemaJson = "{\"args\":[" +
                "{\"name\":\"slaveId\",\"value\":\"string\"}," +
                "{\"name\":\"timeoutCallback\",\"value\":\"string\"}" +
                "],\"path\":\"/camera/startRecord\",\"method\":\"Bdbox_android_jsbridge.dispatch\"," +
                "\"authority\":\"swanAPI\",\"name\":\"camera.startRecord\",\"invoke\":\"swan.method.url\"}";
}
