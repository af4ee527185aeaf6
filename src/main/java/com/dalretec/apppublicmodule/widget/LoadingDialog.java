/*
 * A Dialog built in code: a progress spinner and an optional text line side by side, with back
 * presses and outside taps blocked.
 */
package com.dalretec.apppublicmodule.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A spinner, with a message when one is given, that the user cannot dismiss.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        // 0 stands for no string resource, so this dialog shows the spinner alone.
        this(context, 0);
    }

    public LoadingDialog(Context context, int stringResId) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        // Padding is in raw pixels, not dp.
        layout.setPadding(40, 40, 40, 40);
        layout.addView(new ProgressBar(context));
        if (stringResId != 0) {
            TextView text = new TextView(context);
            text.setText(stringResId);
            layout.addView(text);
        }
        setContentView(layout);
        setCancelable(false);
    }
}
