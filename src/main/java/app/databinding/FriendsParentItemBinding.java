package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zm.cj.R;
import com.zm.cj.model.IMGroupData;

/**
 * Abstract binding for one row of the item_layout_friends_parent layout, holding its avatar image,
 * its title text and a bindable IMGroupData. Rows are created through the static inflate methods
 * or wrapped around an existing view with bind. Each of these passes the layout id to the data
 * binding library and casts the result, while a subclass implements setGroupData.
 */
public abstract class FriendsParentItemBinding extends ViewDataBinding {
    public FriendsParentItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView avatarImage
        , TextView titleText
    ) {
        // The local field count is forwarded unchanged; it sizes the observable slots the subclass
        // registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.titleText = titleText;
    }
    /**
     * Implemented by a subclass; getGroupData just reads back the groupData field.
     */
    public abstract void setGroupData(@Nullable IMGroupData groupData);
    @Nullable
    public IMGroupData getGroupData() {
        return groupData;
    }

    @NonNull
    public static FriendsParentItemBinding inflate(@NonNull final LayoutInflater inflater) {
        // Uses the default component and no parent, which suits rows whose parent comes later.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FriendsParentItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object bindingComponent) {
        // Cast to this type because the layout id fixes which binding class the library returns.
        return ((FriendsParentItemBinding) inflateInternal(inflater, R.layout.item_layout_friends_parent, null, false, bindingComponent));
    }

    @NonNull
    public static FriendsParentItemBinding inflate(@NonNull final LayoutInflater inflater,
                                              @Nullable final ViewGroup root, final boolean attachToRoot) {
        // For list rows, callers typically pass the parent with attachToRoot false so layout
        // params resolve without adding the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FriendsParentItemBinding inflate(@NonNull final LayoutInflater inflater,
                                              @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object bindingComponent) {
        return (FriendsParentItemBinding) inflateInternal(inflater, R.layout.item_layout_friends_parent, root, attachToRoot, bindingComponent);
    }
    public static FriendsParentItemBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FriendsParentItemBinding bind(@NonNull final View view, @Nullable final Object bindingComponent) {
        // The view must have been inflated from item_layout_friends_parent for the cast to hold.
        return (FriendsParentItemBinding)bind(bindingComponent, view, R.layout.item_layout_friends_parent);
    }
    /**
     * Assigning this field directly bypasses setGroupData, so nothing marks the row for rebinding.
     */
    @Bindable
    public IMGroupData groupData;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final TextView titleText;
}
