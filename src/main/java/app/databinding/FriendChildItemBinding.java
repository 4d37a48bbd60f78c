/*
 * Holds the views and the bindable IMFriendData for one item_layout_friends_children row: a
 * circular avatar image and two text views for the name and details. The inflate overloads all
 * reach ViewDataBinding.inflateInternal with that layout id, and the bind overloads use the base
 * bind with the same id. The shorter overloads fill in DataBindingUtil.getDefaultComponent().
 * setFriendData is abstract, so how a friend's data reaches the views is left to a subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zm.cj.R;
import com.zm.cj.model.IMFriendData;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FriendChildItemBinding extends ViewDataBinding {

    @NonNull
    public final CircleImageView avatarView;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final TextView detailView;

    /**
     * Read back by getFriendData. Nothing in this class assigns it, so it is null unless a
     * subclass stores a value.
     */
    @Bindable
    public IMFriendData mFriendData;

    public FriendChildItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CircleImageView avatarView, TextView nameView, TextView detailView) {
        // _localFieldCount passes through to ViewDataBinding unchanged; the three views are kept
        // as given.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.nameView = nameView;
        this.detailView = detailView;
    }

    public abstract void setFriendData(@Nullable IMFriendData friendData);

    @Nullable
    public IMFriendData getFriendData() {
        return mFriendData;
    }

    @NonNull
    public static FriendChildItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FriendChildItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FriendChildItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The inflated binding is cast to this type, and attachToRoot decides whether it is added
        // to root.
        return (FriendChildItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_layout_friends_children, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static FriendChildItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // With no parent, the row's root view gets no layout params from a container and stays
        // detached.
        return (FriendChildItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_layout_friends_children,
                null, false, bindingComponent);
    }

    public static FriendChildItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FriendChildItemBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (FriendChildItemBinding)bind(bindingComponent, view, R.layout.item_layout_friends_children);
    }
}
