/*
 * Binding base for the item_layout_im_group_user layout; its only data is a bindable group, and it
 * exposes no typed child views. Every bind and inflate overload resolves to ViewDataBinding's bind
 * or inflateInternal for that layout and casts the result. The default component is used unless a
 * component is passed in. A concrete subclass decides how setGroup stores the value and updates
 * the views.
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
import com.zm.cj.model.HxGroupList;

public abstract class ImGroupUserItemBinding extends ViewDataBinding {
  /**
   * getGroup returns this unchanged; it stays null until a group is set.
   */
  @Bindable
  public HxGroupList group;

  /**
   * No view references are passed up, since this type keeps no typed view fields.
   */
  public ImGroupUserItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setGroup(@Nullable HxGroupList group);

  @Nullable
  public HxGroupList getGroup() {
    return group;
  }

  /**
   * Same as the two-argument form with DataBindingUtil's default component.
   */
  public static ImGroupUserItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImGroupUserItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ImGroupUserItemBinding)bind(component, view, R.layout.item_layout_im_group_user);
  }

  @NonNull
  public static ImGroupUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImGroupUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImGroupUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated tree is added to root as well as
    // bound.
    return (ImGroupUserItemBinding)inflateInternal(inflater, R.layout.item_layout_im_group_user, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ImGroupUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ImGroupUserItemBinding)inflateInternal(inflater, R.layout.item_layout_im_group_user, null, false, component);
  }
}
