/*
 * Connects the activity_wallet layout to a WalletViewModel. Instances come from inflate, which
 * builds the view tree, or from bind, which wraps an existing tree of that layout. Both call into
 * ViewDataBinding with R.layout.activity_wallet, and that code calls the constructor with the six
 * views. When no component is given, DataBindingUtil's default component is used before delegating
 * to the deprecated overloads. The subclass's setViewModel writes the @Bindable viewModel field,
 * and getViewModel reads it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zm.cj.R;
import com.zm.cj.ui.cabin.wallet.WalletViewModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class WalletActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView walletList;

  @NonNull
  public final AppCompatTextView balanceText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @Bindable
  public WalletViewModel viewModel;

  /**
   * The six views come from the inflated layout and are kept final, so the binding always refers
   * to the same view instances.
   */
  public WalletActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, AppCompatImageView iconImage, View divider,
      RecyclerView walletList, AppCompatTextView balanceText, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.divider = divider;
    this.walletList = walletList;
    this.balanceText = balanceText;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static WalletActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WalletActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only shapes the layout parameters of the
    // inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WalletActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_wallet, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WalletActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_wallet, null, false, component);
  }

  public static WalletActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalletActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from activity_wallet; for another layout the inherited bind
    // yields a different binding type and the cast fails.
    return (WalletActivityBinding)bind(component, view, R.layout.activity_wallet);
  }

  @Nullable
  public WalletViewModel getViewModel() {
    return viewModel;
  }

  /**
   * The concrete subclass supplies how the model is stored and how the views update.
   */
  public abstract void setViewModel(@Nullable WalletViewModel viewModel);
}
