// Stand-in for JiGuang JVerification (cn.jiguang.verifysdk.api). One-tap login needs a ready SIM
// card; the carrier's token is stood in for by a fresh random one, answered on the main thread as
// the authorisation page would.
package cn.jiguang.verifysdk.api;

import android.content.Context;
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
        boolean enabled = checkVerifyEnable(context);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (enabled) {
                listener.onResult(6000, UUID.randomUUID().toString(), "CM");
            } else {
                listener.onResult(6001, "fetch loginToken failed", null);
            }
        });
    }
}
