// Stand-in for the Wildfire IM client SDK (uikit's ChatManagerHolder), which no registry here
// serves: the one shared ChatManager.
package cn.wildfire.chat.kit;

import cn.wildfirechat.remote.ChatManager;

public class ChatManagerHolder {
    public static ChatManager gChatManager = ChatManager.Instance();
}
