/*
 * Declares onNetworkStatusChange as a JSON string naming the native method
 * _naSwan._naNetwork.networkStatusChange.
 */
package swan.bridge.schema;

import swan.bridge.schema.annotation.ApiCategory;

@ApiCategory(classify = "swan/v8")
public class OnNetworkStatusChangeApi {
    /**
     * Both path and method drop the on prefix of the name. The literal split inside the method
     * text joins back without spaces.
     */
    public static final String descriptor =
            "{\"args\":[{\"name\":\"cb\",\"value\":\"string\"}],\"path\":" +
                    "\"/networkStatusChange\",\"method\":\"_naSwan._naNetwork." +
                    "networkStatusChange\",\"authority\":\"swanAPI\"," +
                    "\"name\":\"onNetworkStatusChange\",\"invoke\":\"swan.method" +
                    ".jsonString\"}";
}
