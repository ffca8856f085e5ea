/*
 * Declares calendar-event deletion by eventId with a cb, invoked as jsonString on a direct
 * _naCalendar method.
 */
package swan.bridge.schema;

import swan.bridge.schema.annotation.ApiCategory;

@ApiCategory(classify = "swan/v8")
public class DeleteEventOnCalendarApi {
    /**
     * Only this schema carries an extension key, set to swan; the method value is split across two
     * string pieces but joins into one dotted name.
     */
    public static final String schemaJson = "{\"args\":[" +
                "{\"name\":\"eventId\",\"value\":\"string\"}," +
                "{\"name\":\"cb\",\"value\":\"string\"}" +
                "],\"path\":\"/deleteEventOnCalendar\",\"extension\":\"swan\",\"method\":\"_naSwan._naCalendar" +
                ".deleteEventOnCalendar\",\"authority\":\"swanAPI\",\"name\":\"baidu.deleteEventOnCalendar\"," +
                "\"invoke\":\"swan.method.jsonString\"}";
}
