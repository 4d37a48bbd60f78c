/*
 * Gives typed references to the toolbar, back button, title, divider, order RecyclerView and its
 * SwipeRefreshLayout in the activity_order_list layout, and carries a bindable OrderListViewModel.
 * Callers obtain an instance through the static inflate or bind methods. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() on to the ones that call ViewDataBinding.
 * The constructor just keeps the views it receives; pushing model data into them is up to whatever
 * implements setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zm.cj.R;
import com.zm.cj.ui.shop.orderList.OrderListViewModel;

public abstract class OrderListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView orderList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Value returned by getViewModel; null until setViewModel's implementation or other code stores
   * a model here.
   */
  @Bindable
  public OrderListViewModel mViewModel;

  public OrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backButton, View divider, RecyclerView orderList,
      SwipeRefreshLayout refreshLayout, AppCompatTextView title, ConstraintLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.divider = divider;
    this.orderList = orderList;
    this.refreshLayout = refreshLayout;
    this.title = title;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable OrderListViewModel viewModel);

  @Nullable
  public OrderListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged; when attachToRoot is true the inflated layout
    // becomes a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderListBinding>inflateInternal(inflater, R.layout.activity_order_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<OrderListBinding>inflateInternal(inflater, R.layout.activity_order_list, null, false, component);
  }

  public static OrderListBinding bind(@NonNull View view) {
    // Binds a view that already exists, using the default component; that view must belong to
    // activity_order_list for the cast below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderListBinding bind(@NonNull View view, @Nullable Object component) {
    return (OrderListBinding)bind(component, view, R.layout.activity_order_list);
  }
}
