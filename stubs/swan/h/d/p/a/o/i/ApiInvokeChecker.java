// Stand-in for the mini-app runtime: checks whether a mini-app may call an API. The stand-in keeps
// no per-app API restrictions, so no call is stopped here (first = false, no answer).
package h.d.p.a.o.i;

import android.util.Pair;

import h.d.p.a.o.h.ApiResponse;

public final class ApiInvokeChecker {

    private ApiInvokeChecker() {
    }

    public static Pair<Boolean, ApiResponse> checkInvoke(Object api, String apiName) {
        return new Pair<>(Boolean.FALSE, null);
    }
}
