// Stand-in for TUIKit's toast helper (com.tencent.qcloud.tim.uikit.utils.ToastUtil).
package com.tencent.qcloud.tim.uikit.utils;

import android.widget.Toast;

import com.pingan.baselibs.ContextHolder;

public class ToastUtil {

    /**
     * Unlike TUIKit's, the toast is not posted to the UI thread.
     */
    public static void toastLongMessage(String message) {
        Toast.makeText(ContextHolder.getContext(), message, Toast.LENGTH_LONG).show();
    }
}
