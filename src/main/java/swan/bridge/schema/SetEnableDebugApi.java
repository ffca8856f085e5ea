/*
 * Declares setEnableDebug with one bare boolean, enableDebug, dispatched to /sConsole/debugSwitch,
 * a path whose name differs from the API name.
 */
package swan.bridge.schema;

import swan.bridge.schema.annotation.ApiCategory;

@ApiCategory(classify = "swan/v8")
public class SetEnableDebugApi {
    public static final String schemaJson = "{\"args\":[" +
                "{\"name\":\"enableDebug\",\"value\":\"boolean\"}" +
                "],\"path\":\"/sConsole/debugSwitch\",\"method\":\"_naSwan.Bdbox_android_jsbridge.dispatch\"," +
                "\"authority\":\"swanAPI\",\"name\":\"setEnableDebug\",\"invoke\":\"swan.method.url\"}";
}
