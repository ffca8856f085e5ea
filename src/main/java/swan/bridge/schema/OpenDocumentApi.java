/*
 * Defines openDocument as a JSON string with three arguments, path /file/openDocument and a
 * dispatch method.
 */
package swan.bridge.schema;

import swan.bridge.schema.annotation.ApiCategory;

@ApiCategory(classify = "swan/webview")
public class OpenDocumentApi {
    /**
     * filePath and cb carry no '=' while fileType does. The name has no file segment, though the
     * path does.
     */
    public static final String descriptor =
            "{\"args\":[{\"name\":\"filePath\",\"value\":\"string\"},{\"name\":" +
                    "\"fileType\",\"value\":\"string=\"},{\"name\":\"cb\",\"value\":" +
                    "\"string\"}],\"path\":\"/file/openDocument\",\"method\":" +
                    "\"Bdbox_android_jsbridge.dispatch\",\"authority\":\"swanAPI\"," +
                    "\"name\":\"openDocument\",\"invoke\":\"swan.method.url\"}";
}
