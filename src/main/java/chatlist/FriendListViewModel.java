/*
 * Hands the fragment its friend ids by asking ChatManager on every call; no list is cached, and
 * onCleared only calls the base class.
 */
package chatlist;

import androidx.lifecycle.ViewModel;

import cn.wildfirechat.remote.ChatManager;

import java.util.List;

public class FriendListViewModel extends ViewModel {
    public List<String> getFriendIds() {
        return ChatManager.Instance().getMyFriendList(true);
    }

    @Override
    public void onCleared() {
        super.onCleared();
    }
}
