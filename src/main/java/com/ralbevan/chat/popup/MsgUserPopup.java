/*
 * Builds a fixed-width white popup entirely in code. The constructor sets up an empty vertical
 * layout. setData fills it with a round avatar, the nickname and one clickable row per handle.
 * display centres it over the activity's window. setData appends to the layout without clearing
 * it, so a second call stacks another avatar and another set of rows below the first.
 */
package com.ralbevan.chat.popup;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalretec.modellib.data.model.HandleInfo;
import com.dalretec.modellib.data.model.MsgUser;
import com.pingan.baselibs.utils.DensityUtil;
import com.pingan.baselibs.utils.ImageLoader;
import com.ralbevan.chat.helper.ActionHandler;

import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

/**
 * A user's avatar and nickname with the actions offered on them; choosing an action runs its link
 * and closes the popup.
 */
public class MsgUserPopup extends PopupWindow {

    private final Activity activity;
    private final LinearLayout layout;

    public MsgUserPopup(Activity activity) {
        super(activity);
        this.activity = activity;
        layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        // Every size goes through DensityUtil.dp2px, so the 16 dp padding, 260 dp width and 64 dp
        // avatar scale with screen density.
        layout.setPadding(0, DensityUtil.dp2px(activity, 16), 0, DensityUtil.dp2px(activity, 16));
        setContentView(layout);
        setWidth(DensityUtil.dp2px(activity, 260));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // Focusable makes the popup take the window's focus, so key input such as back goes to it
        // rather than to the activity underneath.
        setFocusable(true);
    }

    /**
     * Returns this so display() can be chained. A null handles list leaves only the avatar and the
     * nickname.
     */
    public MsgUserPopup setData(MsgUser user, List<HandleInfo> handles) {
        int size = DensityUtil.dp2px(activity, 64);
        ImageView avatar = new ImageView(activity);
        layout.addView(avatar, new LinearLayout.LayoutParams(size, size));
        // The circle crop turns the square 64 dp view into a round avatar.
        ImageLoader.getInstance().load(user.getAvatar(), avatar, new CropCircleTransformation());
        addText(user.getNickname());
        if (handles != null) {
            for (HandleInfo handle : handles) {
                addText(handle.name).setOnClickListener(v -> {
                    // The popup is dismissed before the action runs, so it is already gone if the
                    // action opens another screen.
                    dismiss();
                    ActionHandler.handle(activity, handle.action);
                });
            }
        }
        return this;
    }

    /**
     * Appends a full-width, centred text row with 10 dp vertical padding. It returns the row so
     * the caller can attach a click listener.
     */
    private TextView addText(String text) {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, DensityUtil.dp2px(activity, 10), 0, DensityUtil.dp2px(activity, 10));
        layout.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    /**
     * Shows the popup in the middle of the activity's window.
     */
    public void display() {
        showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }
}
