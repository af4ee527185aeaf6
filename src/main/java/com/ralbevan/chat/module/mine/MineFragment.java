/*
 * Builds the user's own profile screen: header, verification state, VIP icon, balance figures,
 * activity counters with unread markers, a banner carousel and a do-not-disturb toggle. init fills
 * the header from locally held user data and registers a chat event listener that updates a
 * tooltip line in the host activity; the listener is removed again in onDestroyView. Network data
 * arrives only through refreshData, which runs each time the fragment is un-hidden and starts four
 * independent requests whose subscriptions go into the shared disposables container. Every click
 * target is routed through one switch in onViewClicked, and several branches read currentUser,
 * which stays null until loadUserInfo succeeds.
 */
package com.ralbevan.chat.module.mine;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pingan.baselibs.utils.AvatarUtil;
import com.pingan.baselibs.utils.ImageLoadUtil;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.pingan.baselibs.utils.ToastUtil;
import com.dalretec.apppublicmodule.guard.ActionGuard;
import com.dalretec.apppublicmodule.msg.custommsg.BaseCustomMsg;
import com.dalretec.apppublicmodule.msg.custommsg.TooltipText;
import com.dalretec.modellib.config.manager.UserManager;
import com.dalretec.modellib.repository.EarningsRepository;
import com.dalretec.modellib.repository.SettingRepository;
import com.dalretec.modellib.repository.UserRepository;
import com.dalretec.modellib.data.model.BannerItem;
import com.dalretec.modellib.data.model.BannerList;
import com.dalretec.modellib.data.model.DndSettings;
import com.dalretec.modellib.data.model.EarningsInfo;
import com.dalretec.modellib.data.model.MsgUser;
import com.dalretec.modellib.data.model.ProfileWrapper;
import com.dalretec.modellib.data.model.UserStats;
import com.dalretec.modellib.data.model.VipInfo;
import com.dalretec.modellib.net.response.ResponseCallback;
import com.dalretec.modellib.net.response.ResponseObserver;
import com.dalretec.modellib.net.response.BaseResult;
import com.dalretec.modellib.util.VipManager;
import com.dalretec.record.widget.LoadingDialog;
import com.ralbevan.chat.R;
import com.ralbevan.chat.IntentLauncher;
import com.ralbevan.chat.base.BaseFragment;
import com.ralbevan.chat.module.mine.beauty.BeautySetActivity;
import com.ralbevan.chat.router.LinkRouter;
import com.ralbevan.chat.web.BrowserView;
import com.tencent.liteav.login.UserModel;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerClickListener;
import com.youth.banner.loader.ImageLoader;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Objects;

/**
 * The layout changes with the user's gender value: for gender 2 the gold and earnings labels swap,
 * price, verification and do-not-disturb rows appear, and the matching click and earnings branches
 * swap with them.
 */
public class MineFragment extends BaseFragment {
    @BindView(R.id.bar_base_info)        LinearLayout   barBaseInfo;
    @BindView(R.id.tv_verify_status)     TextView       tvVerifyStatus;
    @BindView(R.id.tv_id)                TextView       tvId;
    @BindView(R.id.tv_name)              TextView       tvName;
    @BindView(R.id.tv_vip)               TextView       tvVip;
    @BindView(R.id.iv_head)              ImageView      ivHead;
    @BindView(R.id.btn_charge)           TextView       btnCharge;
    @BindView(R.id.btn_my_earnings)      RelativeLayout btnMyEarnings;
    @BindView(R.id.videoVerifyLayout)    RelativeLayout videoVerifyLayout;
    @BindView(R.id.btn_bug_vip)          RelativeLayout btnBugVip;
    @BindView(R.id.tv_my_earnings)       TextView       tv_my_earnings;
    @BindView(R.id.my_earnings_num)      TextView       my_earnings_num;
    @BindView(R.id.tv_my_bill)           TextView       tv_my_bill;
    @BindView(R.id.tv_gold)              TextView       tv_gold;
    @BindView(R.id.my_gold)              TextView       my_gold;
    @BindView(R.id.btn_settings)         TextView       btnSettings;
    @BindView(R.id.btn_price_setting)    TextView       btnPriceSetting;
    @BindView(R.id.btn_video_verify)     TextView       btnVideoVerify;
    @BindView(R.id.follow_num)           TextView       follow_num;
    @BindView(R.id.follow_red)           TextView       follow_red;
    @BindView(R.id.follow_red_num)       TextView       follow_red_num;
    @BindView(R.id.fans_num)             TextView       fans_num;
    @BindView(R.id.fans_red)             TextView       fans_red;
    @BindView(R.id.fans_red_num)         TextView       fans_red_num;
    @BindView(R.id.guard_me_num)         TextView       guard_me_num;
    @BindView(R.id.guard_me_red)         TextView       guard_me_red;
    @BindView(R.id.guard_me_red_num)     TextView       guard_me_red_num;
    @BindView(R.id.visitor_num)          TextView       visitor_num;
    @BindView(R.id.visitor_red)          TextView       visitor_red;
    @BindView(R.id.visitor_red_num)      TextView       visitor_red_num;
    @BindView(R.id.dynamic_num)          TextView       dynamic_num;
    @BindView(R.id.dynamic_red)          TextView       dynamic_red;
    @BindView(R.id.dynamic_red_num)      TextView       dynamic_red_num;
    @BindView(R.id.vip_num)              TextView       vip_num;
    @BindView(R.id.mine_banner)          Banner         banner;
    @BindView(R.id.btn_price_setting_space)         View btn_price_setting_space;
    @BindView(R.id.view_sp)               View view_sp;
    @BindView(R.id.dndmode)              LinearLayout dndmode;
    @BindView(R.id.dnd_mode)             CheckBox dnd_mode;
    @BindView(R.id.cb_tv)                TextView cb_tv;
    @BindView(R.id.btn_share)            TextView btn_share;
    @BindView(R.id.btn_beautyset)        TextView btn_beautyset;
    /**
     * Looked up in the host activity's view tree, not this fragment's, so it stays null when that
     * activity has no such view.
     */
    TextView watchAdText;
    private static com.dalretec.apppublicmodule.common.cache.CacheHelper cachedHelper;
    private MsgUser            currentUser;
    private FrameLayout contentFrame;
    private ArrayList<BrowserView> browserViews;
    private LoadingDialog loadingDialog;
    /**
     * Holds -1 when no profile is available; both the button visibility in init and the click
     * branch test against -1.
     */
    private int beautySetId;
    /**
     * Starts as a fresh instance so a toggle click before the first settings response still has a
     * model to read and update.
     */
    private DndSettings dndModel = new DndSettings();
    /**
     * Computed in init before loadUserInfo runs, because loadUserInfo reads it again when deciding
     * the price setting button's visibility.
     */
    private boolean is_free;

    /**
     * Sets up the header from cached data and subscribes to chat notifications; no network data
     * loads here, since that waits for onHiddenChanged(false).
     */
    @Override
    public void init() {
        // A null profile makes beautySetId -1 and is_free false, so the beauty and price buttons
        // both end up hidden.
        ProfileWrapper profile =   UserManager.getInstance().getProfile();
        if(profile != null ){
            beautySetId = profile.getBeauty().getBeautyId();
        }else{
             beautySetId = -1;
        }
        if (beautySetId == -1){
            btn_beautyset.setVisibility(View.GONE);
        }else {
            btn_beautyset.setVisibility(View.VISIBLE);
        }
        // is_free is true only when a profile exists, it has a price setting, and that setting's
        // free flag equals 1; any other case shows the price button.
        is_free = profile != null && profile.getPriceSetting() != null && profile.getPriceSetting().getIsFree() == 1;
        btnPriceSetting.setVisibility(is_free?View.GONE:View.VISIBLE);
        // May return early without binding anything when no current user exists, which leaves
        // currentUser null for the click and earnings code.
        loadUserInfo();
        if (getActivity() != null) {
            watchAdText = getActivity().findViewById(R.id.watch_ad);
        }
        // The listener is kept in a field so onDestroyView can pass the same instance to
        // removeIMEventListener; a new anonymous instance would never be removed.
        TUIKit.addIMEventListener(imEventListener = new IMEventListener() {
            @Override
            public void onNewCustomMessage(UserModel sender, BaseCustomMsg customMsg) {
                super.onNewCustomMessage(sender, customMsg);
            }

            @Override
            public void onRecNewNotifyMsg(UserModel sender, BaseCustomMsg customMsg) {
                super.onRecNewNotifyMsg(sender, customMsg);
                // Only notification messages are inspected: a command of TOOLTIP_TEXT shows the
                // message text in the tooltip line and TOOLTIP_CLEAN empties it, while other
                // commands are ignored.
                if (customMsg !=null && customMsg.command.equals("TOOLTIP_TEXT")) {
                    showTooltip((TooltipText) customMsg);
                } else if (customMsg !=null && customMsg.command.equals("TOOLTIP_CLEAN")) {
                    clearTooltip();
                }

            }
        });
    }

    /**
     * Does nothing when the activity had no tooltip view at init time.
     */
    public void clearTooltip() {
        if (watchAdText !=null) {
            watchAdText.setText("");
        }
    }

    /**
     * Writes the message's msg field into the activity's tooltip view; skipped when that view was
     * not found.
     */
    public void showTooltip(TooltipText customMsg) {
        if (watchAdText !=null) {
            watchAdText.setText(customMsg.msg);
        }
    }

    /**
     * The dialog needs the activity, so it is created here, once the fragment is attached.
     */
    @Override
    public void initView() {
        loadingDialog = new LoadingDialog(getActivity());
    }

    @Override
    protected boolean needsToolbar() {
        return false;
    }

    @Override
    public View getContentView() {
        return null;
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_mine;
    }

    /**
     * Returning the fragment to view reloads all remote sections; hiding it starts nothing, so
     * data is refreshed only on hidden-to-visible transitions.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            return;
        }
        refreshData();
    }

    /**
     * Fetches all five counters in one request and hands the same UserStats to each binder, so
     * each binder expects its own section of the result to be present.
     */
    private void loadCounts() {
        disposables.add(UserRepository.getMineCounts().subscribeWith(new ResponseCallback<UserStats>() {
            @SuppressLint("")
            @Override
            public void onSuccess(UserStats data) {
                super.onSuccess(data);
                bindGuardStats(data);
                bindFollowStats(data);
                bindFansStats(data);
                bindDynamicStats(data);
                bindVisitorStats(data);
            }

            // Failures are swallowed, so the counters keep whatever values they showed before.
            @Override
            public void onError(String msg) {

            }
        }));
    }

    /**
     * The repository is told whether to read a cache based on the READ_CACHE preference, which
     * defaults to false when unset.
     */
    private void loadDndSettings() {
        disposables.add(SettingRepository.getDndSettings(PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.READ_CACHE, false))
                .subscribeWith(new ResponseObserver<DndSettings>() {
                    @Override
                    public void onNext(DndSettings dndSettings) {
                        // Replacing the model here means a later toggle flips the server's current
                        // mode rather than the initial blank instance.
                        dndModel = dndSettings;
                        dnd_mode.setChecked(dndSettings.getDndMode() == 1);
                        cb_tv.setText(dndSettings.getDndMode() == 1?"":"");

                    }

                    @Override
                    public void onError(String message) {
                    }
                }));
    }

    /**
     * The four requests run independently and may finish in any order; each one updates only its
     * own views.
     */
    private void refreshData() {
        loadBanner(true);
        loadDndSettings();
        loadEarnings();
        loadCounts();

    }

    /**
     * Requests banner slot 102; showError is passed straight to the repository.
     */
    private void loadBanner(boolean showError) {
        // onErrorResumeNext turns a failed request into BannerList.EMPTY, so failures reach onNext
        // instead of onError.
        disposables.add(UserRepository.getBanners(102, showError)
                .onErrorResumeNext(Flowable.just(BannerList.EMPTY))
                .subscribeWith(new ResponseObserver<BannerList>() {
                    @Override
                    public void onNext(BannerList bannerList) {
                        super.onNext(bannerList);
                        if (bannerList.getBannerList() == null || bannerList.getBannerList().size() <= 0) {
                            // 无广告则隐藏广告位
                            banner.setVisibility(View.GONE);
                            return;
                        }
                        banner.setVisibility(View.VISIBLE);
                        // The banner is reconfigured and restarted on every refresh, since each
                        // refresh delivers a new list.
                        banner.setIndicatorGravity(6)
                                .setBannerStyle(1)
                                .setImages(bannerList.getBannerList())
                                .setImageLoader(new ImageLoader() {
                                    @Override
                                    public void displayImage(Context context, Object o, ImageView imageView) {
                                        // Items are the BannerItem objects passed to setImages, so
                                        // the cast matches that list.
                                        BannerItem item = (BannerItem) o;
                                        ImageLoadUtil.getInstance()
                                                .loadRound(item.getImageUrl(), imageView, 5);
                                    }
                                })
                                .start()
                                .setOnBannerClickListener(new OnBannerClickListener() {
                                    @Override
                                    public void OnBannerClick(int position) {
                                        // banner positions start at 1
                                        int index = position - 1;
                                        // With positions counted from 1, position 1 maps to index
                                        // 0 and position 3 on a two-item list gives index 2, which
                                        // is rejected here.
                                        if (index >= bannerList.getBannerList().size() || index < 0)
                                            return;
                                        BannerItem bannerItem = bannerList.getBannerList().get(index);
                                        if (bannerItem == null)
                                            return;
                                        LinkRouter
                                                .openLink(getActivity(), bannerItem.getLink());
                                    }
                                });
                    }

                    @Override
                    public void onError(String message) {
                    }
                }));
    }

    /**
     * Writes the two balance figures, choosing which number goes where by gender in step with the
     * labels set in loadUserInfo.
     */
    private void loadEarnings() {
        disposables.add(EarningsRepository.getEarningsInfo()
                .subscribeWith(new ResponseObserver<EarningsInfo>() {
                    @Override
                    public void onNext(EarningsInfo earningsInfo) {
                        super.onNext(earningsInfo);
                        // currentUser comes from loadUserInfo in init; without it the gender
                        // choice cannot be made, so the response is dropped.
                        if (currentUser == null) {
                            return;
                        }
                        if (earningsInfo != null) {
                            // For gender 2 the large figure shows gold and the secondary line
                            // shows the formatted earnings string; for other genders the large
                            // figure is earnings and the secondary line is formatted gold.
                            my_earnings_num.setText(currentUser.getGender()==2?earningsInfo.getGold()+"":earningsInfo.getEarnings()+"");
                            my_gold.setText(currentUser.getGender()==2?getString(R.string.my_earnings_num, earningsInfo.getEarnings()):
                                    getString(R.string.my_gold_num, earningsInfo.getGold()));
                        } else {
                            my_gold.setText(currentUser.getGender()==2?"":"");
                        }
                    }

                    @Override
                    public void onError(String message) {
                    }
                }));
    }

    /**
     * Shows the count, then picks one unread marker: redType "0" shows the plain dot view and
     * hides the number badge, any other redType shows the badge and hides the dot. An empty redNum
     * hides both, so redType "1" with redNum "" shows no marker, while redType "0" with redNum "3"
     * shows only the dot.
     */
    private void bindDynamicStats(UserStats data) {
        dynamic_num.setText(data.dynamic.num);
        dynamic_red_num.setVisibility(TextUtils.equals(data.dynamic.redType, "0") ? View.GONE : View.VISIBLE);
        dynamic_red.setVisibility(!TextUtils.equals(data.dynamic.redType, "0") ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(data.dynamic.redNum)) {
            dynamic_red_num.setText(data.dynamic.redNum);
        } else {
            dynamic_red_num.setVisibility(View.GONE);
            dynamic_red.setVisibility(View.GONE);
        }
    }

    /**
     * Same marker rules as bindDynamicStats, applied to the fans section and views.
     */
    private void bindFansStats(UserStats data) {
        fans_num.setText(data.fans.num);
        fans_red_num.setVisibility(TextUtils.equals(data.fans.redType, "0") ? View.GONE : View.VISIBLE);
        fans_red.setVisibility(!TextUtils.equals(data.fans.redType, "0") ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(data.fans.redNum)) {
            fans_red_num.setText(data.fans.redNum);
        } else {
            fans_red_num.setVisibility(View.GONE);
            fans_red.setVisibility(View.GONE);
        }
    }

    /**
     * Same marker rules as bindDynamicStats, applied to the follow section and views.
     */
    private void bindFollowStats(UserStats data) {
        follow_num.setText(data.follow.num);
        follow_red_num.setVisibility(TextUtils.equals(data.follow.redType, "0") ? View.GONE : View.VISIBLE);
        follow_red.setVisibility(!TextUtils.equals(data.follow.redType, "0") ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(data.follow.redNum)) {
            follow_red_num.setText(data.follow.redNum);
        } else {
            follow_red_num.setVisibility(View.GONE);
            follow_red.setVisibility(View.GONE);
        }
    }

    /**
     * Same marker rules as bindDynamicStats, applied to the guard section and views.
     */
    private void bindGuardStats(UserStats data) {
        guard_me_num.setText(data.guard.num);
        guard_me_red_num.setVisibility(TextUtils.equals(data.guard.redType, "0") ? View.GONE : View.VISIBLE);
        guard_me_red.setVisibility(!TextUtils.equals(data.guard.redType, "0") ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(data.guard.redNum)) {
            guard_me_red_num.setText(data.guard.redNum);
        } else {
            guard_me_red_num.setVisibility(View.GONE);
            guard_me_red.setVisibility(View.GONE);
        }
    }

    /**
     * Same marker rules as bindDynamicStats, applied to the visitor section and views.
     */
    private void bindVisitorStats(UserStats data) {
        visitor_num.setText(data.visitor.num);
        visitor_red_num.setVisibility(TextUtils.equals(data.visitor.redType, "0") ? View.GONE : View.VISIBLE);
        visitor_red.setVisibility(!TextUtils.equals(data.visitor.redType, "0") ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(data.visitor.redNum)) {
            visitor_red_num.setText(data.visitor.redNum);
        } else {
            visitor_red_num.setVisibility(View.GONE);
            visitor_red.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Removing the listener before the views go away keeps later tooltip messages from reaching
     * this fragment after its view is destroyed.
     */
    @Override
    public void onDestroyView() {
        TUIKit.removeIMEventListener(imEventListener);
        super.onDestroyView();
    }

    /**
     * Reads the stored current user and configures the header; everything after the null check
     * assumes a user is present.
     */
    private void loadUserInfo() {
        currentUser =  UserRepository.getCurrentUser();
        if (currentUser == null) {
            return;
        }
        // Gender 2 swaps the gold and earnings labels and icons and shows the verification, price,
        // spacer and do-not-disturb rows; every other value hides those rows, including the price
        // button regardless of is_free.
        if (currentUser.getGender() == 2) {
            btnCharge.setText("");
            tv_gold.setText(R.string.my_earnings);
            Drawable earnings =getResources().getDrawable(R.mipmap.ic_woman_earnings);
            tv_gold.setCompoundDrawablesWithIntrinsicBounds(earnings,null,null,null);
            tv_my_earnings.setText(R.string.my_gold);
            Drawable gold =getResources().getDrawable(R.mipmap.ic_woman_gold);
            tv_my_earnings.setCompoundDrawablesWithIntrinsicBounds(gold,null,null,null);
            tv_my_bill.setText("");
            videoVerifyLayout.setVisibility(View.VISIBLE);
            // Repeats the is_free rule from init so this branch does not override a hidden price
            // button.
            btnPriceSetting.setVisibility(is_free ? View.GONE : View.VISIBLE);
            btn_price_setting_space.setVisibility(View.VISIBLE);
            dndmode.setVisibility(View.VISIBLE);
            view_sp.setVisibility(View.VISIBLE);
        } else {
            btn_price_setting_space.setVisibility(View.GONE);
            dndmode.setVisibility(View.GONE);
            videoVerifyLayout.setVisibility(View.GONE);
            btnPriceSetting.setVisibility(View.GONE);
            view_sp.setVisibility(View.GONE);
        }
        // Only levels of zero or below set the prompt text; higher levels leave vip_num as it was.
        if (currentUser.getVipLevel() <=0){
            vip_num.setText("点击成为VIP会员");
        }
        AvatarUtil.loadAvatar(currentUser.getAvatar(), ivHead);
        tvName.setText(currentUser.getNickname());
        tvId.setText(getString(R.string.format_id, currentUser.getShowId()));
        loadVipIcon(currentUser.getVipLevel());
        currentUser.getStatus();
        // Value 1 and value 2 each get their own string with no drawable; every other value,
        // including 0, gets the red style with a trailing arrow. The verification click only acts
        // for value 0.
        switch (currentUser.getVideoVerified()) {
            default:
                tvVerifyStatus.setText("");
                tvVerifyStatus.setTextColor(getResources().getColor(R.color.red_e41c21));
                tvVerifyStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_arrow_right, 0);
                break;
            case 1:
                tvVerifyStatus.setText(R.string.verify_ok);
                tvVerifyStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                break;
            case 2:
                tvVerifyStatus.setText(R.string.verify_now);
                tvVerifyStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                break;
        }
    }

    /**
     * 加载VIP图标
     */
    private void loadVipIcon(int vipLevel) {
        // Level 0 hides the icon; other levels show it only when VipManager returns info, and a
        // null result returns without changing visibility.
        if (vipLevel == 0) {
            tvVip.setVisibility(View.GONE);
        } else {
            VipInfo vipInfo = VipManager.getInstance()
                    .getVipInfo(String.format("", vipLevel));
            if (vipInfo == null) {
                return;
            }
            tvVip.setVisibility(View.VISIBLE);
            ImageLoadUtil.getInstance().loadToTextView(vipInfo.getIcon(), tvVip, 14);
        }
    }

    /**
     * All clickable rows share this handler; the dnd_mode checkbox is routed here too, so toggling
     * it goes through setDndMode.
     */
    @OnClick({R.id.charge_rll,R.id.btn_share,R.id.bar_base_info, R.id.btn_charge, R.id.btn_price_setting, R.id.btn_my_bill, R.id.btn_my_earnings, R.id.btn_follow, R.id.btn_fans, R.id.btn_guard_me, R.id.btn_visitor, R.id.btn_dynamic, R.id.videoVerifyLayout,
            R.id.btn_settings, R.id.btn_private_settings, R.id.btn_bug_vip, R.id.btn_task_center, R.id.tv_edit_profile, R.id.btn_beautyset,R.id.btn_Chat_strategy,R.id.btn_customer_service, R.id.dnd_mode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_Chat_strategy:
                IntentLauncher.openBrowser(getActivity(), "https://chat.example/help/new_guide.php "
                        , getString(R.string.chat_strategy), false);
                break;
            case R.id.btn_beautyset:
                // Repeats the -1 check from init, so a click reaching here while no beauty setting
                // exists does nothing.
                if (beautySetId != -1){
                    // The beauty screen opens only from the ActionGuard success callback.
                    ActionGuard.runWithAuth(getActivity(), new ActionGuard.AuthCallback() {
                        @Override
                        public void onRequestSuccess() {
                            IntentLauncher.startActivityClass(getActivity(), BeautySetActivity.class);
                        }
                    });
                }
                break;
            case R.id.tv_edit_profile:
            case R.id.bar_base_info:

                // Uses return rather than break; both end the handler, and nothing runs after the
                // switch.
                if (currentUser == null) {
                    return;
                }
                IntentLauncher.startFriendDetails(getActivity(),  currentUser.getUserId());
                break;
            case R.id.charge_rll:
                if (currentUser == null) {
                    return;
                }
                // For gender 2 this row opens the earnings page; for other genders it opens coin
                // charging, the reverse of btn_my_earnings below.
                if (currentUser.getGender() == 2) {
                    IntentLauncher.openBrowser(getActivity(), "https://chat.example/pay/income.php", getString(R.string.my_earnings), true);
                } else {
                    IntentLauncher.startChargeCoin(getActivity());
                }
                break;
            case R.id.videoVerifyLayout:
                // Opens video verification only for an unverified value of 0; verified or pending
                // users get no response.
                if (currentUser == null|| currentUser.getVideoVerified() !=0) {
                    return;
                }
                // requireNonNull throws if the fragment has been detached when the click arrives.
                IntentLauncher.startVideoNameAuth(Objects.requireNonNull(getActivity()));
                break;
            case R.id.btn_settings:
                IntentLauncher.startSettings(Objects.requireNonNull(getActivity()));
                break;
            case R.id.btn_bug_vip:
                // The device manufacturer is appended as a brand query parameter to the VIP shop
                // address.
                String url = String.format("%s?brand=%s", "https://chat.example/pay/vipshop.php", Build.MANUFACTURER);
                IntentLauncher.openBrowser(getActivity(), url, null, true);
                break;
            case R.id.btn_customer_service:
                IntentLauncher.startChat("30000",null);
                break;

            case R.id.btn_follow:
                IntentLauncher.openBrowser(getActivity(), "https://chat.example/user/followlist.php ", getString(R.string.follow), false);
                break;
            case R.id.btn_fans:
                IntentLauncher.openBrowser(getActivity(), "https://chat.example/user/funslist.php ", getString(R.string.fans), false);
                break;
            case R.id.btn_guard_me:
                IntentLauncher.openBrowser(getActivity(), "https://chat.example/user/myguardian.php", getString(R.string.guard), true);
                break;
            case R.id.btn_visitor:
                IntentLauncher.openBrowser(getActivity(), "https://chat.example/user/followlist/viewlist.php", getString(R.string.visitor), false);
                break;
            case R.id.btn_dynamic:
                IntentLauncher.startBlogMine(Objects.requireNonNull(getContext()));
                break;
            case R.id.btn_share:
                IntentLauncher.openBrowser(getActivity(), "https://chat.example/pay/share.php", getString(R.string.share), true);
                break;
            case R.id.dnd_mode:
                // Toggle rule: any mode other than 1 requests 1, and mode 1 requests 2; for
                // example a blank model or mode 2 both request 1.
                setDndMode(dndModel.getDndMode() != 1 ? 1 : 2);
                break;
            case R.id.btn_price_setting:
                IntentLauncher.startPriceSetting(getActivity());
                break;
            case R.id.btn_my_bill:
                if (currentUser == null) {
                    return;
                }
                // The bill history page is opened with a different type query value for gender 2
                // than for other genders.
                if (currentUser.getGender() == 2) {
                    IntentLauncher.openBrowser(getActivity(), "https://chat.example/pay/history.php?type=jifen "
                            , "", false);
                    break;
                }
                IntentLauncher.openBrowser(getActivity(), "https://chat.example/pay/history.php" + "?type=gold "
                        , "", false);
                break;
            case R.id.btn_my_earnings:
                if (currentUser == null) {
                    return;
                }
                // Reversed from charge_rll: gender 2 opens coin charging here, others open the
                // earnings page.
                if (currentUser.getGender() == 2) {
                    IntentLauncher.startChargeCoin(getActivity());
                    break;
                }
                    IntentLauncher.openBrowser(getActivity(), "https://chat.example/pay/income.php", getString(R.string.my_earnings), true);
                break;
            case R.id.btn_task_center:
                IntentLauncher.openBrowser(getActivity(), "https://chat.example/user/task_center.php", getString(R.string.task_center), true);
                break;
            case R.id.btn_private_settings:
                IntentLauncher.openBrowser(getActivity(), "https://chat.example/setting/setprivacy.php", getString(R.string.private_settings), true);
                break;
            default:
                break;
        }
    }

    /**
     * Sends the new mode to the server and updates the local model, checkbox and label only on
     * success, so on failure the stored model keeps the previous mode.
     */
    public void setDndMode(final Integer mode) {
        disposables.add(SettingRepository.updateDndMode(mode, mode, null)
                .subscribeWith(new ResponseCallback<BaseResult>() {
                    @Override
                    public void onError(String msg) {
                        // The loading dialog is dismissed on both outcomes.
                        ToastUtil.showToast(R.string.set_failed);
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(BaseResult data) {
                        // mode is a boxed Integer, so this guards the unboxing in the comparisons
                        // below.
                        if (mode != null) {
                            dndModel.setDndMode(mode);
                            dnd_mode.setChecked(mode == 1);
                            cb_tv.setText(mode == 1?"":"");
                        }

                        loadingDialog.dismiss();
                    }
                }));
    }

    /**
     * Assigned in init and read in onDestroyView; it stays null if init never ran.
     */
    private IMEventListener imEventListener;

}
