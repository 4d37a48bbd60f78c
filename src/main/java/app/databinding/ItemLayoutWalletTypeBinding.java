/*
 * Binds the item_layout_wallet_type layout to a nullable WalletData and exposes no view fields.
 * Callers create it with an inflate overload or wrap an existing view with bind. The
 * component-less overloads forward with DataBindingUtil's default component. The abstract
 * setWalletData is left to a subclass, which decides how the data reaches the views.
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
import com.zm.cj.model.WalletData;

public abstract class ItemLayoutWalletTypeBinding extends ViewDataBinding {
  /**
   * getWalletData returns this field as is; set it via setWalletData, because a direct write
   * requests no rebind.
   */
  @Bindable
  public WalletData mWalletData;

  public ItemLayoutWalletTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setWalletData(@Nullable WalletData walletData);

  @Nullable
  public WalletData getWalletData() {
    return mWalletData;
  }

  @NonNull
  public static ItemLayoutWalletTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLayoutWalletTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Giving a parent lets the root take its layout params; attachToRoot true also adds the view
    // to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutWalletTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemLayoutWalletTypeBinding>inflateInternal(inflater, R.layout.item_layout_wallet_type, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemLayoutWalletTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemLayoutWalletTypeBinding>inflateInternal(inflater, R.layout.item_layout_wallet_type, null, false, bindingComponent);
  }

  public static ItemLayoutWalletTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLayoutWalletTypeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Succeeds only for a view built from item_layout_wallet_type.
    return (ItemLayoutWalletTypeBinding)bind(bindingComponent, view, R.layout.item_layout_wallet_type);
  }
}
