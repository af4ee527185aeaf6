// Stand-in for TUIKit's chat description (com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo).
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import java.io.Serializable;

/**
 * Fields can only be set here; TUIKit's ChatInfo also has getters.
 */
public class ChatInfo implements Serializable {
    private int type;
    private String id;
    private String chatName;

    /**
     * 1 is a one-to-one chat.
     */
    public void setType(int type) {
        this.type = type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }
}
