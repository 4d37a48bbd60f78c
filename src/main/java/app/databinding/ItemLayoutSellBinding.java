/*
 * Connects the item_layout_sell layout to a UserDealPropData. It declares no view fields, so the
 * layout's views are reached only through the root or through binding expressions. The inflate and
 * bind overloads resolve DataBindingUtil's default component when none is given and call
 * ViewDataBinding with R.layout.item_layout_sell. A subclass implements setViewModel, and
 * getViewModel returns the stored field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zm.cj.R;
import com.zm.cj.model.UserDealPropData;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemLayoutSellBinding extends ViewDataBinding {
  @Bindable
  public UserDealPropData viewModel;

  /**
   * Only the base-class arguments are passed because this layout exposes no views as fields.
   */
  public ItemLayoutSellBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemLayoutSellBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and attachToRoot false, which suits creating a row before a list attaches it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLayoutSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLayoutSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_layout_sell, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemLayoutSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_layout_sell, null, false, component);
  }

  public static ItemLayoutSellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLayoutSellBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_layout_sell for this cast to match the binding found for that
    // layout id.
    return (ItemLayoutSellBinding)bind(component, view, R.layout.item_layout_sell);
  }

  @Nullable
  public UserDealPropData getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable UserDealPropData viewModel);
}
