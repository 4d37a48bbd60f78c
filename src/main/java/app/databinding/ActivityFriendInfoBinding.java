/*
 * Typed access to the activity_friend_info layout: an avatar image, a divider, a title and the
 * root ConstraintLayout, plus a bindable view model. Views arrive through the constructor and are
 * held in final fields. The view model is set by the concrete subclass's setViewModel and read
 * back through getViewModel. The inflate and bind overloads differ only in which defaults they
 * fill in before calling ViewDataBinding with this layout's id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zm.cj.R;
import com.zm.cj.ui.friendInfo.FriendInfoViewModel;

public abstract class ActivityFriendInfoBinding extends ViewDataBinding {
    @Bindable
    public FriendInfoViewModel viewModel;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ConstraintLayout rootLayout;

    public ActivityFriendInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ImageView avatarImage, View divider, TextView titleText, ConstraintLayout rootLayout) {
        // _localFieldCount tells the base class how many observables the subclass will track.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.divider = divider;
        this.titleText = titleText;
        this.rootLayout = rootLayout;
    }

    public abstract void setViewModel(@Nullable FriendInfoViewModel viewModel);

    @Nullable
    public FriendInfoViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ActivityFriendInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFriendInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFriendInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attaching, so the caller adds the returned root to a
        // hierarchy.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_friend_info, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ActivityFriendInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_friend_info, root, attachToRoot, component);
    }

    public static ActivityFriendInfoBinding bind(@NonNull View view) {
        // Expects a view inflated from activity_friend_info; the component form performs the cast.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFriendInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityFriendInfoBinding) ViewDataBinding.bind(component, view, R.layout.activity_friend_info);
    }
}
