// Stand-in for the mini-app runtime: its calendar API. The stand-in host has no calendar access,
// so each call answers that the API is not available.
package host.swan.platform.apps.api.modules.calendar;

import host.swan.platform.apps.api.base.SwanApiContext;
import host.swan.platform.apps.api.result.ApiErrorResponse;
import host.swan.platform.apps.api.result.ApiResponse;

public class CalendarApi {

    public static final int NOT_AVAILABLE = 501;

    private final SwanApiContext context;

    public CalendarApi(SwanApiContext context) {
        this.context = context;
    }

    public ApiResponse addEventOnCalendar(String params) {
        return new ApiErrorResponse(NOT_AVAILABLE, "addEventOnCalendar is not available in this host");
    }

    public ApiResponse deleteEventOnCalendar(String params) {
        return new ApiErrorResponse(NOT_AVAILABLE, "deleteEventOnCalendar is not available in this host");
    }
}
