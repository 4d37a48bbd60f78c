/*
 * Binds the activity_user_group layout to typed views (count text, avatar image, divider, root
 * ConstraintLayout and RecyclerView) and a bindable UserGroupViewModel. Each static inflate or
 * bind call ends in ViewDataBinding's inflateInternal or bind with R.layout.activity_user_group.
 * DataBindingUtil's default component is filled in when none is supplied, and the result is cast
 * to this type. The views are set once in the constructor, while setViewModel is left to a
 * concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zm.cj.R;
import com.zm.cj.ui.group.detailGroup.userGroup.UserGroupViewModel;

public abstract class ActivityUserGroupBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextView countView;

  @androidx.annotation.NonNull
  public final ImageView avatarView;

  @androidx.annotation.NonNull
  public final View dividerView;

  @androidx.annotation.NonNull
  public final ConstraintLayout rootLayout;

  @androidx.annotation.NonNull
  public final RecyclerView listView;

  @Bindable
  public UserGroupViewModel viewModel;

  /**
   * The constructor takes avatar, divider, list, count and root in that order, which is not the
   * field order, so arguments must match these parameters. itvAvatar lands in avatarView.
   */
  public ActivityUserGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ImageView itvAvatar, View dividerView, RecyclerView listView,
                                  TextView countView, ConstraintLayout rootLayout) {
    // _localFieldCount is the number of observable fields ViewDataBinding will track for this
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.countView = countView;
    this.avatarView = itvAvatar;
    this.dividerView = dividerView;
    this.listView = listView;
    this.rootLayout = rootLayout;
  }

  @androidx.annotation.Nullable
  public UserGroupViewModel getViewModel() {
    return viewModel;
  }

  @androidx.annotation.NonNull
  public static ActivityUserGroupBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Passes through the two-argument overload with a null parent and attachToRoot false, so the
    // inflated root is not added to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ActivityUserGroupBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                 @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ActivityUserGroupBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                 @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
                                                 @androidx.annotation.Nullable Object bindingComponent) {
    // inflateInternal returns a ViewDataBinding, hence the cast. It throws ClassCastException if
    // the binding made for R.layout.activity_user_group is not this type.
    return (ActivityUserGroupBinding) inflateInternal(inflater, R.layout.activity_user_group, root, attachToRoot, bindingComponent);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ActivityUserGroupBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                 @androidx.annotation.Nullable Object bindingComponent) {
    return (ActivityUserGroupBinding) inflateInternal(inflater, R.layout.activity_user_group, null, false, bindingComponent);
  }

  public static ActivityUserGroupBinding bind(@androidx.annotation.NonNull View view) {
    // The view has to be the root of an activity_user_group layout, because binding is looked up
    // under that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserGroupBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
    return (ActivityUserGroupBinding) bind(bindingComponent, view, R.layout.activity_user_group);
  }

  /**
   * Abstract, so every concrete subclass defines how the new model is kept and applied.
   */
  public abstract void setViewModel(@androidx.annotation.Nullable UserGroupViewModel viewModel);
}
