package com.ralbevan.chat;

import com.dalretec.apppublicmodule.router.RouterManager;
import com.pingan.baselibs.BaseLibs;
import com.pingan.baselibs.ContextHolder;
import com.pingan.baselibs.base.ActivityStackManager;
import com.pingan.baselibs.base.BaseApplication;

/**
 * The app: wires the base libraries, the module router and the activity stack.
 */
public class ChatApplication extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        BaseLibs.init(this);
        ContextHolder.init(this);
        RouterManager.register(new ModuleRouterImpl());
        ActivityStackManager.register(this);
    }
}
