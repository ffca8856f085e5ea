/*
 * Holds getDeviceInfo as a JSON string naming the native method _naSwan._naSystem.getDeviceInfo.
 */
package swan.bridge.schema;

import swan.bridge.schema.annotation.ApiCategory;

@ApiCategory(classify = "swan/v8")
public class GetDeviceInfoApi {
    /**
     * A named native method rather than dispatch, so the invoke value is swan.method.jsonString;
     * cb is the sole argument.
     */
    public static final String descriptor =
            "{\"args\":[{\"name\":\"cb\",\"value\":\"string\"}],\"path\":\"/getDeviceInfo\"," +
                    "\"method\":\"_naSwan._naSystem.getDeviceInfo\",\"authority\":\"swanAPI\"," +
                    "\"name\":\"getDeviceInfo\",\"invoke\":\"swan.method.jsonString\"}";
}
