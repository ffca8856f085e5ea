// Stand-in for Mob SecVerify one-tap phone sign-in: there is no carrier gateway here. Once MobSDK has an app key
// and the policy grant, verify answers on the main thread with fresh one-time tokens and the SIM's carrier
// (CMCC, CUCC or CTCC; empty when unknown) for the app to send to its server; otherwise it fails.
package com.mob.secverify;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.mob.MobSDK;
import com.mob.secverify.common.exception.VerifyException;
import com.mob.secverify.datatype.VerifyResult;

import java.util.UUID;

import stubs.sdk.AdPlaceholder;

public final class SecVerify {
    private SecVerify() {}

    public static void verify(VerifyCallback callback) {
        AdPlaceholder.post(() -> {
            if (!MobSDK.ready()) {
                callback.onFailure(new VerifyException(6119140, "MobSDK is not initialised or the policy is not granted"));
                return;
            }
            String token = UUID.randomUUID().toString().replace("-", "");
            String opToken = UUID.randomUUID().toString().replace("-", "");
            callback.onComplete(new VerifyResult(opToken, carrier(MobSDK.getContext()), token));
        });
    }

    private static String carrier(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String op = tm == null ? null : tm.getSimOperator();
        if (op == null) return "";
        switch (op) {
            case "46000": case "46002": case "46004": case "46007": case "46008":
                return "CMCC";
            case "46001": case "46006": case "46009":
                return "CUCC";
            case "46003": case "46005": case "46011":
                return "CTCC";
            default:
                return "";
        }
    }
}
