/*
 * Declares coverImage.insert as one JSON string of eleven ordered arguments, the lowercase path
 * /coverimage/insert and the _naSwan-prefixed dispatch method.
 */
package swan.bridge.schema;

import swan.bridge.schema.annotation.ApiCategory;

@ApiCategory(classify = "swan/v8")
public class CoverImageInsertApi {
    /**
     * Five arguments have no '=': slaveId, parentId, src, the boolean loadState and cb. hide is
     * typed string here but boolean in LiveInsertApi, and position and style are typed Object.
     */
    public static final String descriptor =
            "{\"args\":[{\"name\":\"gesture\",\"value\":\"string=\"}," +
                    "{\"name\":\"slaveId\",\"value\":\"string\"}," +
                    "{\"name\":\"hide\",\"value\":\"string=\"},{\"name\":\"viewId\"," +
                    "\"value\":\"string=\"},{\"name\":\"componentId\"," +
                    "\"value\":\"string=\"}," +
                    "{\"name\":\"parentId\",\"value\":\"string\"}," +
                    "{\"name\":\"position\",\"value\":\"Object=\"}," +
                    "{\"name\":\"style\",\"value\":\"Object=\"}," +
                    "{\"name\":\"src\",\"value\":\"string\"}," +
                    "{\"name\":\"loadState\",\"value\":\"boolean\"}," +
                    "{\"name\":\"cb\",\"value\":\"string\"}]," +
                    "\"path\":\"/coverimage/insert\",\"method\":\"_naSwan.Bdbox_android_jsbridge" +
                    ".dispatch\",\"authority\":\"swanAPI\",\"name\":\"coverImage.insert\"," +
                    "\"invoke\":\"swan.method.url\"}";
}
