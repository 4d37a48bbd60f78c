/*
 * Abstract binding for a menu item layout that exposes no view references, only a bindable menu
 * data slot. Subclasses fill the slot through setKtvMenuData, and the getter reads it back. The
 * inflate overloads build the layout through inflateInternal, and bind wraps a view that is
 * already inflated. Overloads without a component argument use DataBindingUtil's default
 * component.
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
import com.zm.cj.model.KtvMenuData;

public abstract class KtvMenuItemBinding extends ViewDataBinding {
  /**
   * Stays null until setKtvMenuData stores a value.
   */
  @Bindable
  public KtvMenuData ktvMenuData;

  public KtvMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Only the base class state is set up, because the layout exposes no named views.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setKtvMenuData(@Nullable KtvMenuData ktvMenuData);

  @Nullable
  public KtvMenuData getKtvMenuData() {
    return ktvMenuData;
  }

  @NonNull
  public static KtvMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KtvMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KtvMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated item is added to root at once.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_layout_ktv_menu, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static KtvMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_layout_ktv_menu, null, false, component);
  }

  public static KtvMenuItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KtvMenuItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the binder create this binding for an existing view, and the result is
    // cast to this type.
    return (KtvMenuItemBinding)ViewDataBinding.bind(component, view, R.layout.item_layout_ktv_menu);
  }
}
