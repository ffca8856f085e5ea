/*
 * Declares setTabBarItem as a JSON string naming the native method
 * _naSwan._naInteraction.setTabBarItem.
 */
package swan.bridge.schema;

import swan.bridge.schema.annotation.ApiCategory;

@ApiCategory(classify = "swan/v8")
public class SetTabBarItemApi {
    /**
     * index is typed string with no '=', while text, iconPath and selectedIconPath all carry '='.
     * The call goes through swan.method.jsonString.
     */
    public static final String descriptor =
            "{\"args\":[{\"name\":\"index\",\"value\":\"string\"},{\"name\":\"text\"," +
                    "\"value\":\"string=\"},{\"name\":\"iconPath\",\"value\":\"string=\"}," +
                    "{\"name\":\"selectedIconPath\",\"value\":\"string=\"}]," +
                    "\"path\":\"/setTabBarItem\",\"method\":\"_naSwan._naInteraction." +
                    "setTabBarItem\",\"authority\":\"swanAPI\",\"name\":\"setTabBarItem\"," +
                    "\"invoke\":\"swan.method.jsonString\"}";
}
