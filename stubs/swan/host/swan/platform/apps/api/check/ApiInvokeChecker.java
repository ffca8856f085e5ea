// Stand-in for the mini-app runtime: checks whether a mini-app may call an API. The stand-in keeps
// no per-app API restrictions, so no call is stopped here (first = false, no answer).
package host.swan.platform.apps.api.check;

import android.util.Pair;

import host.swan.platform.apps.api.result.ApiResponse;

public final class ApiInvokeChecker {

    private ApiInvokeChecker() {
    }

    public static Pair<Boolean, ApiResponse> check(Object api, String apiName) {
        return new Pair<>(Boolean.FALSE, null);
    }
}
