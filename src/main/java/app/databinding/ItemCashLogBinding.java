/*
 * Declares the abstract binding for the item_layout_cash_log layout, with no view fields and a
 * single bindable CashLogData. The static inflate and bind factories all resolve against
 * R.layout.item_layout_cash_log, and the shorter overloads supply the default component. A
 * subclass implements setCashLog to store the data and rebind.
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
import com.zm.cj.model.CashLogData;

public abstract class ItemCashLogBinding extends ViewDataBinding {
  /**
   * getCashLog returns this field directly, so it reads null until something assigns it.
   */
  @Bindable
  public CashLogData mCashLog;

  /**
   * The local field count sets how many observable fields the concrete binding may track.
   */
  public ItemCashLogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCashLog(@Nullable CashLogData cashLog);

  @Nullable
  public CashLogData getCashLog() {
    return mCashLog;
  }

  @NonNull
  public static ItemCashLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCashLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated row is added to root as well as being returned.
    return ViewDataBinding.<ItemCashLogBinding>inflateInternal(inflater, R.layout.item_layout_cash_log, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCashLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCashLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The row is inflated without a parent, so the caller, typically a list adapter, must attach
    // it.
    return ViewDataBinding.<ItemCashLogBinding>inflateInternal(inflater, R.layout.item_layout_cash_log, null, false, component);
  }

  public static ItemCashLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCashLogBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated row by looking up this layout id, then narrows the result.
    return (ItemCashLogBinding)bind(component, view, R.layout.item_layout_cash_log);
  }
}
