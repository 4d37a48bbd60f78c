/*
 * Shows the user's friends as a list and acts on one chosen from a popup menu. onCreateView finds
 * the RecyclerView and wires the adapter and view model, and onResume reloads the friend ids.
 * Tapping a row stores its id in selectedUserId and opens the menu. Picking delete asks
 * ChatManager to remove that friend and drops the row on success, while picking chat posts an
 * event carrying a single-user Conversation.
 */
package chatlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zm.cj.R;
import app.core2.Event;
import app.core2.EventBus;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.remote.ChatManager;
import cn.wildfirechat.remote.GeneralCallback;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public class ConversationListFragment extends Fragment implements UserListAdapter.OnItemClickListener, PopupMenu.OnMenuItemClickListener {

    public FriendListViewModel viewModel;

    public RecyclerView recyclerView;
    public UserListAdapter adapter;
    public String selectedUserId;

    @Override
    public void onClick(String userId, View view) {
        PopupMenu popupMenu = new PopupMenu(getActivity(), view, 0);
        popupMenu.getMenuInflater().inflate(R.menu.friend_context_menu, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(this);
        popupMenu.show();
        selectedUserId = userId;
    }

    public final void initViews(View view) {
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
    }

    /**
     * Must run after initViews, because it attaches the adapter to recyclerView. The view model
     * comes from the activity's store, so fragments of one activity share it.
     */
    public final void initRecyclerView() {
        FragmentActivity activity = getActivity();
        viewModel = new ViewModelProvider(activity).get(FriendListViewModel.class);

        adapter = new UserListAdapter();
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    /**
     * Runs from onResume, so the rows are rebuilt from a fresh friend list each time the fragment
     * returns to the foreground.
     */
    public final void loadFriends() {
        List<String> userIds = viewModel.getFriendIds();
        adapter.setUsers(userIds);
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_conversation_list, container, false);
        initViews(view);
        initRecyclerView();
        return view;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.delete) {
            // Copied now because the delete completes later, and a tap on another row could
            // overwrite selectedUserId before the callback runs.
            final String deletedUserId = selectedUserId;
            ChatManager.Instance().deleteFriend(deletedUserId, false, new GeneralCallback() {
                @Override
                public void onSuccess() {
                    // The row is removed from the very list the adapter holds, so no reload is
                    // needed; an id that is already gone leaves the list unchanged.
                    adapter.getUsers().remove(deletedUserId);
                    adapter.notifyDataSetChanged();
                }

                @Override
                public void onFail(int errorCode) {
                    // The fragment may be detached when the failure arrives, which makes
                    // getActivity() null, so the toast is skipped then.
                    FragmentActivity activity = getActivity();
                    if (activity != null) {
                        Toast.makeText(activity, "删除失败", Toast.LENGTH_SHORT).show();
                    }
                }
            });
                return true;
        }
        if (item.getItemId() == R.id.chat) {
            // ConversationListActivity opens the chat page on event 117.
            EventBus.Companion.getInstance().post(new Event(117, new Conversation(Conversation.ConversationType.Single, selectedUserId)));
            return true;
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        loadFriends();
    }
}
