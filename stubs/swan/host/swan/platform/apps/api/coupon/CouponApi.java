// Stand-in for the mini-app runtime: its coupon API. No coupon service is behind the stand-in, so
// each call answers that the API is not available.
package host.swan.platform.apps.api.coupon;

import host.swan.platform.apps.api.base.SwanApiContext;
import host.swan.platform.apps.api.result.ApiErrorResponse;
import host.swan.platform.apps.api.result.ApiResponse;

public class CouponApi {

    public static final int NOT_AVAILABLE = 501;

    private final SwanApiContext context;

    public CouponApi(SwanApiContext context) {
        this.context = context;
    }

    public ApiResponse getPlatformCoupons(String params) {
        return new ApiErrorResponse(NOT_AVAILABLE, "getPlatformCoupons is not available in this host");
    }

    public ApiResponse getUserCoupons(String params) {
        return new ApiErrorResponse(NOT_AVAILABLE, "getUserCoupons is not available in this host");
    }

    public ApiResponse takeCoupons(String params) {
        return new ApiErrorResponse(NOT_AVAILABLE, "takeCoupons is not available in this host");
    }
}
