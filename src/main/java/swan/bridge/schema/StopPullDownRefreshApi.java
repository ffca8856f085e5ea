/*
 * Defines stopPullDownRefresh as a JSON string naming the native method
 * _naInteraction.stopPullDownRefresh.
 */
package swan.bridge.schema;

import swan.bridge.schema.annotation.ApiCategory;

@ApiCategory(classify = "swan/webview")
public class StopPullDownRefreshApi {
    /**
     * The method lacks the _naSwan. prefix, as swan/webview methods do; cb is the only argument.
     */
    public static final String descriptor =
            "{\"args\":[{\"name\":\"cb\",\"value\":\"string\"}],\"path\":\"/stopPullDownRefresh\"," +
                    "\"method\":\"_naInteraction.stopPullDownRefresh\",\"authority\":\"swanAPI\"," +
                    "\"name\":\"stopPullDownRefresh\",\"invoke\":\"swan.method.jsonString\"}";
}
