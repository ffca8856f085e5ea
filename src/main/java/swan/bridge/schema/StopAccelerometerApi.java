/*
 * Declares stopAccelerometer as a JSON string naming the native method
 * _naSwan._naSystem.stopAccelerometer.
 */
package swan.bridge.schema;

import swan.bridge.schema.annotation.ApiCategory;

@ApiCategory(classify = "swan/v8")
public class StopAccelerometerApi {
    /**
     * args is an empty array, so the entry declares no arguments, not even cb.
     */
    public static final String descriptor =
            "{\"args\":[],\"path\":\"/stopAccelerometer\"," +
                    "\"method\":\"_naSwan._naSystem.stopAccelerometer\"," +
                    "\"authority\":\"swanAPI\",\"name\":\"stopAccelerometer\"," +
                    "\"invoke\":\"swan.method.jsonString\"}";
}
