package com.ralbevan.chat;

import com.dalretec.apppublicmodule.router.RouterManager;
import com.pingan.baselibs.BaseLibs;
import com.pingan.baselibs.ContextHolder;
import com.pingan.baselibs.base.ActivityStackManager;
import com.pingan.baselibs.base.BaseApplication;
import com.ralbevan.chat.module.fastav.FastVideoState;

/**
 * The app: wires the base libraries, the module router, the activity stack and the call state.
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
    }
}
