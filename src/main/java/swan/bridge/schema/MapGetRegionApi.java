/*
 * Declares map.getRegion for swan/webview, dispatched to /map/getRegion; slaveId has a bare type,
 * mapId and componentId end in '=', and there is no cb argument.
 */
package swan.bridge.schema;

import swan.bridge.schema.annotation.ApiCategory;

@ApiCategory(classify = "swan/webview")
public class MapGetRegionApi {
    public static final String schemaJson = "{\"args\":[" +
                "{\"name\":\"slaveId\",\"value\":\"string\"}," +
                "{\"name\":\"mapId\",\"value\":\"string=\"}," +
                "{\"name\":\"componentId\",\"value\":\"string=\"}" +
                "],\"path\":\"/map/getRegion\",\"method\":\"Bdbox_android_jsbridge.dispatch\"," +
                "\"authority\":\"swanAPI\",\"name\":\"map.getRegion\",\"invoke\":\"swan.method.url\"}";
}
