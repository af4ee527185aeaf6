package com.pingan.baselibs.utils;

/**
 * Older name of ToastUtil, kept for its callers.
 */
public class ToastHelper {

    public static void show(String msg) {
        ToastUtil.show(msg);
    }
}
