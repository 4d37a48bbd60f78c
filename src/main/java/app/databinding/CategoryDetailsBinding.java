/*
 * Gives typed access to the views of the activity_category_details layout and holds a bindable
 * view model. Every static bind and inflate overload ends in ViewDataBinding's bind or
 * inflateInternal with that layout ID, and the result is cast to this type. Overloads without a
 * component argument pass DataBindingUtil's default component. A concrete subclass decides how
 * setViewModel stores the model and refreshes the views.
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
import com.zm.cj.ui.shop.category.CategoryDetailsViewModel;

public abstract class CategoryDetailsBinding extends ViewDataBinding {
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
   * getViewModel returns this as-is; it is null until a view model is assigned, since the
   * constructor leaves it unset.
   */
  @Bindable
  public CategoryDetailsViewModel viewModel;

  /**
   * _localFieldCount goes straight to the base class, which sizes its observed-field tracking from
   * it; the five views are stored exactly as the subclass resolved them.
   */
  public CategoryDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * Implemented by the concrete subclass, which also handles any rebinding a new model needs.
   */
  public abstract void setViewModel(@Nullable CategoryDetailsViewModel viewModel);

  @Nullable
  public CategoryDetailsViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Uses the default component, so it is the same as calling the two-argument form with
   * DataBindingUtil.getDefaultComponent().
   */
  public static CategoryDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (CategoryDetailsBinding)bind(component, view, R.layout.activity_category_details);
  }

  @NonNull
  public static CategoryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CategoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component; root and attachToRoot reach
    // the inflater unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CategoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CategoryDetailsBinding)inflateInternal(inflater, R.layout.activity_category_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CategoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the new root gets no layout params from a
    // parent.
    return (CategoryDetailsBinding)inflateInternal(inflater, R.layout.activity_category_details, null, false, component);
  }
}
