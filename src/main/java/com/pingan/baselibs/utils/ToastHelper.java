package com.pingan.baselibs.utils;

/**
 * Short toasts through ToastUtil.show.
 */
public class ToastHelper {

    public static void show(String msg) {
        ToastUtil.show(msg);
    }
}
