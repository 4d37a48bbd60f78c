/*
 * Holds one contact row's avatar and name views, which the constructor finds once, and fills them
 * for a user id on each bind.
 */
package chatlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zm.cj.R;
import cn.wildfirechat.model.UserInfo;
import cn.wildfirechat.remote.ChatManager;

import com.bumptech.glide.Glide;
public class UserViewHolder extends RecyclerView.ViewHolder {
    public ImageView avatar;
    public TextView nameView;

    public UserViewHolder(View itemView) {
        super(itemView);
        findViews(itemView);
    }

    /**
     * Fetches the profile through ChatManager, sets the display name and loads the portrait into
     * the avatar with Glide; rebinding a recycled holder replaces both.
     */
    public void bind(String userId) {
        UserInfo userInfo = ChatManager.Instance().getUserInfo(userId, false);
        nameView.setText(ChatManager.Instance().getUserDisplayName(userInfo));
        Glide.with(itemView.getContext())
            .load(userInfo.portrait)
            .into(avatar);
    }

    public final void findViews(View view) {
        avatar = view.findViewById(R.id.avatarImageView);
        nameView = view.findViewById(R.id.nameTextView);
    }
}
