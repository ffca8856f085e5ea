/*
 * Declares the button.remove schema, dispatched to /button/remove under swan/v8, with identifier,
 * gesture, hide, position and style arguments.
 */
package swan.bridge.schema;

import swan.bridge.schema.annotation.ApiCategory;

@ApiCategory(classify = "swan/v8")
public class ButtonRemoveApi {
    /**
     * slaveId and parentId are the only bare-typed arguments; position and style use the
     * capitalised Object= spelling rather than the lowercase object= in AdRequestApi, so keep each
     * spelling as it stands.
     */
    public static final String schemaJson = "{\"args\":[" +
                "{\"name\":\"gesture\",\"value\":\"string=\"}," +
                "{\"name\":\"slaveId\",\"value\":\"string\"}," +
                "{\"name\":\"hide\",\"value\":\"string=\"}," +
                "{\"name\":\"viewId\",\"value\":\"string=\"}," +
                "{\"name\":\"parentId\",\"value\":\"string\"}," +
                "{\"name\":\"position\",\"value\":\"Object=\"}," +
                "{\"name\":\"style\",\"value\":\"Object=\"}," +
                "{\"name\":\"buttonId\",\"value\":\"string=\"}," +
                "{\"name\":\"componentId\",\"value\":\"string=\"}" +
                "],\"path\":\"/button/remove\",\"method\":\"_naSwan.Bdbox_android_jsbridge.dispatch\"," +
                "\"authority\":\"swanAPI\",\"name\":\"button.remove\",\"invoke\":\"swan.method.url\"}";
}
