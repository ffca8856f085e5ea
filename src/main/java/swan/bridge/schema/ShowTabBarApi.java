/*
 * Declares showTabBar, whose path and method use the different name openTabBar; animation is a
 * bare boolean, and as a webview schema the method has no _naSwan. prefix.
 */
package swan.bridge.schema;

import swan.bridge.schema.annotation.ApiCategory;

@ApiCategory(classify = "swan/webview")
public class ShowTabBarApi {
    public static final String schemaJson = "{\"args\":[" +
                "{\"name\":\"animation\",\"value\":\"boolean\"}," +
                "{\"name\":\"cb\",\"value\":\"string\"}" +
                "],\"path\":\"/openTabBar\",\"method\":\"_naInteraction.openTabBar\"," +
                "\"authority\":\"swanAPI\",\"name\":\"showTabBar\",\"invoke\":\"swan.method.jsonString\"}";
}
