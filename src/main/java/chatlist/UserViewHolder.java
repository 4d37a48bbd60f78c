package chatlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.wildfire.chat.kit.R;
import cn.wildfirechat.model.UserInfo;
import cn.wildfirechat.remote.ChatManager;

import com.bumptech.glide.Glide;
public class UserViewHolder extends RecyclerView.ViewHolder {
    public ImageView avatar;
    public TextView nameView;

    public UserViewHolder(View itemView) {
        super(itemView);
        // Views are looked up once here, not on each bind.
        findViews(itemView);
    }

    public void bind(String userId) {
        // User info is fetched on every bind, so a recycled row always shows the name and portrait
        // of the user it now holds.
        UserInfo userInfo = ChatManager.A0().K4(userId, false);
        nameView.setText(ChatManager.A0().G4(userInfo));
        Glide.with(itemView.getContext())
            .load(userInfo.portrait)
            .i1(avatar);
    }

    public final void findViews(View view) {
        avatar = view.findViewById(R.id.avatarImageView);
        nameView = view.findViewById(R.id.nameTextView);
    }
}
