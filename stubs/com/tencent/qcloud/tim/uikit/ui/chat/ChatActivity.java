// Stand-in for TUIKit's chat screen (com.tencent.qcloud.tim.uikit.ui.chat.ChatActivity): a plain
// screen, as the IM chat UI is not rebuilt.
package com.tencent.qcloud.tim.uikit.ui.chat;

import androidx.fragment.app.FragmentActivity;

public class ChatActivity extends FragmentActivity {
}
