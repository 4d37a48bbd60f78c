/*
 * Abstract binding for the item_layout_deal_good layout that holds one DealPropData variable and
 * leaves its setter to a subclass. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. The bind overloads wrap a view that is
 * already inflated, and the one-argument forms just supply DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zm.cj.R;
import com.zm.cj.model.DealPropData;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class DealGoodBinding extends ViewDataBinding {
  // variables
  @Bindable
  public DealPropData mDealProp;

  public DealGoodBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDealProp(@Nullable DealPropData DealProp);

  @Nullable
  public DealPropData getDealProp() {
    return mDealProp;
  }

  @NonNull
  public static DealGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
    
  public static DealGoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
    
  @Deprecated
  public static DealGoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (DealGoodBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_layout_deal_good, root, attachToRoot, bindingComponent);
  }

  @NonNull
    
  @Deprecated
  public static DealGoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false means the layout's root comes back unattached to any
    // view group.
    return (DealGoodBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_layout_deal_good, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from item_layout_deal_good, using the default binding component.
   */
  public static DealGoodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
    
  public static DealGoodBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (DealGoodBinding)bind(bindingComponent, view, R.layout.item_layout_deal_good);
  }
}
