/*
 * Runs the login screen. Every SDK initialisation and every login action waits until the
 * agreement-acceptance flag is set. It then starts WeChat, QQ or one-tap carrier verification
 * login and hands the results to the presenter. Third-party user info comes in as a serialized
 * TPUserInfo extra, on the launching intent, through onNewIntent, or from the action activities
 * through onActivityResult, and handleLoginIntent turns it into a presenter.thirdPartyLogin call.
 * The presenter answers through the TPLoginView callbacks, while firstRun and firstLaunch stop the
 * one-time init from running again within this instance.
 */
package com.ralbevan.chat.module.login;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.mimilive.umeng_lib.UmengAnalytics;
import cn.mimilive.umeng_lib.UmengHelper;
import cn.tillusory.sdk.TiSDK;

import com.jverifylib.JVerifyUtil;
import com.luck.picture.lib.tools.DoubleUtils;
import com.pingan.baselibs.BaseLibs;
import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.base.BaseApplication;
import com.pingan.baselibs.base.BaseDialogFragment;
import com.pingan.baselibs.utils.DeviceUtil;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.pingan.baselibs.utils.StatusBarUtil;
import com.pingan.baselibs.utils.SystemUtil;
import com.pingan.baselibs.utils.ToastUtil;
import com.dalretec.apppublicmodule.dialog.DialogUtil;
import com.dalretec.apppublicmodule.permission.PermissionHelper;
import com.dalretec.apppublicmodule.widget.LoadingDialog;
import com.dalretec.modellib.biz.ConfigBiz;
import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.cache.store.ProfileStore;
import com.dalretec.modellib.data.model.MsgUser;
import com.dalretec.modellib.data.model.ProfileWrapper;
import com.dalretec.modellib.data.model.QQUserInfo;
import com.dalretec.modellib.data.model.TPUserInfo;
import com.dalretec.modellib.data.model.UserAccount;
import com.dalretec.modellib.data.model.UserUpdateResp;
import com.dalretec.modellib.data.model.WXUserInfo;
import com.dalretec.modellib.net.response.BaseRespObserver;
import com.dalretec.modellib.util.CommonUtil;
import com.ralbevan.chat.IntentLauncher;
import com.ralbevan.chat.R;
import com.ralbevan.chat.dialog.AgreementTipsDialog;
import com.ralbevan.chat.mvp.presenter.TPLoginPresenter;
import com.ralbevan.chat.mvp.view.TPLoginView;
import com.ralbevan.chat.thirdparty.qq.QQActionActivity;
import com.ralbevan.chat.thirdparty.wx.WXActionActivity;
import com.tencent.bugly.crashreport.CrashReport;

import io.reactivex.functions.Function;
import io.reactivex.SingleSource;

import java.lang.ref.WeakReference;

/**
 * Implements three listener roles: the one-tap verification callback, the presenter's view
 * callbacks, and the agreement dialog's result listener.
 */
public class TPLoginActivity extends BaseActivity implements JVerifyUtil.JVerifyCallBack, TPLoginView, BaseDialogFragment.ResultListener {
    /**
     * Extra key holding the serialized TPUserInfo that handleLoginIntent reads.
     */
    public static final String USER_INFO_KEY = "userInfo";
    /**
     * Int extra read into startMode: 1001 shows the kick-out dialog, 1002 shows an expired-session
     * toast, and any nonzero value stops initLoginFlow after that notice.
     */
    public static final String LOGOUT_KEY = "logout";

    /**
     * Values for loginState and permissionState; permissionState is also persisted under
     * PERMISSION_STATE and defaults to STATE_INIT when nothing is stored.
     */
    public static final int STATE_INIT = 0;
    public static final int STATE_READY = 1;
    public static final int STATE_DONE = 2;

    private int startMode = 0;
    private boolean firstRun = true;
    /**
     * True on the "huawei" channel, where a missing acceptance shakes the hint instead of opening
     * the dialog.
     */
    private boolean isHuawei = false;
    private boolean firstLaunch = true;
    private LoadingDialog loadingDialog;
    private JVerifyUtil verifyUtil;
    private UserAccount currentUser;
    private TPLoginPresenter presenter;
    private UserUpdateResp updateResp;
    private String deviceToken;
    private int loginState;               // STATE_*
    private int permissionState;
    /**
     * Denial code from the first-visit permission request; onResume acts only on code 1 and then
     * resets it to 0.
     */
    private int permissionResult;
    /**
     * Set for a first visit with no cached account or user info, so the next refreshLoginState
     * reports even if the stored permission state is not done.
     */
    private boolean needsAutoLogin;
    /**
     * True only on the very first creation of this screen, because initView clears the stored flag
     * right after reading it.
     */
    private boolean firstInLogin;
    private boolean agreementChecked;

    @BindView(R.id.tv_agreement_check)
    TextView tvAgreementCheck;
    @BindView(R.id.agreement_ll)
    View agreement_ll;

    /**
     * Chains the info update into a user-info fetch. Only requestUserInfo receives the user id.
     * The update response goes into updateResp so onSuccess can read the red packet from
     * the first step.
     */
    private void loginThirdParty(String nickname, String userId, int gender, String avatarUrl) {
        UserBiz.updateUserInfo(nickname, "", gender, avatarUrl, deviceToken, "")
                .flatMap(new Function<UserUpdateResp, SingleSource<MsgUser>>() {
                    @Override
                    public SingleSource<MsgUser> apply(UserUpdateResp userUpdateResp) throws Exception {
                        // Kept on the activity because the flatMap result carries only the
                        // MsgUser.
                        updateResp = userUpdateResp;
                        return UserBiz.requestUserInfo(userId);
                    }
                }).subscribe(new BaseRespObserver<MsgUser>() {
            @Override
            public void onSuccess(MsgUser msgUser) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                UmengAnalytics.onSignIn(TPLoginActivity.this, msgUser.getUserId());
                // The red packet goes to the main screen, which shows it; this screen closes.
                IntentLauncher.startMain(TPLoginActivity.this, updateResp == null ? null : updateResp.redPacket);
                finish();
            }

            @Override
            public void onError(String msg) {
                // The main screen opens even when either request fails, just without a red packet.
                IntentLauncher.startMain(TPLoginActivity.this);
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    @NonNull
    private ClickableSpan userAgreementSpan(@ColorInt final int color) {
        return new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                IntentLauncher.openBrowser(TPLoginActivity.this, "https://chat-app.example/help/policy.html", null, true);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Replaces the link colour that super sets, and keeps its underline.
                ds.setColor(color);
            }
        };
    }

    /**
     * On the first visit this asks for phone-state and storage permissions, and onRegisterClicked
     * runs whether they are granted or denied; a denial records its code so onResume can recompute
     * loginState. Later visits go straight to registration.
     */
    private void requestPermissionThenRegister(View view) {
        if (firstInLogin) {
            PermissionHelper.requestPermission(this,
                    new PermissionHelper.OnGrantedListener() {
                        @Override
                        public void onRequestSuccess() {
                            onRegisterClicked(view);
                        }
                    },
                    new PermissionHelper.OnDeniedListener() {
                        @Override
                        public void onDenied(int code) {
                            permissionResult = code;
                            onRegisterClicked(view);
                        }
                    },
                    new String[]{"android.permission.READ_PHONE_STATE"}, com.yanzhenjie.permission.runtime.Permission.Group.STORAGE);
        } else {
            onRegisterClicked(view);
        }
    }

    @NonNull
    private ClickableSpan privacyPolicySpan(@ColorInt final int color) {
        return new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                try {
                    String packageName = getPackageName();
                    String privacyPolicyUrl = "https://chat-app.example/help/privacy.php";
                    // The package name is sent Base64-encoded without line breaks, then
                    // URL-escaped, as the _t parameter; for a package "a.b" the bytes 61 2E 62
                    // encode to "YS5i", giving "...?_t=YS5i".
                    String encodedToken = Uri.encode(Base64.encodeToString(packageName.getBytes(), Base64.NO_WRAP));
                    String formattedUrl = String.format("%s?_t=%s", privacyPolicyUrl, encodedToken);
                    IntentLauncher.openBrowser(TPLoginActivity.this, formattedUrl, null, true);
                } catch (Exception e) {
                    // A failure while building or opening the URL is logged, so the click does not
                    // crash the screen.
                    Log.e(TPLoginActivity.class.getName(), e.getMessage());
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(color);
            }
        };
    }

    /**
     * Returns true once a login request has been sent to the presenter. Without a user-info extra
     * it dismisses the loading dialog and returns false, which lets initLoginFlow go on with its
     * normal flow.
     */
    private boolean handleLoginIntent(Intent intent) {
        TPUserInfo userInfo = (TPUserInfo) intent.getSerializableExtra(USER_INFO_KEY);
        if (userInfo == null) {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            return false;
        }

        String account, token, name, avatar, source;
        // Any info that is not WeChat is cast as QQ, and gender is always sent as 0.
        if (userInfo instanceof WXUserInfo) {
            WXUserInfo wx = (WXUserInfo) userInfo;
            account = CommonUtil.safeString(wx.account);
            token = CommonUtil.safeString(wx.token);
            name = CommonUtil.safeString(wx.nickname);
            avatar = CommonUtil.safeString(wx.avatar);
            source = "wx";
        } else {
            QQUserInfo qq = (QQUserInfo) userInfo;
            account = CommonUtil.safeString(qq.account);
            token = CommonUtil.safeString(qq.token);
            name = CommonUtil.safeString(qq.nickname);
            avatar = qq.avatar;
            source = "qq";
        }
        presenter.thirdPartyLogin(userInfo, source, account, token, name, 0, avatar, deviceToken);
        return true;
    }

    private static void initCrashReport(Application application) {
        String packageName = application.getPackageName();
        String processName = SystemUtil.getProcessName(android.os.Process.myPid());
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(application);
        // Reports upload only from the main process, where the process name equals the package
        // name, or when the name can't be found.
        strategy.setUploadProcess(processName == null || processName.equals(packageName));
        CrashReport.initCrashReport(application, "YOUR_BUGLY_APP_ID", false, strategy);
    }

    /**
     * Runs once, after the agreement is accepted, from either click or onAgreementResult; TiSDK
     * starts by initTiSdk's rule on the cached profile.
     */
    private void initSdks() {
        initSdks(this);
        initTiSdk(ProfileStore.getInstance().getProfile());
    }

    /**
     * The SDK init that the accepted agreement allows: here at the acceptance, and at every later
     * start from the Application. Errors from the config request are ignored.
     */
    public static void initSdks(Context context) {
        com.github.gzuliyujiang.oaid.DeviceIdentifier.register(BaseApplication.getInstance());
        ConfigBiz.requestConfig().subscribe(new BaseRespObserver<ProfileWrapper>() {
            @Override
            public void onError(String s) {
            }
        });
        SystemUtil.init(context);
        JVerificationInterface.init(context);
        JVerificationInterface.setDebugMode(false);
        initCrashReport(BaseLibs.getApplication());
    }

    /**
     * Marks login as done and asks the presenter to report, unless the stored permission state is
     * already done.
     */
    private void resetLoginState() {
        loginState = STATE_DONE;
        if (permissionState == STATE_DONE) {
            return;
        }
        presenter.reportPermissionState();
    }

    /**
     * Login is ready only when a device id is available. The && binds tighter than ||, so the
     * check reports when auto-login is pending or when the permission state is done and login is
     * ready. For example, needsAutoLogin false, permissionState 2 and a non-empty device id give
     * loginState 1, so it reports.
     */
    private void refreshLoginState() {
        if (!TextUtils.isEmpty(DeviceUtil.getDeviceId(BaseLibs.getContext()))) {
            loginState = STATE_READY;
        } else {
            loginState = STATE_DONE;
        }
        if (needsAutoLogin || permissionState == STATE_DONE && loginState == STATE_READY) {
            // Cleared before reporting so a pending auto-login triggers one report only.
            needsAutoLogin = false;
            presenter.reportPermissionState();
        }
    }

    /**
     * Keeps the check label and its start icon in step with agreementChecked; it is called after
     * every change to the flag.
     */
    private void refreshAgreementState() {
        tvAgreementCheck.setText(agreementChecked ? "已阅读并同意" : "请阅读并同意");
        tvAgreementCheck.setCompoundDrawablesRelativeWithIntrinsicBounds(
                agreementChecked ? R.drawable.ic_agreement_p : R.drawable.ic_agreement_n, 0, 0, 0);
    }

    /**
     * Runs in this order: Umeng init once per instance, then any third-party login carried by the
     * intent, then the logout notices. Only after those does it load the permission state and
     * report it on a first visit.
     */
    private void initLoginFlow() {
        if (firstRun) {
            firstRun = false;
            UmengHelper.init(BaseApplication.getInstance());
        }
        if (handleLoginIntent(getIntent())) {
            return;
        }
        UserAccount cachedUser = UserBiz.getAccount();
        MsgUser cachedMsgUser = UserBiz.getCachedUserInfo();
        if (startMode != 0) {
            if (startMode == 1001) {
                DialogUtil.showTipDialog(this, this.getString(R.string.kickout_notify),
                        String.format(this.getString(R.string.kickout_content), ""),
                        this.getString(R.string.ok), true, null);
            } else if (startMode == 1002) {
                ToastUtil.show("当前登录状态已失效，请重新登录");
            }
            return;
        }
        // A user counts as new only when both the cached account and the cached user info are
        // missing.
        boolean isNewUser = cachedUser == null && cachedMsgUser == null;
        permissionState = PropertiesUtil.getInstance().getInt(PropertiesUtil.SpKey.PERMISSION_STATE, STATE_INIT);
        needsAutoLogin = firstInLogin && isNewUser;
        if (firstInLogin) {
            resetLoginState();
        }
    }

    @Override
    public void onAgreementResult(int resultCode, Intent data) {
        // Only RESULT_ACCEPTED counts as acceptance. On the isHuawei channel the dialog result is
        // ignored entirely.
        if (resultCode != AgreementTipsDialog.RESULT_ACCEPTED || isHuawei) return;
        agreementChecked = true;
        refreshAgreementState();
        // Persists acceptance under FIRST_START, the key initView reads back into
        // agreementChecked.
        PropertiesUtil.getInstance().setBoolean(PropertiesUtil.SpKey.FIRST_START, agreementChecked);
        if (firstLaunch) {
            initSdks();
            initLoginFlow();
            firstLaunch = false;
        }
    }

    /**
     * Appends both titles in book-title marks, each wrapped in its own clickable span over the
     * whole title. SPAN_EXCLUSIVE_EXCLUSIVE stops text appended next to a title from joining the
     * link. The links respond only because initView sets LinkMovementMethod on the target view.
     */
    public void appendAgreementLinks(SpannableStringBuilder target, @ColorInt int color) {
        SpannableString userSpan = new SpannableString("用户协议");
        SpannableString privacySpan = new SpannableString("隐私权政策");
        userSpan.setSpan(userAgreementSpan(color), 0, userSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        privacySpan.setSpan(privacyPolicySpan(color), 0, privacySpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        target.append("《").append(userSpan).append("》与《").append(privacySpan).append("》");
    }

    /**
     * Skips TiSDK when the profile or its Ti config is missing or the config status is -1;
     * otherwise it initialises with the configured key.
     */
    public void initTiSdk(ProfileWrapper profileWrapper) {
        if (profileWrapper != null && profileWrapper.getTiConfig() != null && profileWrapper.getTiConfig().getStatus() != -1) {
            TiSDK.initSDK(profileWrapper.getTiConfig().getKey(), this);
        }
    }

    public void shakeAgreementHint() {
        // Thirteen keyframes swing the hint left and right by 10 px three times and end at 0, so
        // the view comes back to rest after 600 ms.
        float[] shakeX = new float[]{0f, -10f, 0f, 10f, 0f, -10f, 0f, 10f, 0f, -10f, 0f, 10f, 0f};
        PropertyValuesHolder holderX = PropertyValuesHolder.ofFloat("translationX", shakeX);
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(agreement_ll, holderX)
                .setDuration(600);
        animator.setInterpolator(new DecelerateInterpolator(1));
        animator.start();
        ToastUtil.show("请勾选同意再进行登录");
    }

    /**
     * Clicks pass the fast-double-click guard first. The agreement toggle always works, but the
     * login buttons need acceptance before they start anything.
     */
    @OnClick({R.id.fr_wenxin, R.id.fr_qq, R.id.tv_login_or_regist, R.id.tv_agreement_check})
    public void click(View view) {
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        if (view.getId() == R.id.tv_agreement_check) {
            agreementChecked = !agreementChecked;
            refreshAgreementState();
            // Unchecking also stores false, so the next start shows the agreement dialog again.
            PropertiesUtil.getInstance().setBoolean(PropertiesUtil.SpKey.FIRST_START, agreementChecked);
            // Only the first check in this instance runs the SDK and login-flow init; later
            // toggles only change the flag.
            if (agreementChecked && firstLaunch) {
                initSdks();
                initLoginFlow();
                firstLaunch = false;
            }
            return;
        }
        if (!agreementChecked) {
            if (isHuawei) {
                shakeAgreementHint();
            } else {
                new AgreementTipsDialog().setResultListener(this).showDialog(getSupportFragmentManager(), null);
            }
            return;
        }
        switch (view.getId()) {
            case R.id.fr_wenxin:
                // Both action activities use request code 10. onActivityResult looks only at the
                // returned data, not at the code.
                startActivityForResult(new Intent(TPLoginActivity.this, WXActionActivity.class), 10);
                break;
            case R.id.fr_qq:
                startActivityForResult(new Intent(TPLoginActivity.this, QQActionActivity.class), 10);
                break;
            case R.id.tv_login_or_regist:
                requestPermissionThenRegister(view);
                break;
        }
    }

    @Override
    public void goPhoneLogin() {
        // Posted to the UI thread before dismissing the dialog and starting the phone login
        // screen.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                IntentLauncher.startLoginPhone(TPLoginActivity.this);
                finish();
            }
        });
    }

    @Override
    public void init() {
        // The callback registered here is cleared again in onDestroy.
        verifyUtil = new JVerifyUtil();
        verifyUtil.setCallBack(this);
    }

    @Override
    public void initView() {
        // Must be read before initLoginFlow runs, because that method branches on startMode.
        startMode = getIntent().getIntExtra(LOGOUT_KEY, 0);
        loadingDialog = new LoadingDialog(this, R.string.str_requesting);
        isStatusBarTextBlack = false;
        StatusBarUtil.setStatusBarColor(this, 0);
        TextView tvAgreement = findViewById(R.id.tv_agreement);
        SpannableStringBuilder agreementBuilder = new SpannableStringBuilder();
        appendAgreementLinks(agreementBuilder, Color.parseColor("#333333"));
        tvAgreement.setText(agreementBuilder);
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        presenter = new TPLoginPresenter(this);
        deviceToken = PropertiesUtil.getInstance().getString(PropertiesUtil.SpKey.DEVICE_TOKEN, "");
        // Read first, then cleared in storage, so the field stays true for the rest of this
        // instance only.
        firstInLogin = PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.FIRST_IN_LOGIN, true);
        if (firstInLogin) {
            PropertiesUtil.getInstance().setBoolean(PropertiesUtil.SpKey.FIRST_IN_LOGIN, false);
        }
        agreementChecked = PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.FIRST_START, false);
        isHuawei = (CommonUtil.getChannel().equals("huawei"));
        // Without stored acceptance, all init waits for the dialog. With it, the Application ran
        // the SDK init at start, the login flow runs now, setting firstRun false skips the Umeng
        // init inside initLoginFlow, and firstLaunch false keeps a later tick from rerunning both.
        if (!agreementChecked) {
            new AgreementTipsDialog().setResultListener(this).showDialog(getSupportFragmentManager(), null);
        } else {
            firstRun = false;
            firstLaunch = false;
            initLoginFlow();
            initTiSdk(ProfileStore.getInstance().getProfile());
        }
        refreshAgreementState();
    }

    @Override
    public void jVerifyCancel() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    @Override
    public void jVerifySuccess(String token) {
        presenter.jVerifyLogin(token, deviceToken);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            if (loadingDialog != null) {
                loadingDialog.show();
            }
            handleLoginIntent(data);
        }
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.detachView();
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        if (verifyUtil != null) {
            verifyUtil.setCallBack(null);
        }
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleLoginIntent(intent);
    }

    /**
     * Uses one-tap carrier verification when the device supports it, showing loading unless the
     * activity is finishing; the weak reference keeps the helper from holding the activity.
     * Otherwise it falls back to phone login and closes this screen.
     */
    public void onRegisterClicked(View view) {
        if (JVerificationInterface.checkVerifyEnable(this)) {
            resetLoginState();
            if (!isFinishing()) {
                loadingDialog.show();
            }
            verifyUtil.login(new WeakReference<>(this));
        } else {
            IntentLauncher.startLoginPhone(this);
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only a recorded denial code of 1 recomputes the login state, and the reset to 0 makes it
        // happen once per denial.
        if (permissionResult == 1) {
            permissionResult = 0;
            refreshLoginState();
        }
    }

    @Override
    public void onTipMsg(int resId) {
    }

    @Override
    public void onTipMsg(String msg) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        ToastUtil.show(msg);
    }

    @Override
    public void savePermissionState() {
        permissionState = loginState;
        PropertiesUtil.getInstance().setInt(PropertiesUtil.SpKey.PERMISSION_STATE, loginState);
    }

    @Override
    public void onThirdPartyLoginResult(int result, TPUserInfo userInfo) {
        loadingDialog.dismiss();
        // Result 1 continues with loginThirdParty, with the stored account's user id, so
        // UserBiz.getAccount() must be non-null here. Any other result goes straight to
        // the main screen.
        if (result == 1) {
            String nickname = null;
            String avatarUrl = null;
            // nickname and avatarUrl stay null when there is no info or the info is of another
            // subclass.
            if (userInfo != null) {
                if (userInfo instanceof WXUserInfo) {
                    WXUserInfo wx = (WXUserInfo) userInfo;
                    nickname = wx.nickname;
                    avatarUrl = wx.avatar;
                } else if (userInfo instanceof QQUserInfo) {
                    QQUserInfo qq = (QQUserInfo) userInfo;
                    nickname = qq.nickname;
                    avatarUrl = qq.avatar;
                }
            }
            currentUser = UserBiz.getAccount();
            loginThirdParty(nickname, currentUser.getUserId(), 0, avatarUrl);
        } else {
            MsgUser cachedInfo = UserBiz.getCachedUserInfo();
            // Sign-in analytics are sent only when cached user info exists; the main screen opens
            // either way.
            if (cachedInfo != null) {
                UmengAnalytics.onSignIn(TPLoginActivity.this, cachedInfo.getUserId());
            }
            IntentLauncher.startMain(this);
            finish();
        }
    }

    @Override
    public View getContentView() {
        return null;
    }

    @Override
    public int getContentViewId() {
        // Layout inflated for this screen.
        return R.layout.activity_tplogin_layout_other;
    }

    @Override
    public boolean showTitleBar() {
        return false;
    }
}
