/*
 * Short toasts shown on the ContextHolder context, so ContextHolder.init must run before any call;
 * the showToast forms and the resource-id form all end in show(String).
 */
package com.pingan.baselibs.utils;

import android.widget.Toast;

import com.pingan.baselibs.ContextHolder;

/**
 * Short toasts on the application context.
 */
public class ToastUtil {

    public static void show(int resId) {
        show(ContextHolder.getContext().getString(resId));
    }

    public static void show(String msg) {
        Toast.makeText(ContextHolder.getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(String msg) {
        show(msg);
    }

    public static void showToast(int resId) {
        show(resId);
    }
}
