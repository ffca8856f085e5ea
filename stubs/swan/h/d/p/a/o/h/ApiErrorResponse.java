// Stand-in for the mini-app runtime: an API answer that reports a failure.
package h.d.p.a.o.h;

public class ApiErrorResponse extends ApiResponse {

    public ApiErrorResponse(int status, String message) {
        super(status, message);
    }
}
