/*
 * Builds platform AlertDialogs: a one-button tip that is shown at once and returned, and a
 * two-button confirm that the caller must show itself. Button presses reach the caller through
 * OnConfirmListener.
 */
package com.dalretec.apppublicmodule.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

/**
 * Plain tip and confirm dialogs.
 */
public class DialogUtil {

    /**
     * Answers of a confirm dialog.
     */
    public interface OnConfirmListener {
        void onCancel();

        void onConfirm();
    }

    /**
     * Shows a one-button tip; the button calls the listener's onConfirm when one is given.
     */
    public static Dialog showTipDialog(Context context, String title, String content, String btnText,
                                       boolean cancelable, OnConfirmListener listener) {
        // With cancelable false, back presses and outside taps do not close the tip, so the button
        // is the only way out.
        Dialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(content)
                .setCancelable(cancelable)
                .setPositiveButton(btnText, (d, which) -> {
                    // A null listener is allowed here; the button then only closes the dialog.
                    if (listener != null) {
                        listener.onConfirm();
                    }
                })
                .create();
        dialog.show();
        return dialog;
    }

    /**
     * A 取消/确定 dialog, not yet shown.
     */
    public static Dialog createConfirmDialog(Context context, String title, String msg,
                                             boolean cancelable, OnConfirmListener listener) {
        // Unlike the tip, both buttons call the listener directly, so a listener must be given.
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(msg)
                .setCancelable(cancelable)
                .setNegativeButton("取消", (d, which) -> listener.onCancel())
                .setPositiveButton("确定", (d, which) -> listener.onConfirm())
                .create();
    }
}
