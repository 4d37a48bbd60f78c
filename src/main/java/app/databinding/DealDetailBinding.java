/*
 * Gives typed access to the views of the activity_deal_detail layout (back button, divider, list,
 * pull-to-refresh container, title and toolbar), plus a bindable DealDetailViewModel slot. Callers
 * get an instance from one of the static inflate or bind methods. Each overload without a
 * component argument fills in DataBindingUtil.getDefaultComponent() and forwards to the overload
 * that calls into ViewDataBinding. The constructor only stores the view references it is handed,
 * and setViewModel is left to a subclass, so this class never pushes view model data into the
 * views itself.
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
import com.zm.cj.ui.deal.detail.DealDetailViewModel;

public abstract class DealDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView dealList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Backing field for getViewModel. It stays null until a setViewModel implementation or other
   * code assigns it.
   */
  @Bindable
  public DealDetailViewModel mViewModel;

  public DealDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backButton, View divider, RecyclerView dealList,
      SwipeRefreshLayout refreshLayout, AppCompatTextView title, ConstraintLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.divider = divider;
    this.dealList = dealList;
    this.refreshLayout = refreshLayout;
    this.title = title;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable DealDetailViewModel viewModel);

  @Nullable
  public DealDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DealDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DealDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, the same as passing null and false through the
    // component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DealDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DealDetailBinding>inflateInternal(inflater, R.layout.activity_deal_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DealDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DealDetailBinding>inflateInternal(inflater, R.layout.activity_deal_detail, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The cast in the two-argument overload requires that
   * view to come from activity_deal_detail.
   */
  public static DealDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DealDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (DealDetailBinding)bind(component, view, R.layout.activity_deal_detail);
  }
}
