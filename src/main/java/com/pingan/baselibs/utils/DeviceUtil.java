package com.pingan.baselibs.utils;

import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * Device identity.
 */
public class DeviceUtil {

    /**
     * The phone's device id; null when READ_PHONE_STATE is not granted or the device has none.
     */
    @SuppressWarnings("deprecation")
    public static String getDeviceId(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            return tm.getDeviceId();
        } catch (SecurityException e) {
            return null;
        }
    }
}
