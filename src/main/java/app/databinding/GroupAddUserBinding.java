/*
 * Holds the avatar CircleImageView of the item_layout_group_add_user layout together with a
 * bindable AllFriends value called friends. Instances come from the static inflate or bind
 * methods, whose shorter overloads supply DataBindingUtil.getDefaultComponent(). Filling the views
 * from the data is left to setFriends, which a subclass must implement.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zm.cj.R;
import com.zm.cj.model.AllFriends;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class GroupAddUserBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatarImage;

  /**
   * Returned as-is by getFriends; it is null until something assigns it.
   */
  @Bindable
  public AllFriends mFriends;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; this class only adds the avatar reference.
   */
  public GroupAddUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
  }

  public abstract void setFriends(@Nullable AllFriends friends);

  @Nullable
  public AllFriends getFriends() {
    return mFriends;
  }

  @NonNull
  public static GroupAddUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GroupAddUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupAddUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GroupAddUserBinding>inflateInternal(inflater, R.layout.item_layout_group_add_user, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GroupAddUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<GroupAddUserBinding>inflateInternal(inflater, R.layout.item_layout_group_add_user, null, false, component);
  }

  public static GroupAddUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupAddUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to have been inflated from item_layout_group_add_user.
    return (GroupAddUserBinding)bind(component, view, R.layout.item_layout_group_add_user);
  }
}
