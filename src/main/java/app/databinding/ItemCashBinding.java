/*
 * Declares the abstract binding type for the item_layout_cash layout and the static factories that
 * create it. The overloads without a component fill in DataBindingUtil's default component and
 * delegate to the deprecated overloads. Those call inflateInternal or bind with the
 * item_layout_cash layout id. A subclass must implement setCashAccount, while getCashAccount
 * simply returns the shared cashAccount field.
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
import com.zm.cj.model.CashAccount;

/**
 * Base binding for item_layout_cash. It holds no view fields; CashAccountBinding maps the views
 * and shows the account.
 */
public abstract class ItemCashBinding extends ViewDataBinding {
  @Bindable
  public CashAccount cashAccount;

  /**
   * _localFieldCount is the number of observable slots the concrete subclass will register, and it
   * is passed through unchanged.
   */
  public ItemCashBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCashAccount(@Nullable CashAccount cashAccount);

  @Nullable
  public CashAccount getCashAccount() {
    return cashAccount;
  }

  @NonNull
  public static ItemCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated row is added to root or only uses it as the parent
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCashBinding>inflateInternal(inflater, R.layout.item_layout_cash, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the row is returned detached and its root
    // layout parameters are not resolved against any parent.
    return ViewDataBinding.<ItemCashBinding>inflateInternal(inflater, R.layout.item_layout_cash, null, false, component);
  }

  public static ItemCashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCashBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCashBinding)bind(component, view, R.layout.item_layout_cash);
  }
}
