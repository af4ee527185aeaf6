// Stand-in for JiGuang JVerification (cn.jiguang.verifysdk.api). One-tap login needs a ready SIM
// card. The stand-in SIM holds one phone per device (made once, kept in preferences); the carrier's
// token for it is "<phone>.<nonce>", answered on the main thread as the authorisation page would.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

import java.util.UUID;

public class JVerificationInterface {

    public static void init(Context context) {
    }

    public static void setDebugMode(boolean debug) {
    }

    public static boolean checkVerifyEnable(Context context) {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return telephony != null && telephony.getSimState() == TelephonyManager.SIM_STATE_READY;
    }

    public static void loginAuth(Context context, boolean autoFinish, VerifyListener listener) {
        String token = checkVerifyEnable(context) ? phone(context) + "." + UUID.randomUUID() : null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (token != null) {
                listener.onResult(6000, token, "CM");
            } else {
                listener.onResult(6001, "fetch loginToken failed", null);
            }
        });
    }

    /** The phone number of this device's SIM. */
    private static String phone(Context context) {
        SharedPreferences sim = context.getSharedPreferences("jverify_stand_in", Context.MODE_PRIVATE);
        String phone = sim.getString("phone", null);
        if (phone == null) {
            phone = String.format("1%010d", (long) (Math.random() * 1e10));
            sim.edit().putString("phone", phone).apply();
        }
        return phone;
    }
}
