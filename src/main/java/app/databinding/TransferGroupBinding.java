/*
 * Gives typed access to the views of the activity_transfer_group layout and holds a bindable view
 * model. Each static bind and inflate overload ends in ViewDataBinding's bind or inflateInternal
 * with that layout ID and casts the result to this type. Overloads without a component argument
 * supply DataBindingUtil's default component. A concrete subclass implements setViewModel and
 * decides how the model updates these views.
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
import com.zm.cj.ui.group.detailGroup.settings.transferGroup.TransferGroupViewModel;

public abstract class TransferGroupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * getViewModel returns this directly; it is null until a view model is assigned, because the
   * constructor does not set it.
   */
  @Bindable
  public TransferGroupViewModel viewModel;

  /**
   * _localFieldCount goes to the base class unchanged; the five views are kept exactly as the
   * subclass resolved them.
   */
  public TransferGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, View divider, RecyclerView recyclerView, TextView titleText,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.divider = divider;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.rootLayout = rootLayout;
  }

  /**
   * Left to the concrete subclass, which decides whether and when the views rebind.
   */
  public abstract void setViewModel(@Nullable TransferGroupViewModel viewModel);

  @Nullable
  public TransferGroupViewModel getViewModel() {
    return viewModel;
  }

  public static TransferGroupBinding bind(@NonNull View view) {
    // Same as the two-argument form with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TransferGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (TransferGroupBinding)bind(component, view, R.layout.activity_transfer_group);
  }

  @NonNull
  public static TransferGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TransferGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot unchanged to the four-argument form, adding the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TransferGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TransferGroupBinding)inflateInternal(inflater, R.layout.activity_transfer_group, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TransferGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the new root gets no layout params from a
    // parent.
    return (TransferGroupBinding)inflateInternal(inflater, R.layout.activity_transfer_group, null, false, component);
  }
}
