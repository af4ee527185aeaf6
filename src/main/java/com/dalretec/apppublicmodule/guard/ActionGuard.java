package com.dalretec.apppublicmodule.guard;

import android.app.Activity;

import com.dalretec.apppublicmodule.permission.PermissionHelper;
import com.yanzhenjie.permission.runtime.Permission;

/**
 * Runs an action only once the runtime permission it rests on is granted.
 */
public class ActionGuard {

    /**
     * Told when the permission is granted.
     */
    public interface AuthCallback extends PermissionHelper.OnGrantedListener {
    }

    /**
     * Asks for the camera, which the guarded screens preview, and runs the callback once it is
     * granted. A denial runs nothing.
     */
    public static void runWithAuth(Activity activity, AuthCallback callback) {
        PermissionHelper.requestPermission(activity, callback, code -> {
        }, Permission.Group.CAMERA);
    }
}
