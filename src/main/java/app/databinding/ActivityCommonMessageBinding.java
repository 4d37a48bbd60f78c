/*
 * Declares the abstract binding for the activity_common_message layout, exposing its back button,
 * divider, user list, title text and toolbar as final fields, along with a bindable view model.
 * The static inflate and bind factories all resolve against R.layout.activity_common_message. The
 * shorter overloads fill in DataBindingUtil.getDefaultComponent() and delegate to the overloads
 * that take a component. setViewModel is abstract, so a concrete subclass decides how the model is
 * stored and when views are rebound.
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
import com.zm.cj.ui.message.common.CommonMessageViewModel;

public abstract class ActivityCommonMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView groupUserList;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * getViewModel returns this field as it stands, so it reads null until something assigns a
   * model.
   */
  @Bindable
  public CommonMessageViewModel mViewModel;

  public ActivityCommonMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, View divider, RecyclerView groupUserList, TextView titleView,
      ConstraintLayout toolbar) {
    // The local field count tells the base class how many observable fields this binding may
    // register listeners on.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.divider = divider;
    this.groupUserList = groupUserList;
    this.titleView = titleView;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable CommonMessageViewModel viewModel);

  @Nullable
  public CommonMessageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCommonMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component means any binding adapters configured through DataBindingUtil
    // apply to the inflated views.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the matching binding; when attachToRoot is
    // true the new view is added to root.
    return ViewDataBinding.<ActivityCommonMessageBinding>inflateInternal(inflater, R.layout.activity_common_message, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommonMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attachment, the inflated view has no parent, so the caller must add
    // it somewhere itself.
    return ViewDataBinding.<ActivityCommonMessageBinding>inflateInternal(inflater, R.layout.activity_common_message, null, false, component);
  }

  public static ActivityCommonMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id on an already inflated view, and the
    // cast narrows it to this type.
    return (ActivityCommonMessageBinding)bind(component, view, R.layout.activity_common_message);
  }
}
