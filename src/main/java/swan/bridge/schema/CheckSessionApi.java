/*
 * Defines checkSession as a JSON string that names a direct native method rather than the generic
 * dispatch.
 */
package swan.bridge.schema;

import swan.bridge.schema.annotation.ApiCategory;

@ApiCategory(classify = "swan/v8")
public class CheckSessionApi {
    /**
     * Like each non-dispatch method in these classes, it is invoked through
     * swan.method.jsonString; cb is its only argument.
     */
    public static final String descriptor =
            "{\"args\":[{\"name\":\"cb\",\"value\":\"string\"}],\"path\":" +
                    "\"/checkSession\",\"method\":\"_naSwan._naAccount.checkSession\"," +
                    "\"authority\":\"swanAPI\",\"name\":\"checkSession\"," +
                    "\"invoke\":\"swan.method.jsonString\"}";
}
