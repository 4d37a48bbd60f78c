/*
 * Declares the binding type for the wallet exchange log item layout. It has no view fields, only a
 * bindable ExchangeData field that getExchangeData returns and the abstract setter writes. The
 * inflate overloads call inflateInternal with item_layout_wallet_exchange_log, and bind wraps an
 * existing view of that layout. The default component is filled in wherever none is passed.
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
import com.zm.cj.model.ExchangeData;

public abstract class ExchangeLogItemBinding extends ViewDataBinding {
  @Bindable
  public ExchangeData exchangeData;

  public ExchangeLogItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // No views are stored here, so callers reach the layout's views only through the root.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setExchangeData(@Nullable ExchangeData exchangeData);

  @Nullable
  public ExchangeData getExchangeData() {
    return exchangeData;
  }

  @NonNull
  public static ExchangeLogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExchangeLogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the item root's layout params from the layout are not applied until the view
    // is added to a container.
    return ViewDataBinding.<ExchangeLogItemBinding>inflateInternal(inflater, R.layout.item_layout_wallet_exchange_log, null, false, component);
  }

  @NonNull
  public static ExchangeLogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExchangeLogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExchangeLogItemBinding>inflateInternal(inflater, R.layout.item_layout_wallet_exchange_log, root, attachToRoot, component);
  }

  public static ExchangeLogItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExchangeLogItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_layout_wallet_exchange_log for this cast to hold.
    return (ExchangeLogItemBinding)bind(component, view, R.layout.item_layout_wallet_exchange_log);
  }
}
