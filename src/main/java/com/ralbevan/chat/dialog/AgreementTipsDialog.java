/*
 * The dialog text comes from a string resource, and when TPLoginActivity hosts the dialog, that
 * activity appends the agreement links in blue. Both buttons go through answer, which closes the
 * dialog before reporting the code.
 */
package com.ralbevan.chat.dialog;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.pingan.baselibs.base.BaseDialogFragment;
import com.ralbevan.chat.R;
import com.ralbevan.chat.module.login.TPLoginActivity;

/**
 * Asks the user to accept the user agreement and the privacy policy. Accepting answers 100 to the
 * result listener, declining 0; either closes the dialog.
 */
public class AgreementTipsDialog extends BaseDialogFragment<AgreementTipsDialog> {
    public static final int RESULT_ACCEPTED = 100;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_agreement_tips;
    }

    @Override
    protected void initView(View view) {
        TextView content = view.findViewById(R.id.tv_content);
        SpannableStringBuilder text = new SpannableStringBuilder(getString(R.string.agreement_tips));
        // In any other activity the text shows without links.
        if (getActivity() instanceof TPLoginActivity) {
            ((TPLoginActivity) getActivity()).appendAgreementLinks(text, Color.parseColor("#3F7FEF"));
        }
        content.setText(text);
        // Without this movement method the link spans would be drawn but would not react to taps.
        content.setMovementMethod(LinkMovementMethod.getInstance());
        view.findViewById(R.id.btn_agree).setOnClickListener(v -> answer(RESULT_ACCEPTED));
        view.findViewById(R.id.btn_disagree).setOnClickListener(v -> answer(0));
    }

    private void answer(int resultCode) {
        dismiss();
        // Without a listener the dialog only closes; the result data is always null.
        if (resultListener != null) {
            resultListener.onAgreementResult(resultCode, null);
        }
    }
}
