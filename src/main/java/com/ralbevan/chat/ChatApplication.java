package com.ralbevan.chat;

import cn.mimilive.umeng_lib.UmengHelper;

import com.dalretec.apppublicmodule.router.RouterManager;
import com.pingan.baselibs.BaseLibs;
import com.pingan.baselibs.ContextHolder;
import com.pingan.baselibs.base.ActivityStackManager;
import com.pingan.baselibs.base.BaseApplication;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.ralbevan.chat.module.fastav.FastVideoState;
import com.ralbevan.chat.module.login.TPLoginActivity;

/**
 * The app: wires the base libraries, the module router, the activity stack and the call state,
 * and starts the SDKs once the agreement has been accepted.
 */
public class ChatApplication extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        BaseLibs.init(this);
        ContextHolder.init(this);
        RouterManager.register(new ModuleRouterImpl());
        ActivityStackManager.register(this);
        // Call invites are recorded from the start, before any call screen opens.
        FastVideoState.getInstance();
        // With the agreement accepted on an earlier run, the SDKs start with the app.
        if (PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.FIRST_START, false)) {
            UmengHelper.init(this);
            TPLoginActivity.initSdks(this);
        }
    }
}
