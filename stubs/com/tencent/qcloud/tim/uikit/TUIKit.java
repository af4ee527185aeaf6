// Stand-in for the customised Tencent IM UI kit's entry (com.tencent.qcloud.tim.uikit.TUIKit):
// the IM connection is not rebuilt, so received messages come in through receiveNotifyMsg, as
// the IM service would hand them over when another device or the server sends them.
package com.tencent.qcloud.tim.uikit;

import com.dalretec.apppublicmodule.msg.custommsg.BaseCustomMsg;
import com.tencent.liteav.login.UserModel;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;

import java.util.ArrayList;
import java.util.List;

public class TUIKit {
    private static final List<IMEventListener> listeners = new ArrayList<>();

    public static void addIMEventListener(IMEventListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public static void removeIMEventListener(IMEventListener listener) {
        listeners.remove(listener);
    }

    /**
     * A notify message received from sender: every added listener gets it, in the order they were
     * added. Returns how many listeners it reached.
     */
    public static int receiveNotifyMsg(UserModel sender, BaseCustomMsg msg) {
        List<IMEventListener> current = new ArrayList<>(listeners);
        for (IMEventListener listener : current) {
            listener.onRecNewNotifyMsg(sender, msg);
        }
        return current.size();
    }
}
