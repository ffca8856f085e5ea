/*
 * Holds showFavoriteGuide as a JSON string naming the native method _naFavorite.showFavoriteGuide.
 */
package swan.bridge.schema;

import swan.bridge.schema.annotation.ApiCategory;

@ApiCategory(classify = "swan/webview")
public class ShowFavoriteGuideApi {
    /**
     * type accepts one of bar, bar-autohide or tip. Here the string begins on the declaration line
     * itself.
     */
    public static final String descriptor = "{\"args\":[{\"name\":\"type\",\"value\":" +
            "{\"oneOf\":[\"bar\",\"bar-autohide\",\"tip\"]}},{\"name\":\"cb\"," +
            "\"value\":\"string\"}],\"path\":\"/showFavoriteGuide\",\"method\":\"_naFavorite." +
            "showFavoriteGuide\",\"authority\":\"swanAPI\",\"name\":\"showFavoriteGuide\"," +
            "\"invoke\":\"swan.method.jsonString\"}";
}
