// Stand-in for the customised TUIKit's IM event listener (com.tencent.qcloud.tim.uikit.base):
// screens override the callbacks they need; TUIKit.receiveNotifyMsg calls them.
package com.tencent.qcloud.tim.uikit.base;

import com.dalretec.apppublicmodule.msg.custommsg.BaseCustomMsg;
import com.tencent.liteav.login.UserModel;

public class IMEventListener {

    /**
     * A custom message in a chat.
     */
    public void onNewCustomMessage(UserModel sender, BaseCustomMsg msg) {
    }

    /**
     * A notify message (system and call notices).
     */
    public void onRecNewNotifyMsg(UserModel sender, BaseCustomMsg msg) {
    }
}
