/*
 * Binds the item_layout_key layout to a nullable KeyMenu and exposes no view references. Static
 * inflate overloads build the layout through ViewDataBinding, and bind overloads wrap a view
 * already inflated from it. Overloads without a component look up DataBindingUtil's default
 * component and forward. A subclass implements setKeyMenu.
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
import com.zm.cj.model.KeyMenu;

public abstract class ItemLayoutKeyBinding extends ViewDataBinding {
  /**
   * getKeyMenu returns this field unchanged; assign it through setKeyMenu so the subclass can
   * schedule a rebind.
   */
  @Bindable
  public KeyMenu mKeyMenu;

  public ItemLayoutKeyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setKeyMenu(@Nullable KeyMenu keyMenu);

  @Nullable
  public KeyMenu getKeyMenu() {
    return mKeyMenu;
  }

  @NonNull
  public static ItemLayoutKeyBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached view with no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLayoutKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the new view is added to root; otherwise root only provides layout
    // params.
    return ViewDataBinding.<ItemLayoutKeyBinding>inflateInternal(inflater, R.layout.item_layout_key, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemLayoutKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemLayoutKeyBinding>inflateInternal(inflater, R.layout.item_layout_key, null, false, bindingComponent);
  }

  public static ItemLayoutKeyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLayoutKeyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from item_layout_key.
    return (ItemLayoutKeyBinding)bind(bindingComponent, view, R.layout.item_layout_key);
  }
}
