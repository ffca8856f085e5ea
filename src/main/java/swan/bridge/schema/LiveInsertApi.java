/*
 * Declares live.insert as one JSON string of sixteen ordered arguments, the path /live/open and
 * the _naSwan-prefixed dispatch method invoked through swan.method.url.
 */
package swan.bridge.schema;

import swan.bridge.schema.annotation.ApiCategory;

@ApiCategory(classify = "swan/v8")
public class LiveInsertApi {

    /**
     * The name says insert but the path says open. src is the only argument without '=', and
     * minCache and maxCache are typed string, not number. Any edit must keep each escaped quote
     * paired so the joined text stays well-formed JSON.
     */
    public static final String descriptor =
            "{\"args\":[{\"name\":\"gesture\",\"value\":\"string=\"},{\"name\":\"hide\",\"value\":\"boolean=\"}," +
                    "{\"name\":\"slaveId\",\"value\":\"string=\"},{\"name\":\"liveId\",\"value\":\"string=\"},{\"name\":" +
                    "\"viewId\",\"value\":\"string=\"},{\"name\":\"componentId\",\"value\":\"string=\"},{\"name\":" +
                    "\"parentId\",\"value\":\"string=\"},{\"name\":\"src\",\"value\":\"string\"},{\"name\":\"position\"," +
                    "\"value\":\"Object=\"},{\"name\":\"autoplay\",\"value\":\"boolean=\"},{\"name\":\"muted\"," +
                    "\"value\":\"boolean=\"},{\"name\":\"orientation\",\"value\":\"string=\"},{\"name\":\"objectFit\"," +
                    "\"value\":\"string=\"},{\"name\":\"backgroundMute\",\"value\":\"boolean=\"},{\"name\":\"minCache\"," +
                    "\"value\":\"string=\"},{\"name\":\"maxCache\",\"value\":\"string=\"}],\"path\":\"/live/open\"," +
                    "\"method\":\"_naSwan.Bdbox_android_jsbridge.dispatch\",\"authority\":\"swanAPI\",\"name\":" +
                    "\"live.insert\",\"invoke\":\"swan.method.url\"}";
}
