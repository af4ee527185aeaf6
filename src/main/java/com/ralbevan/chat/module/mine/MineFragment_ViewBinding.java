/*
 * Wires MineFragment's view fields to its layout and its clickable ids to onViewClicked, and
 * unbind reverses both. The constructor first assigns each field through find, then walks
 * CLICK_IDS. For each id it looks the view up, records it in clickViews and gives it its own
 * debouncing listener. unbind depends on clickViews holding exactly the views that got a listener.
 * Construction and unbind run on the UI thread, and unbind succeeds once.
 */
package com.ralbevan.chat.module.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbevan.chat.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds MineFragment's views and routes its click targets to onViewClicked. It keeps the
 * clickable views so unbind can detach their listeners.
 */
public class MineFragment_ViewBinding implements Unbinder {
    /**
     * Each of these 22 ids must exist under source, or the constructor throws. Some, such as
     * bar_base_info, btn_charge and dnd_mode, are also field targets, so that view is looked up
     * twice. A new click target needs its id added here and a case in onViewClicked.
     */
    private static final int[] CLICK_IDS = {
            R.id.charge_rll, R.id.btn_share, R.id.bar_base_info, R.id.btn_charge,
            R.id.btn_price_setting, R.id.btn_my_bill, R.id.btn_my_earnings, R.id.btn_follow,
            R.id.btn_fans, R.id.btn_guard_me, R.id.btn_visitor, R.id.btn_dynamic,
            R.id.videoVerifyLayout, R.id.btn_settings, R.id.btn_private_settings, R.id.btn_bug_vip,
            R.id.btn_task_center, R.id.tv_edit_profile, R.id.btn_beautyset, R.id.btn_Chat_strategy,
            R.id.btn_customer_service, R.id.dnd_mode};
    /**
     * Non-null while bound; unbind nulls it so a repeat call can be detected.
     */
    private MineFragment target;
    /**
     * Gets one entry per CLICK_IDS element, in the same order, so after construction it holds 22
     * views.
     */
    private final List<View> clickViews = new ArrayList<>();

    /**
     * The caller supplies source, the root the fragment's layout was inflated into; every id below
     * is searched under it.
     */
    @UiThread
    public MineFragment_ViewBinding(final MineFragment target, View source) {
        this.target = target;
        // Each find throws if its id is missing, so a layout without any of these ids fails at
        // construction rather than later at first use.
        target.barBaseInfo = find(source, R.id.bar_base_info);
        target.tvVerifyStatus = find(source, R.id.tv_verify_status);
        target.tvId = find(source, R.id.tv_id);
        target.tvName = find(source, R.id.tv_name);
        target.tvVip = find(source, R.id.tv_vip);
        target.ivHead = find(source, R.id.iv_head);
        target.btnCharge = find(source, R.id.btn_charge);
        target.btnMyEarnings = find(source, R.id.btn_my_earnings);
        target.videoVerifyLayout = find(source, R.id.videoVerifyLayout);
        target.btnBugVip = find(source, R.id.btn_bug_vip);
        target.tv_my_earnings = find(source, R.id.tv_my_earnings);
        target.my_earnings_num = find(source, R.id.my_earnings_num);
        target.tv_my_bill = find(source, R.id.tv_my_bill);
        target.tv_gold = find(source, R.id.tv_gold);
        target.my_gold = find(source, R.id.my_gold);
        target.btnSettings = find(source, R.id.btn_settings);
        target.btnPriceSetting = find(source, R.id.btn_price_setting);
        target.btnVideoVerify = find(source, R.id.btn_video_verify);
        target.follow_num = find(source, R.id.follow_num);
        target.follow_red = find(source, R.id.follow_red);
        target.follow_red_num = find(source, R.id.follow_red_num);
        target.fans_num = find(source, R.id.fans_num);
        target.fans_red = find(source, R.id.fans_red);
        target.fans_red_num = find(source, R.id.fans_red_num);
        target.guard_me_num = find(source, R.id.guard_me_num);
        target.guard_me_red = find(source, R.id.guard_me_red);
        target.guard_me_red_num = find(source, R.id.guard_me_red_num);
        target.visitor_num = find(source, R.id.visitor_num);
        target.visitor_red = find(source, R.id.visitor_red);
        target.visitor_red_num = find(source, R.id.visitor_red_num);
        target.dynamic_num = find(source, R.id.dynamic_num);
        target.dynamic_red = find(source, R.id.dynamic_red);
        target.dynamic_red_num = find(source, R.id.dynamic_red_num);
        target.vip_num = find(source, R.id.vip_num);
        // The field name and the layout id differ here; a rename must keep the id mine_banner.
        target.banner = find(source, R.id.mine_banner);
        target.btn_price_setting_space = find(source, R.id.btn_price_setting_space);
        target.view_sp = find(source, R.id.view_sp);
        target.dndmode = find(source, R.id.dndmode);
        target.dnd_mode = find(source, R.id.dnd_mode);
        target.cb_tv = find(source, R.id.cb_tv);
        target.btn_share = find(source, R.id.btn_share);
        target.btn_beautyset = find(source, R.id.btn_beautyset);
        // The loop binds clicks only after all fields are set, so a missing click id still fails
        // the whole construction.
        for (int id : CLICK_IDS) {
            View view = Utils.findRequiredView(source, id, "method 'onViewClicked'");
            clickViews.add(view);
            // A new listener per view; each passes the clicked view on, so onViewClicked can
            // choose its action by the view's id. The listener captures the fragment, which is why
            // unbind must remove it.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clicked) {
                    target.onViewClicked(clicked);
                }
            });
        }
    }

    /**
     * Looks up a bound field's view; the field's declared type is checked by the cast.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View source, int id) {
        // The cast to T is erased at runtime, so the real type check happens when the caller
        // assigns the result to its typed field. A wrong type throws ClassCastException on that
        // assignment line.
        return (T) Utils.findRequiredView(source, id, "field");
    }

    /**
     * Can succeed only once. It nulls the fragment's view fields and removes the listeners so the
     * views no longer reference the fragment.
     */
    @Override
    @CallSuper
    public void unbind() {
        // A local copy keeps the fragment reachable after the field is cleared below.
        MineFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the rest, so any later unbind call finds null and throws instead of
        // repeating the work.
        this.target = null;
        target.barBaseInfo = null;
        target.tvVerifyStatus = null;
        target.tvId = null;
        target.tvName = null;
        target.tvVip = null;
        target.ivHead = null;
        target.btnCharge = null;
        target.btnMyEarnings = null;
        target.videoVerifyLayout = null;
        target.btnBugVip = null;
        target.tv_my_earnings = null;
        target.my_earnings_num = null;
        target.tv_my_bill = null;
        target.tv_gold = null;
        target.my_gold = null;
        target.btnSettings = null;
        target.btnPriceSetting = null;
        target.btnVideoVerify = null;
        target.follow_num = null;
        target.follow_red = null;
        target.follow_red_num = null;
        target.fans_num = null;
        target.fans_red = null;
        target.fans_red_num = null;
        target.guard_me_num = null;
        target.guard_me_red = null;
        target.guard_me_red_num = null;
        target.visitor_num = null;
        target.visitor_red = null;
        target.visitor_red_num = null;
        target.dynamic_num = null;
        target.dynamic_red = null;
        target.dynamic_red_num = null;
        target.vip_num = null;
        target.banner = null;
        target.btn_price_setting_space = null;
        target.view_sp = null;
        target.dndmode = null;
        target.dnd_mode = null;
        target.cb_tv = null;
        target.btn_share = null;
        target.btn_beautyset = null;
        // Removes every click target's listener so none of those views keeps a reference to the
        // fragment. Clearing the list afterwards leaves the binding with no view references at
        // all.
        for (View view : clickViews) {
            view.setOnClickListener(null);
        }
        clickViews.clear();
    }
}
