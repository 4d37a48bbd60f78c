// Stand-in for the Wildfire IM client SDK (no registry here serves it), written from the app's
// callers: messages that reached this user, on the main thread; hasMore is true when another
// batch follows at once.
package cn.wildfirechat.remote;

import java.util.List;

import cn.wildfirechat.message.Message;

public interface OnReceiveMessageListener {
    void onReceiveMessage(List<Message> messages, boolean hasMore);
}
