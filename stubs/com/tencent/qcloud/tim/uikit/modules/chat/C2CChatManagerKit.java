// Stand-in for TUIKit's one-to-one chat manager (com.tencent.qcloud.tim.uikit.modules.chat):
// it keeps the chat currently open.
package com.tencent.qcloud.tim.uikit.modules.chat;

import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

public class C2CChatManagerKit {
    private ChatInfo currentChatInfo;

    public void setCurrentChatInfo(ChatInfo chatInfo) {
        currentChatInfo = chatInfo;
    }

    public void destroyChat() {
        currentChatInfo = null;
    }
}
