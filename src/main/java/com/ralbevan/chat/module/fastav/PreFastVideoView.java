package com.ralbevan.chat.module.fastav;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalretec.modellib.data.model.CallStatus;
import com.dalretec.modellib.data.model.MsgUser;
import com.dalretec.rabbitapp.module.fastav.BaseFastView;
import com.pingan.baselibs.utils.ImageLoader;

/**
 * The waiting preview before a fast-match call connects: the own avatar and name, the call's
 * status, the match state, a retry action after a failed match and the end action.
 */
public class PreFastVideoView extends BaseFastView {
    final ImageView avatarIv;
    final TextView nameTv;
    final TextView statusTv;
    final TextView stateTv;
    final TextView retryBtn;
    final TextView endBtn;

    public PreFastVideoView(Context context) {
        super(context);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER_HORIZONTAL);
        addView(box, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        avatarIv = new ImageView(context);
        int size = getResources().getDisplayMetrics().widthPixels / 4;
        box.addView(avatarIv, new LinearLayout.LayoutParams(size, size));
        nameTv = addText(box, null);
        statusTv = addText(box, null);
        stateTv = addText(box, null);
        retryBtn = addText(box, "重新匹配");
        retryBtn.setOnClickListener(v -> callback.onRetryCall());
        retryBtn.setVisibility(GONE);
        endBtn = addText(box, "结束");
        endBtn.setOnClickListener(v -> callback.onEndCall());
    }

    private static TextView addText(LinearLayout box, String text) {
        TextView textView = new TextView(box.getContext());
        textView.setText(text);
        textView.setPadding(0, 24, 0, 0);
        box.addView(textView);
        return textView;
    }

    /**
     * Shows the user and the call's status (none when null).
     */
    public void bindData(MsgUser user, CallStatus status) {
        nameTv.setText(user.getNickname());
        ImageLoader.getInstance().display(user.getAvatar(), avatarIv, ImageView.ScaleType.CENTER_CROP);
        statusTv.setText(status == null ? null : statusText(status.state));
    }

    /**
     * retry: the match failed and can be tried again. Otherwise the match waits: gender 1 calls
     * the matched user, the others wait for the invite.
     */
    public void updateState(Boolean retry, int gender) {
        retryBtn.setVisibility(retry ? View.VISIBLE : View.GONE);
        if (retry) {
            stateTv.setText("暂时没有匹配到对方");
        } else {
            stateTv.setText(gender == 1 ? "正在呼叫对方…" : "正在等待对方邀请…");
        }
    }

    private static String statusText(String state) {
        if ("1".equals(state)) {
            return "等待接通";
        }
        if ("2".equals(state)) {
            return "已接通";
        }
        return "通话已结束";
    }
}
