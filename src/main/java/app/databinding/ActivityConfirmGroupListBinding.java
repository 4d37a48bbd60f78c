/*
 * Holds typed references to the views of the confirm-group-list layout and a nullable
 * ConfirmGroupListViewModel. Static factories either inflate that layout or wrap a view already
 * inflated from it. The overloads that take no component fetch DataBindingUtil's default component
 * and forward to the deprecated overloads, which pass the layout id to ViewDataBinding. A concrete
 * subclass supplies setViewModel and the binding logic.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zm.cj.R;
import com.zm.cj.ui.group.detailGroup.settings.confirmList.ConfirmGroupListViewModel;

public abstract class ActivityConfirmGroupListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * getViewModel returns this field unchanged; assign it through setViewModel, because writing the
   * field alone marks nothing for rebinding.
   */
  @Bindable
  public ConfirmGroupListViewModel mViewModel;

  /**
   * The subclass looks up the views before this call; _localFieldCount tells ViewDataBinding how
   * many observables the subclass may register.
   */
  public ActivityConfirmGroupListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, View divider, RecyclerView recyclerView,
      TextView titleText, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.divider = divider;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.rootLayout = rootLayout;
  }

  public abstract void setViewModel(@Nullable ConfirmGroupListViewModel viewModel);

  @Nullable
  public ConfirmGroupListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityConfirmGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view gets no layout params from a container and is left unattached; use
    // the three-argument overload when a ViewGroup is known.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityConfirmGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfirmGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityConfirmGroupListBinding>inflateInternal(inflater, R.layout.activity_confirm_group_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityConfirmGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityConfirmGroupListBinding>inflateInternal(inflater, R.layout.activity_confirm_group_list, null, false, bindingComponent);
  }

  public static ActivityConfirmGroupListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfirmGroupListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from activity_confirm_group_list, the layout id
    // handed to ViewDataBinding here.
    return (ActivityConfirmGroupListBinding)bind(bindingComponent, view, R.layout.activity_confirm_group_list);
  }
}
