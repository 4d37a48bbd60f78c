/*
 * Exposes the back button, divider, list, swipe-refresh container, title and root of the
 * exchange-log layout, plus a nullable ExchangeLogViewModel. Callers build it with an inflate
 * overload or attach it to an existing view with bind. The overloads without a component argument
 * look up DataBindingUtil's default component and forward. The deprecated overloads give
 * ViewDataBinding the activity_exchange_log layout id. setViewModel is abstract, so an
 * implementing subclass decides when bound values are refreshed.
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
import com.zm.cj.ui.cabin.exchangeLog.ExchangeLogViewModel;

public abstract class ActivityExchangeLogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Read back by getViewModel; set it through setViewModel so the implementation can schedule a
   * rebind, which a plain field write does not do.
   */
  @Bindable
  public ExchangeLogViewModel mViewModel;

  /**
   * Each view parameter is stored once in a final field, so the references stay fixed for the life
   * of the binding.
   */
  public ActivityExchangeLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backButton, View divider, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefresh, AppCompatTextView titleText, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.divider = divider;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.titleText = titleText;
    this.rootLayout = rootLayout;
  }

  public abstract void setViewModel(@Nullable ExchangeLogViewModel viewModel);

  @Nullable
  public ExchangeLogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityExchangeLogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root view is created detached and without container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityExchangeLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; when it is false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExchangeLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityExchangeLogBinding>inflateInternal(inflater, R.layout.activity_exchange_log, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityExchangeLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityExchangeLogBinding>inflateInternal(inflater, R.layout.activity_exchange_log, null, false, bindingComponent);
  }

  public static ActivityExchangeLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExchangeLogBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Valid only for a view built from activity_exchange_log; for any other view the cast or the
    // lookup for that layout id does not yield this type.
    return (ActivityExchangeLogBinding)bind(bindingComponent, view, R.layout.activity_exchange_log);
  }
}
