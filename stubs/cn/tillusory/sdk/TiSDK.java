// Stand-in for the TiSDK beauty filters (cn.tillusory.sdk): no renderer here; the licence key is
// still required, and a start-up without one is refused.
package cn.tillusory.sdk;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

public class TiSDK {
    private static String key;

    public static void initSDK(String key, Context context) {
        if (TextUtils.isEmpty(key)) {
            Log.e("TiSDK", "licence key missing");
            return;
        }
        TiSDK.key = key;
    }
}
