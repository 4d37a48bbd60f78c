/*
 * Adapts a list of user ids to rows of the contact layout and binds each row through
 * UserViewHolder. A tapped row's id and view go to a single listener. The list is held by
 * reference, so callers that change it must call a notify method themselves.
 */
package chatlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zm.cj.R;

import androidx.annotation.NonNull;

import java.util.List;

public class UserListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<String> users;
    public OnItemClickListener listener;

    public interface OnItemClickListener {
        void onClick(String userId, View view);
    }

    /**
     * The position is read at click time rather than bind time, so a recycled holder reports the
     * row it shows now. NO_POSITION, seen while a change is pending, drops the click.
     */
    private void onItemClick(RecyclerView.ViewHolder holder, View view) {
        if (listener != null) {
            int position = holder.getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            listener.onClick(users.get(position), view);
        }
    }

    public List<String> getUsers() {
        return users;
    }

    public void setUsers(List<String> users) {
        this.users = users;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * A null list counts as empty, so the adapter can be attached before setUsers is called.
     */
    @Override
    public int getItemCount() {
        return users == null ? 0 : users.size();
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.item_contact;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((UserViewHolder) holder).bind(users.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_contact, parent, false);
        RecyclerView.ViewHolder holder = new UserViewHolder(view);
        view.setOnClickListener(v -> onItemClick(holder, v));
        return holder;
    }
}
