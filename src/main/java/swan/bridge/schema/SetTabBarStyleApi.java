/*
 * Defines setTabBarStyle as a JSON string with four arguments, path /setTabBarStyle and the
 * _naSwan-prefixed dispatch method.
 */
package swan.bridge.schema;

import swan.bridge.schema.annotation.ApiCategory;

@ApiCategory(classify = "swan/v8")
public class SetTabBarStyleApi {
    /**
     * borderStyle is a oneOf list of the strings black and white with no '=' marker. The three
     * color arguments are strings with '='.
     */
    public static final String descriptor =
            "{\"args\":[{\"name\":\"color\",\"value\":\"string=\"},{\"name\":" +
                    "\"selectedColor\",\"value\":\"string=\"},{\"name\":\"backgroundColor\"," +
                    "\"value\":\"string=\"},{\"name\":\"borderStyle\",\"value\":" +
                    "{\"oneOf\":[\"black\",\"white\"]}}],\"path\":\"/setTabBarStyle\"," +
                    "\"method\":\"_naSwan.Bdbox_android_jsbridge.dispatch\"," +
                    "\"authority\":\"swanAPI\",\"name\":\"setTabBarStyle\"," +
                    "\"invoke\":\"swan.method.url\"}";
}
