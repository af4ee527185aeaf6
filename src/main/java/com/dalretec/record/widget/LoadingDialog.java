package com.dalretec.record.widget;

import android.content.Context;

/**
 * The record module's name for the shared loading dialog.
 */
public class LoadingDialog extends com.dalretec.apppublicmodule.widget.LoadingDialog {

    public LoadingDialog(Context context) {
        super(context);
    }
}
