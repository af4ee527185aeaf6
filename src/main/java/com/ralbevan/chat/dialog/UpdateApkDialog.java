/*
 * Fills the shared router tip layout from an AppUpdateInfo: the title from the version and the
 * body from the notes. The update button hands the url to IntentLauncher.openUrl and closes the
 * dialog, while cancel only closes it.
 */
package com.ralbevan.chat.dialog;

import android.view.View;
import android.widget.TextView;

import com.dalretec.modellib.data.model.AppUpdateInfo;
import com.pingan.baselibs.base.BaseDialogFragment;
import com.ralbevan.chat.IntentLauncher;
import com.ralbevan.chat.R;

/**
 * Offers a new version: its number and notes, and 立即更新 opens its download link.
 */
public class UpdateApkDialog extends BaseDialogFragment<UpdateApkDialog> {

    private AppUpdateInfo updateInfo;

    /**
     * Needed before show, since initView reads the version, the content and the url from it.
     */
    public UpdateApkDialog setUpdateInfo(AppUpdateInfo updateInfo) {
        this.updateInfo = updateInfo;
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_router_tip;
    }

    @Override
    protected void initView(View view) {
        ((TextView) view.findViewById(R.id.tv_tip_title)).setText("发现新版本 " + updateInfo.version);
        ((TextView) view.findViewById(R.id.tv_tip_content)).setText(updateInfo.content);
        TextView ok = view.findViewById(R.id.btn_tip_ok);
        ok.setText("立即更新");
        ok.setOnClickListener(v -> {
            IntentLauncher.openUrl(v.getContext(), updateInfo.url);
            dismiss();
        });
        view.findViewById(R.id.btn_tip_cancel).setOnClickListener(v -> dismiss());
    }
}
