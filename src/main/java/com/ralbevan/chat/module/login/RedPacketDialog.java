package com.ralbevan.chat.module.login;

import android.view.View;
import android.widget.TextView;

import com.dalretec.modellib.data.model.RedPacketInfo;
import com.pingan.baselibs.base.BaseDialogFragment;
import com.ralbevan.chat.R;

/**
 * Shows the red packet that a completed profile brings: its gold and remark.
 */
public class RedPacketDialog extends BaseDialogFragment<RedPacketDialog> {
    private RedPacketInfo redPacket;

    public RedPacketDialog setRedPacket(RedPacketInfo redPacket) {
        this.redPacket = redPacket;
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_red_packet;
    }

    @Override
    protected void initView(View view) {
        ((TextView) view.findViewById(R.id.tv_gold)).setText(getString(R.string.red_packet_gold, redPacket.goldnum));
        ((TextView) view.findViewById(R.id.tv_remark)).setText(redPacket.remark);
        view.findViewById(R.id.btn_close).setOnClickListener(v -> dismiss());
    }
}
