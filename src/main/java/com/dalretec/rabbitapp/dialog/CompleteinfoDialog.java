package com.dalretec.rabbitapp.dialog;

import android.view.View;
import android.widget.TextView;

import com.pingan.baselibs.base.BaseDialogFragment;
import com.ralbevan.chat.IntentLauncher;
import com.ralbevan.chat.R;

/**
 * Asks the user to complete the profile; 去完善 opens profile editing.
 */
public class CompleteinfoDialog extends BaseDialogFragment<CompleteinfoDialog> {

    @Override
    protected int getLayoutId() {
        // This is a generic tip layout; initView replaces its title, content and confirm-button
        // texts.
        return R.layout.dialog_router_tip;
    }

    @Override
    protected void initView(View view) {
        ((TextView) view.findViewById(R.id.tv_tip_title)).setText("完善资料");
        ((TextView) view.findViewById(R.id.tv_tip_content)).setText("请先完善个人资料");
        // The confirm button is relabelled here, while the cancel button keeps the layout's own
        // text.
        TextView ok = view.findViewById(R.id.btn_tip_ok);
        ok.setText("去完善");
        ok.setOnClickListener(v -> {
            // The editing screen is started from the clicked view's context before dismiss, while
            // the dialog is still attached.
            IntentLauncher.startEditMain(v.getContext());
            dismiss();
        });
        // Cancel only closes the dialog and records nothing.
        view.findViewById(R.id.btn_tip_cancel).setOnClickListener(v -> dismiss());
    }
}
