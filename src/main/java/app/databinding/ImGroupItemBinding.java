/*
 * Declares the binding for R.layout.item_layout_im_group, which exposes no view fields and only an
 * HxGroup variable named group. setGroup is abstract, so storing a group and updating the row is
 * left to the concrete binding; static inflate and bind methods create the binding, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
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
import com.zm.cj.model.HxGroup;

public abstract class ImGroupItemBinding extends ViewDataBinding {
  @Bindable
  public HxGroup group;

  /**
   * Takes no view arguments, since this layout publishes none through the base type.
   */
  public ImGroupItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setGroup(@Nullable HxGroup group);

  @Nullable
  public HxGroup getGroup() {
    return group;
  }

  @NonNull
  public static ImGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_layout_im_group, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ImGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_layout_im_group, null, false, component);
  }

  public static ImGroupItemBinding bind(@NonNull View view) {
    // Expects a view inflated from item_layout_im_group.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImGroupItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ImGroupItemBinding)ViewDataBinding.bind(component, view, R.layout.item_layout_im_group);
  }
}
