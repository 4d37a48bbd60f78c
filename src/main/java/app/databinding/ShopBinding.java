/*
 * Holds seven views of the activity_shop layout, including a RecyclerView, a SwipeRefreshLayout
 * and an emptyText view, plus a bindable ShopViewModel. All factories pass R.layout.activity_shop
 * to ViewDataBinding.inflateInternal or ViewDataBinding.bind, which produce the concrete subclass
 * that implements setViewModel. Callers inflate or bind first, then set the model.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zm.cj.R;
import com.zm.cj.ui.shop.ShopViewModel;

public abstract class ShopBinding extends ViewDataBinding {
  /**
   * titleText is a plain TextView here, unlike emptyText, which is an AppCompatTextView.
   */
  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final AppCompatImageView imageView;

  @androidx.annotation.NonNull
  public final View divider;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final SwipeRefreshLayout refreshLayout;

  @androidx.annotation.NonNull
  public final AppCompatTextView emptyText;

  @androidx.annotation.NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Read back through getViewModel. It stays null until setViewModel stores a model.
   */
  @androidx.databinding.Bindable
  public ShopViewModel viewModel;

  /**
   * The parent keeps _localFieldCount observable slots. The seven views are stored without checks,
   * so callers must pass them in this parameter order.
   */
  public ShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, AppCompatImageView imageView, View divider, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout, AppCompatTextView emptyText, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.imageView = imageView;
    this.divider = divider;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.emptyText = emptyText;
    this.rootLayout = rootLayout;
  }

  public abstract void setViewModel(@androidx.annotation.Nullable ShopViewModel viewModel);

  @androidx.annotation.Nullable
  public ShopViewModel getViewModel() {
    return viewModel;
  }

  @androidx.annotation.NonNull
  public static ShopBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Routes through the deprecated component overload with the default component, which gives a
    // hierarchy with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ShopBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ShopBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return (ShopBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_shop, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ShopBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    return (ShopBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_shop, null, false, component);
  }

  /**
   * Wraps an existing activity_shop view rather than inflating a new one.
   */
  public static ShopBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    return (ShopBinding)ViewDataBinding.bind(component, view, R.layout.activity_shop);
  }
}
