/*
 * Binds the activity_sell layout to typed references for its count and title text, avatar image,
 * divider, root ConstraintLayout and RecyclerView, plus a bindable SellViewModel. Every static
 * factory resolves to ViewDataBinding's inflateInternal or bind with R.layout.activity_sell. Each
 * uses DataBindingUtil's default component when none is given, then casts the result to this
 * class. Assigning the model is left to a concrete subclass through setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zm.cj.R;
import com.zm.cj.ui.sell.SellViewModel;

public abstract class ActivitySellBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextView countView;

  @androidx.annotation.NonNull
  public final TextView titleView;

  @androidx.annotation.NonNull
  public final ImageView avatarView;

  @androidx.annotation.NonNull
  public final View dividerView;

  @androidx.annotation.NonNull
  public final ConstraintLayout rootLayout;

  @androidx.annotation.NonNull
  public final RecyclerView listView;

  @Bindable
  public SellViewModel viewModel;

  /**
   * Parameter order (count, avatar, divider, list, title, root) differs from the field order, so
   * positional arguments must follow the parameters. The avatar arrives as itvAvatar and is kept
   * in avatarView.
   */
  public ActivitySellBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             TextView countView, ImageView itvAvatar, View dividerView,
                             RecyclerView listView, TextView titleView,
                             ConstraintLayout rootLayout) {
    // ViewDataBinding receives _localFieldCount as the number of observable fields it must watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.countView = countView;
    this.titleView = titleView;
    this.avatarView = itvAvatar;
    this.dividerView = dividerView;
    this.listView = listView;
    this.rootLayout = rootLayout;
  }

  @androidx.annotation.Nullable
  public SellViewModel getViewModel() {
    return viewModel;
  }

  @androidx.annotation.NonNull
  public static ActivitySellBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Delegates to the deprecated two-argument overload, which passes a null parent and
    // attachToRoot false, leaving the new root unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ActivitySellBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ActivitySellBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
                                            @androidx.annotation.Nullable Object bindingComponent) {
    // The cast is needed because inflateInternal is typed as ViewDataBinding. A mismatch between
    // R.layout.activity_sell and this class would surface as a ClassCastException here.
    return (ActivitySellBinding) inflateInternal(inflater, R.layout.activity_sell, root, attachToRoot, bindingComponent);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ActivitySellBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                            @androidx.annotation.Nullable Object bindingComponent) {
    return (ActivitySellBinding) inflateInternal(inflater, R.layout.activity_sell, null, false, bindingComponent);
  }

  public static ActivitySellBinding bind(@androidx.annotation.NonNull View view) {
    // Expects the root of an activity_sell layout, since the binding is resolved by that layout
    // id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySellBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
    return (ActivitySellBinding) bind(bindingComponent, view, R.layout.activity_sell);
  }

  /**
   * Abstract; a concrete subclass decides how the model is stored and pushed to the views.
   */
  public abstract void setViewModel(@androidx.annotation.Nullable SellViewModel viewModel);
}
