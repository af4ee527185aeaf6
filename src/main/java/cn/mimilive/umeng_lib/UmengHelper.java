package cn.mimilive.umeng_lib;

import android.content.Context;

import com.umeng.commonsdk.UMConfigure;

/**
 * Starts Umeng analytics. The appkey and channel come from the manifest.
 */
public class UmengHelper {

    public static void init(Context context) {
        UMConfigure.init(context, null, null, UMConfigure.DEVICE_TYPE_PHONE, null);
    }
}
