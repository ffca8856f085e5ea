// Stand-in for the mini-app runtime: an API answer that reports a failure.
package host.swan.platform.apps.api.result;

public class ApiErrorResponse extends ApiResponse {

    public ApiErrorResponse(int status, String message) {
        super(status, message);
    }
}
