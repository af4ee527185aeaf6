/*
 * Implements the shared ModuleRouter interface with this app's own screens, dialogs and helpers,
 * so code in the common modules can reach them through that interface. Most methods forward
 * straight to IntentLauncher, TextSpanHelper, ActionHandler or a manager singleton. The rest check
 * activity state or input before they show a dialog, popup or view. The class keeps no fields, so
 * each call is independent.
 */
package com.ralbevan.chat;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import cn.mimilive.tim_lib.avchat.AvChatManager;

import com.pingan.baselibs.base.ActivityStackManager;
import com.pingan.baselibs.utils.DensityUtil;
import com.pingan.baselibs.utils.ToastUtil;
import com.pingan.baselibs.web.GoBackCustomAction;
import com.dalretec.apppublicmodule.router.ModuleRouter;
import com.dalretec.apppublicmodule.router.RouterManager;
import com.dalretec.modellib.api.ApiClient;
import com.dalretec.modellib.data.model.AppUpdateInfo;
import com.dalretec.modellib.data.model.ErrorDialogInfo;
import com.dalretec.modellib.data.model.HandleInfo;
import com.dalretec.modellib.data.model.MsgUser;
import com.dalretec.modellib.data.model.ProfileWrapper;
import com.dalretec.modellib.net.response.ApiObserver;
import com.dalretec.rabbitapp.dialog.CompleteinfoDialog;
import com.ralbevan.chat.dialog.ErrorCode207Dialog;
import com.ralbevan.chat.dialog.UpdateApkDialog;
import com.ralbevan.chat.helper.ActionHandler;
import com.ralbevan.chat.helper.TextSpanHelper;
import com.ralbevan.chat.module.MainActivity;
import com.ralbevan.chat.module.fastav.trtc.TrtcFastVideoManager;
import com.ralbevan.chat.popup.MsgUserPopup;
import com.ralbevan.chat.web.BrowserView;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 路由model
 */
public class ModuleRouterImpl implements ModuleRouter {
    @Override
    public void showCompleteInfoDialog(FragmentActivity context) {
        // Shows the dialog with a null fragment tag through the activity's support fragment
        // manager.
        new CompleteinfoDialog().showDialog(context.getSupportFragmentManager(), null);
    }

    @Override
    public void toMainPage(Context context) {
        // Action 1 reaches MainActivity as its "action" extra, with NEW_TASK and CLEAR_TOP so
        // existing screens above it are cleared.
        IntentLauncher.startMainWithAction( context, 1 );
    }

    @Override
    public void handleAction(Activity activity, String data) {
        ActionHandler.handle(activity, data);
    }

    @Override
    public void startBlogVideoPreview(Context context, String data, String type) {
        // The type argument is passed as IntentLauncher's dataUri, so it arrives under the
        // "datauri" key.
        IntentLauncher.startBlogVideoPreview( context, data, type );
    }

    @Override
    public CharSequence formatTopicText(String text, int type, String topictitle) {
        return TextSpanHelper.formatTopicText(text, type, topictitle);
    }


    @Override
    public SpannableString getSpannableText(Context ctx, String text, boolean showlink, int mine_textcolor ) {
        return TextSpanHelper.buildSpannable( ctx, text, showlink, mine_textcolor );
    }

    @Override
    public void startMainIfAbsent(Activity activity) {
        // Checks the activity stack first so that an existing MainActivity is left untouched; only
        // when it is absent does startMain run.
        if (ActivityStackManager.getInstance().contains(MainActivity.class)) {
            return;
        }
        IntentLauncher.startMain(activity);
    }

    @Override
    public boolean isInAvChat() {
        // Returns true while a call is active and also shows a toast naming the blocked call kind.
        // Call type 1 is labelled as a voice call and any other type as video. Callers use the
        // boolean to abandon the action.
        boolean inCall = AvChatManager.getInstance().isInCall();
        if (inCall) {
            int type = AvChatManager.getInstance().getCallType();
            String callKind = "视频";
            if (type == 1) {
                callKind = "语音";
            }
            ToastUtil.showToast( String.format( "当前正在%s通话中,此功能暂不可用", callKind ) );
        }
        return inCall;
    }

    @Override
    public void startFastVideo(Context ctx) {
        TrtcFastVideoManager.getInstance().start(ctx);
    }

    @Override
    public View createBrowserView(Activity activity, String url) {
        // Returns null for a null or finishing activity or an empty URL, so callers must
        // null-check the result.
        if (activity == null || activity.isFinishing() || TextUtils.isEmpty(url)) return null;
        // The view holds the activity only through a WeakReference.
        BrowserView browserView = new BrowserView(new WeakReference<>(activity));
        // Full width and 32dp high, with a 15dp bottom margin; both sizes are converted to pixels
        // for the activity's screen density.
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(activity, 32.0F));
        layoutParams.bottomMargin = DensityUtil.dp2px(activity, 15.0F);
        browserView.setLayoutParams(layoutParams);
        browserView.open(url);
        browserView.setFocusableInTouchMode(false);
        return browserView;
    }

    @Override
    public void requestUpdate(Activity context) {
        // Looks up whatever router RouterManager currently holds and does nothing if none is
        // registered.
        ModuleRouter api = RouterManager.getRouter();
        if (api != null) {
            api.checkUpdate();
        }
    }

    @Override
    public void showErrorDialog(FragmentActivity context, ErrorDialogInfo errorDialogInfo) {
        // A null info shows nothing. Any exception thrown while showing the dialog is printed
        // rather than passed to the caller.
        if (errorDialogInfo != null) {
            try {
                new ErrorCode207Dialog().setErrorInfo(errorDialogInfo).showDialog(context.getSupportFragmentManager(), null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void startFriendDetails(Context context, String friendId) {
        IntentLauncher.startFriendDetails( context, friendId );
    }

    /**
     * Does nothing when the response carries no update info or no live activity is on top. The top
     * activity is cast to FragmentActivity, which every screen of the app is.
     */
    @Override
    public void checkUpdate() {
        // The dialog is shown on the activity that is on top when the response arrives, which need
        // not be the activity that made the request.
        ApiClient.getService().getVersionInfo()
                .subscribe(new ApiObserver<ProfileWrapper>() {
                    @Override
                    public void onNext(ProfileWrapper profile) {
                        super.onNext(profile);
                        AppUpdateInfo update = profile.getUpdateInfo();
                        if (update == null) {
                            return;
                        }
                        Activity activity = ActivityStackManager.getInstance().getCurrentActivity();
                        if (activity == null || activity.isFinishing()) {
                            return;
                        }
                        new UpdateApkDialog().setUpdateInfo(update).showDialog(((FragmentActivity) activity).getSupportFragmentManager(), null);
                    }

                    @Override
                    public void onError(String message) {
                        // Every failure shows the same fixed toast before ApiObserver's own error
                        // handling runs.
                        ToastUtil.showToast("当前版本暂不支持该功能");
                        super.onError(message);
                    }
                });
    }


    @Override
    public void openBrowser(Context context, String url, String title, boolean useWebTitle, GoBackCustomAction go) {
        IntentLauncher.openBrowserWithAction( context, url, title, useWebTitle, go );
    }

    @Override
    public Class getMainActivityClass() {
        return MainActivity.class;
    }

    @Override
    public void showMsgUserPopup(Activity activity, MsgUser data, List<HandleInfo> handles) {
        // Skips building the popup when the activity is already finishing.
        if(!activity.isFinishing() ){
            new MsgUserPopup(activity)
                    .setData( data, handles )
                    .display();
        }
    }

}
