/*
 * Declares getUserInfo, calling _naSwan._naSetting.getUserInfo through jsonString invoke; only cb
 * has a bare type, while __plugin__ and invokeFrom both end in '='.
 */
package swan.bridge.schema;

import swan.bridge.schema.annotation.ApiCategory;

@ApiCategory(classify = "swan/v8")
public class GetUserInfoApi {
    public static final String schemaJson = "{\"args\":[" +
                "{\"name\":\"__plugin__\",\"value\":\"string=\"}," +
                "{\"name\":\"invokeFrom\",\"value\":\"string=\"}," +
                "{\"name\":\"cb\",\"value\":\"string\"}" +
                "],\"path\":\"/getUserInfo\",\"method\":\"_naSwan._naSetting.getUserInfo\"," +
                "\"authority\":\"swanAPI\",\"name\":\"getUserInfo\",\"invoke\":\"swan.method.jsonString\"}";
}
