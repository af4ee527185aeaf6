/*
 * Reuses the router tip layout for a server error message. The cancel button is hidden, so only
 * the acknowledge button remains, and it only closes the dialog.
 */
package com.ralbevan.chat.dialog;

import android.view.View;
import android.widget.TextView;

import com.dalretec.modellib.data.model.ErrorDialogInfo;
import com.pingan.baselibs.base.BaseDialogFragment;
import com.ralbevan.chat.R;

/**
 * Shows the title and text of a server error (code 207) with one button that closes it.
 */
public class ErrorCode207Dialog extends BaseDialogFragment<ErrorCode207Dialog> {

    private ErrorDialogInfo errorInfo;

    /**
     * Must be called before the dialog's view is created, since initView reads the title and
     * content from it.
     */
    public ErrorCode207Dialog setErrorInfo(ErrorDialogInfo errorInfo) {
        this.errorInfo = errorInfo;
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_router_tip;
    }

    @Override
    protected void initView(View view) {
        ((TextView) view.findViewById(R.id.tv_tip_title)).setText(errorInfo.title);
        ((TextView) view.findViewById(R.id.tv_tip_content)).setText(errorInfo.content);
        // GONE rather than INVISIBLE, so the hidden button takes no space.
        view.findViewById(R.id.btn_tip_cancel).setVisibility(View.GONE);
        TextView ok = view.findViewById(R.id.btn_tip_ok);
        ok.setText("我知道了");
        ok.setOnClickListener(v -> dismiss());
    }
}
