package com.ralbevan.chat.module.login;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dalretec.modellib.data.model.RedPacketInfo;
import com.pingan.baselibs.base.BaseDialogFragment;
import com.ralbevan.chat.R;

/**
 * Shows the red packet that a completed profile brings: its gold and remark.
 */
public class RedPacketDialog extends BaseDialogFragment<RedPacketDialog> {

    /**
     * Kept in the arguments, so a restored dialog still has it.
     */
    public RedPacketDialog setRedPacket(RedPacketInfo redPacket) {
        Bundle args = new Bundle();
        args.putSerializable("redPacket", redPacket);
        setArguments(args);
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_red_packet;
    }

    @Override
    protected void initView(View view) {
        RedPacketInfo redPacket = (RedPacketInfo) requireArguments().getSerializable("redPacket");
        ((TextView) view.findViewById(R.id.tv_gold)).setText(getString(R.string.red_packet_gold, redPacket.goldnum));
        ((TextView) view.findViewById(R.id.tv_remark)).setText(redPacket.remark);
        view.findViewById(R.id.btn_close).setOnClickListener(v -> dismiss());
    }
}
