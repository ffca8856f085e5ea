/*
 * Defines boxjs.vrVideoRemove as a JSON string with three arguments, path /vrvideo/remove and a
 * dispatch method.
 */
package swan.bridge.schema;

import swan.bridge.schema.annotation.ApiCategory;

@ApiCategory(classify = "swan/webview")
public class VrVideoRemoveApi {
    /**
     * Only slaveId lacks '='. The name carries a boxjs prefix and camel case, while the path uses
     * lowercase vrvideo.
     */
    public static final String descriptor =
            "{\"args\":[{\"name\":\"slaveId\",\"value\":\"string\"},{\"name\":\"videoId\"," +
                    "\"value\":\"string=\"},{\"name\":\"componentId\",\"value\":\"string=\"}]," +
                    "\"path\":\"/vrvideo/remove\",\"method\":\"Bdbox_android_jsbridge.dispatch\"," +
                    "\"authority\":\"swanAPI\",\"name\":\"boxjs.vrVideoRemove\"," +
                    "\"invoke\":\"swan.method.url\"}";
}
