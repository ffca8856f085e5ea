/*
 * Supplies the schema for addPhoneContact, which the bridge routes through jsbridge dispatch to a
 * path with a different name, /setPhoneContact. The arguments cover a contact's names, phone and
 * fax numbers, photo, remark, organization, email and url. There are three address groups (plain,
 * work and home), and each is split into country, state, city, street and postal code.
 */
package swan.bridge.schema;

import swan.bridge.schema.annotation.ApiCategory;

/**
 * Tags the schema with the swan/webview category; as in every webview schema in this package, the
 * method string lacks the _naSwan. prefix that the swan/v8 ones carry.
 */
@ApiCategory(classify = "swan/webview")
public class AddPhoneContactApi {
    /**
     * Of the thirty-four arguments, only action, cb and firstName have bare types, and all others
     * end in '='. When adding a field, keep the trailing comma in every entry except the last, or
     * the joined JSON breaks; as a compile-time constant, the folded string is inlined into
     * classes that read it, so they need recompiling after a change.
     */
    public static final String schemaJson = "{\"args\":[" +
                "{\"name\":\"action\",\"value\":\"string\"}," +
                "{\"name\":\"cb\",\"value\":\"string\"}," +
                "{\"name\":\"firstName\",\"value\":\"string\"}," +
                "{\"name\":\"photoFilePath\",\"value\":\"string=\"}," +
                "{\"name\":\"nickName\",\"value\":\"string=\"}," +
                "{\"name\":\"lastName\",\"value\":\"string=\"}," +
                "{\"name\":\"middleName\",\"value\":\"string=\"}," +
                "{\"name\":\"remark\",\"value\":\"string=\"}," +
                "{\"name\":\"mobilePhoneNumber\",\"value\":\"string=\"}," +
                "{\"name\":\"weChatNumber\",\"value\":\"string=\"}," +
                "{\"name\":\"addressCountry\",\"value\":\"string=\"}," +
                "{\"name\":\"addressState\",\"value\":\"string=\"}," +
                "{\"name\":\"addressCity\",\"value\":\"string=\"}," +
                "{\"name\":\"addressStreet\",\"value\":\"string=\"}," +
                "{\"name\":\"addressPostalCode\",\"value\":\"string=\"}," +
                "{\"name\":\"organization\",\"value\":\"string=\"}," +
                "{\"name\":\"title\",\"value\":\"string=\"}," +
                "{\"name\":\"workFaxNumber\",\"value\":\"string=\"}," +
                "{\"name\":\"workPhoneNumber\",\"value\":\"string=\"}," +
                "{\"name\":\"hostNumber\",\"value\":\"string=\"}," +
                "{\"name\":\"email\",\"value\":\"string=\"}," +
                "{\"name\":\"url\",\"value\":\"string=\"}," +
                "{\"name\":\"workAddressCountry\",\"value\":\"string=\"}," +
                "{\"name\":\"workAddressState\",\"value\":\"string=\"}," +
                "{\"name\":\"workAddressCity\",\"value\":\"string=\"}," +
                "{\"name\":\"workAddressStreet\",\"value\":\"string=\"}," +
                "{\"name\":\"workAddressPostalCode\",\"value\":\"string=\"}," +
                "{\"name\":\"homeFaxNumber\",\"value\":\"string=\"}," +
                "{\"name\":\"homePhoneNumber\",\"value\":\"string=\"}," +
                "{\"name\":\"homeAddressCountry\",\"value\":\"string=\"}," +
                "{\"name\":\"homeAddressState\",\"value\":\"string=\"}," +
                "{\"name\":\"homeAddressCity\",\"value\":\"string=\"}," +
                "{\"name\":\"homeAddressStreet\",\"value\":\"string=\"}," +
                "{\"name\":\"homeAddressPostalCode\",\"value\":\"string=\"}" +
                "],\"path\":\"/setPhoneContact\",\"method\":\"Bdbox_android_jsbridge.dispatch\"," +
                "\"authority\":\"swanAPI\",\"name\":\"addPhoneContact\",\"invoke\":\"swan.method.url\"}";
}
