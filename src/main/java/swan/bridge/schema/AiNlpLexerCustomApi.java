/*
 * Declares, as one JSON string, the bridge call ai.nlpLexerCustom with its arguments, route and
 * dispatch method.
 */
package swan.bridge.schema;

import swan.bridge.schema.annotation.ApiCategory;

@ApiCategory(classify = "swan/v8")
public class AiNlpLexerCustomApi {
    /**
     * stringMap is nested: its value is an object whose type maps the single key text to string.
     * AiObjectDetectIdentifyApi shares the /aiRequest path.
     */
    public static final String descriptor =
            "{\"args\":[{\"name\":\"service\",\"value\":\"string\"},{\"name\":\"api\"," +
                    "\"value\":\"string\"},{\"name\":\"stringMap\",\"value\":{\"type\":" +
                    "{\"text\":\"string\"}}}],\"path\":\"/aiRequest\",\"method\":\"_naSwan" +
                    ".Bdbox_android_jsbridge.dispatch\",\"authority\":\"swanAPI\",\"name\":" +
                    "\"ai.nlpLexerCustom\",\"invoke\":\"swan.method.url\"}";
}
