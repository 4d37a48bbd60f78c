/*
 * Binds the activity_add_user layout to typed view references and a bindable AddUserViewModel. All
 * inflate factories end in ViewDataBinding's inflateInternal, and the bind factories in its bind,
 * each with R.layout.activity_add_user and DataBindingUtil's default component when the caller
 * passes none. The result is cast to this type. The views are fixed once in the constructor, and a
 * concrete subclass supplies setViewModel.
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
import com.zm.cj.ui.group.detailGroup.addUser.AddUserViewModel;

public abstract class ActivityAddUserBinding extends ViewDataBinding {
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
  public AddUserViewModel viewModel;

  /**
   * Views arrive in a different order from the field declarations (avatar, divider, list, count,
   * root), so callers must follow this parameter order. itvAvatar is stored as avatarView.
   */
  public ActivityAddUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                ImageView itvAvatar, View dividerView, RecyclerView listView,
                                TextView countView, ConstraintLayout rootLayout) {
    // _localFieldCount tells ViewDataBinding how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.countView = countView;
    this.avatarView = itvAvatar;
    this.dividerView = dividerView;
    this.listView = listView;
    this.rootLayout = rootLayout;
  }

  @androidx.annotation.Nullable
  public AddUserViewModel getViewModel() {
    return viewModel;
  }

  @androidx.annotation.NonNull
  public static ActivityAddUserBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and attachToRoot
    // false, so the returned root view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ActivityAddUserBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                               @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ActivityAddUserBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                               @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
                                               @androidx.annotation.Nullable Object bindingComponent) {
    // inflateInternal returns a plain ViewDataBinding, so the cast narrows it to this type. It
    // fails if the layout id resolves to a different binding class.
    return (ActivityAddUserBinding) inflateInternal(inflater, R.layout.activity_add_user, root, attachToRoot, bindingComponent);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ActivityAddUserBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                               @androidx.annotation.Nullable Object bindingComponent) {
    return (ActivityAddUserBinding) inflateInternal(inflater, R.layout.activity_add_user, null, false, bindingComponent);
  }

  public static ActivityAddUserBinding bind(@androidx.annotation.NonNull View view) {
    // The view must be the root of an inflated activity_add_user layout, because the lookup is
    // keyed by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddUserBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
    return (ActivityAddUserBinding) bind(bindingComponent, view, R.layout.activity_add_user);
  }

  /**
   * Left abstract, so each concrete subclass defines how a new model is stored and applied to the
   * views.
   */
  public abstract void setViewModel(@androidx.annotation.Nullable AddUserViewModel viewModel);
}
