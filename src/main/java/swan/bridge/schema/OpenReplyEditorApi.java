/*
 * Declares openReplyEditor, dispatched to /community/openReplyEditor under swan/v8, with arguments
 * for the editor's placeholder, module list, send-button text and colours, and emoji path.
 */
package swan.bridge.schema;

import swan.bridge.schema.annotation.ApiCategory;

@ApiCategory(classify = "swan/v8")
public class OpenReplyEditorApi {
    /**
     * All seven arguments end in '=', even cb, which elsewhere is usually a bare string;
     * moduleList is typed Array=.
     */
    public static final String schemaJson = "{\"args\":[" +
                "{\"name\":\"cb\",\"value\":\"string=\"}," +
                "{\"name\":\"contentPlaceholder\",\"value\":\"string=\"}," +
                "{\"name\":\"moduleList\",\"value\":\"Array=\"}," +
                "{\"name\":\"sendText\",\"value\":\"string=\"}," +
                "{\"name\":\"sendBackgroundColor\",\"value\":\"string=\"}," +
                "{\"name\":\"sendTextColor\",\"value\":\"string=\"}," +
                "{\"name\":\"emojiPath\",\"value\":\"string=\"}" +
                "],\"path\":\"/community/openReplyEditor\",\"method\":\"_naSwan.Bdbox_android_jsbridge.dispatch\"," +
                "\"authority\":\"swanAPI\",\"name\":\"openReplyEditor\",\"invoke\":\"swan.method.url\"}";
}
