/*
 * Declares live.update for swan/v8, dispatched to /live/update, with sixteen arguments that cover
 * the live view's identifiers, src, position and playback settings.
 */
package swan.bridge.schema;

import swan.bridge.schema.annotation.ApiCategory;

@ApiCategory(classify = "swan/v8")
public class LiveUpdateApi {
    /**
     * All sixteen arguments end in '=', so none has a bare type; hide is boolean= here but string=
     * in ButtonRemoveApi, and minCache and maxCache are strings, not numbers. This literal puts
     * the comma before authority at the start of the next piece, so keep that leading comma when
     * editing.
     */
    public static final String schemaJson = "{\"args\":[" +
            "{\"name\":\"gesture\",\"value\":\"string=\"}," +
            "{\"name\":\"hide\",\"value\":\"boolean=\"}," +
            "{\"name\":\"slaveId\",\"value\":\"string=\"}," +
            "{\"name\":\"liveId\",\"value\":\"string=\"}," +
            "{\"name\":\"viewId\",\"value\":\"string=\"}," +
            "{\"name\":\"componentId\",\"value\":\"string=\"}," +
            "{\"name\":\"parentId\",\"value\":\"string=\"}," +
            "{\"name\":\"src\",\"value\":\"string=\"}," +
            "{\"name\":\"position\",\"value\":\"Object=\"}," +
            "{\"name\":\"autoplay\",\"value\":\"boolean=\"}," +
            "{\"name\":\"muted\",\"value\":\"boolean=\"}," +
            "{\"name\":\"orientation\",\"value\":\"string=\"}," +
            "{\"name\":\"objectFit\",\"value\":\"string=\"}," +
            "{\"name\":\"backgroundMute\",\"value\":\"boolean=\"}," +
            "{\"name\":\"minCache\",\"value\":\"string=\"}," +
            "{\"name\":\"maxCache\",\"value\":\"string=\"}" +
            "],\"path\":\"/live/update\",\"method\":\"_naSwan.Bdbox_android_jsbridge.dispatch\"" +
            ",\"authority\":\"swanAPI\",\"name\":\"live.update\",\"invoke\":\"swan.method.url\"}";
}
