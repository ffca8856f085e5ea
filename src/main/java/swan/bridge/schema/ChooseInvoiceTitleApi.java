/*
 * Holds chooseInvoiceTitle as a JSON string with two arguments, path /chooseInvoiceTitle and a
 * dispatch method.
 */
package swan.bridge.schema;

import swan.bridge.schema.annotation.ApiCategory;

@ApiCategory(classify = "swan/webview")
public class ChooseInvoiceTitleApi {
    /**
     * invokeFrom carries '=' and cb does not. The method lacks the _naSwan. prefix, as in every
     * swan/webview class.
     */
    public static final String descriptor =
            "{\"args\":[{\"name\":\"invokeFrom\",\"value\":\"string=\"},{\"name\":\"cb\"," +
                    "\"value\":\"string\"}],\"path\":\"/chooseInvoiceTitle\"," +
                    "\"method\":\"Bdbox_android_jsbridge.dispatch\"," +
                    "\"authority\":\"swanAPI\",\"name\":\"chooseInvoiceTitle\"," +
                    "\"invoke\":\"swan.method.url\"}";
}
