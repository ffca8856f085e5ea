/*
 * Defines live.resume as a JSON string with three arguments, path /live/resume and a dispatch
 * method.
 */
package swan.bridge.schema;

import swan.bridge.schema.annotation.ApiCategory;

@ApiCategory(classify = "swan/webview")
public class LiveResumeApi {
    /**
     * Only slaveId lacks '='. The method has no _naSwan. prefix, matching its swan/webview
     * category.
     */
    public static final String descriptor =
            "{\"args\":[{\"name\":\"slaveId\",\"value\":\"string\"}," +
                    "{\"name\":\"liveId\",\"value\":\"string=\"}," +
                    "{\"name\":\"componentId\",\"value\":\"string=\"}],\"path\":\"/live/resume\"," +
                    "\"method\":\"Bdbox_android_jsbridge.dispatch\",\"authority\":\"swanAPI\",\"name\":" +
                    "\"live.resume\",\"invoke\":\"swan.method.url\"}";
}
