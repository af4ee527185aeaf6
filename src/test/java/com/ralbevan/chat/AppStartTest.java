package com.ralbevan.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.TextView;

import com.dalretec.apppublicmodule.router.RouterManager;

import localserver.LocalServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The app starts as its manifest says, against the local server replacement: the Application is
 * the app's class with the router registered, and the launcher screen opens showing its agreement
 * links. README names this test as the way to start the app here.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherScreenStartsWithAgreementLinks() throws Exception {
        LocalServer.start();
        assertTrue(RuntimeEnvironment.getApplication() instanceof ChatApplication);
        assertTrue(RouterManager.getRouter() instanceof ModuleRouterImpl);

        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0);
        assertEquals(1, launchers.size());
        Class<? extends Activity> launcher = Class.forName(launchers.get(0).activityInfo.name)
                .asSubclass(Activity.class);

        Activity activity = Robolectric.buildActivity(launcher, main).setup().get();
        TextView agreement = activity.findViewById(R.id.tv_agreement);
        assertEquals("《用户协议》与《隐私权政策》", agreement.getText().toString());
    }
}
