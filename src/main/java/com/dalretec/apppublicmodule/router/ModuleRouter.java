/*
 * Lets library modules reach app-level screens, dialogs and checks without depending on the app.
 * RouterManager holds the implementation the application registers, and callers fetch it from
 * there.
 */
package com.dalretec.apppublicmodule.router;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableString;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.dalretec.modellib.data.model.ErrorDialogInfo;
import com.dalretec.modellib.data.model.HandleInfo;
import com.dalretec.modellib.data.model.MsgUser;
import com.pingan.baselibs.web.GoBackCustomAction;

import java.util.List;

/**
 * What the modules ask of the app: screens, dialogs, text and checks.
 */
public interface ModuleRouter {

    void showCompleteInfoDialog(FragmentActivity context);

    void toMainPage(Context context);

    /**
     * data is handed over unparsed; this interface does not fix its format.
     */
    void handleAction(Activity activity, String data);

    void startBlogVideoPreview(Context context, String data, String type);

    CharSequence formatTopicText(String text, int type, String topictitle);

    SpannableString getSpannableText(Context ctx, String text, boolean showlink, int color);

    void startMainIfAbsent(Activity activity);

    boolean isInAvChat();

    void startFastVideo(Context ctx);

    View createBrowserView(Activity activity, String url);

    void requestUpdate(Activity context);

    void showErrorDialog(FragmentActivity context, ErrorDialogInfo errorDialogInfo);

    void startFriendDetails(Context context, String friendId);

    void checkUpdate();

    void openBrowser(Context context, String url, String title, boolean useWebTitle, GoBackCustomAction go);

    /**
     * Returns a Class so callers can build an Intent to the main screen without naming the app's
     * activity.
     */
    Class getMainActivityClass();

    void showMsgUserPopup(Activity activity, MsgUser data, List<HandleInfo> handles);
}
