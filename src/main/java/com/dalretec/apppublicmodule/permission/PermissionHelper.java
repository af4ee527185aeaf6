package com.dalretec.apppublicmodule.permission;

import android.app.Activity;

import com.yanzhenjie.permission.AndPermission;

import java.util.Arrays;

/**
 * Runtime permission requests through AndPermission.
 */
public class PermissionHelper {

    public interface OnGrantedListener {
        void onRequestSuccess();
    }

    public interface OnDeniedListener {
        /**
         * code 1: a permission is denied for good, so only the system settings can grant it now;
         * 0: denied this time.
         */
        void onDenied(int code);
    }

    /**
     * Requests the permissions together with the permission groups.
     */
    public static void requestPermission(Activity activity, OnGrantedListener granted, OnDeniedListener denied,
                                         String[] permissions, String[]... groups) {
        String[][] all = Arrays.copyOf(groups, groups.length + 1);
        all[groups.length] = permissions;
        AndPermission.with(activity).runtime().permission(all)
                .onGranted(list -> granted.onRequestSuccess())
                .onDenied(list -> denied.onDenied(AndPermission.hasAlwaysDeniedPermission(activity, list) ? 1 : 0))
                .start();
    }
}
