/*
 * Declares datePicker.insert, calling _naSwan._naInteraction.showDatePickerView directly at
 * /showDatePickerView with jsonString invoke.
 */
package swan.bridge.schema;

import swan.bridge.schema.annotation.ApiCategory;

@ApiCategory(classify = "swan/v8")
public class DatePickerInsertApi {
    /**
     * The authority here is utils, not swanAPI; of the seven arguments only cb has a bare type,
     * and start, end and value are all passed as strings.
     */
    public static final String schemaJson = "{\"args\":[" +
                "{\"name\":\"title\",\"value\":\"string=\"}," +
                "{\"name\":\"start\",\"value\":\"string=\"}," +
                "{\"name\":\"end\",\"value\":\"string=\"}," +
                "{\"name\":\"mode\",\"value\":\"string=\"}," +
                "{\"name\":\"value\",\"value\":\"string=\"}," +
                "{\"name\":\"fields\",\"value\":\"string=\"}," +
                "{\"name\":\"cb\",\"value\":\"string\"}" +
                "],\"path\":\"/showDatePickerView\",\"method\":\"_naSwan._naInteraction.showDatePickerView\"," +
                "\"authority\":\"utils\",\"name\":\"datePicker.insert\",\"invoke\":\"swan.method.jsonString\"}";
}
