/*
 * Base binding for the item_layout_bad_good row. It holds a bindable BagGoodData and exposes
 * inflate and bind factories, all routed to ViewDataBinding with R.layout.item_layout_bad_good. It
 * keeps no view references of its own, so callers reach views only through the concrete subclass
 * or getRoot.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zm.cj.R;
import com.zm.cj.model.BagGoodData;

public abstract class ItemBadGoodBinding extends ViewDataBinding {
  /**
   * Set through the subclass's setGoodData. getGoodData returns it unchanged, and it is null until
   * set.
   */
  @androidx.databinding.Bindable
  public BagGoodData goodData;

  public ItemBadGoodBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setGoodData(@androidx.annotation.Nullable BagGoodData goodData);

  @androidx.annotation.Nullable
  public BagGoodData getGoodData() {
    return goodData;
  }

  @androidx.annotation.NonNull
  public static ItemBadGoodBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates without a parent, with attachToRoot false, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ItemBadGoodBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false lets the parent shape the row's layout params
    // without adding the row to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ItemBadGoodBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return (ItemBadGoodBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_layout_bad_good, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ItemBadGoodBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (ItemBadGoodBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_layout_bad_good, null, false, component);
  }

  /**
   * Attaches to a view already inflated from item_layout_bad_good.
   */
  public static ItemBadGoodBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBadGoodBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    return (ItemBadGoodBinding)ViewDataBinding.bind(component, view, R.layout.item_layout_bad_good);
  }
}
