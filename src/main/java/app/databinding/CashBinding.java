/*
 * Holds direct references to six views of the activity_cash layout and a bindable CashViewModel
 * slot, and offers static factories that either inflate that layout or attach to a view that is
 * already inflated. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.activity_cash, so the object returned is the concrete subclass for that layout id.
 * Callers inflate or bind first, then pass a model to setViewModel, which the concrete subclass
 * implements.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zm.cj.R;
import com.zm.cj.ui.cabin.cash.CashViewModel;

public abstract class CashBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final AppCompatTextView titleText;

  @androidx.annotation.NonNull
  public final AppCompatImageView imageView;

  @androidx.annotation.NonNull
  public final View divider;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final AppCompatTextView emptyText;

  @androidx.annotation.NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Holds the last model given to setViewModel. It is null until then, and getViewModel returns it
   * as is.
   */
  @androidx.databinding.Bindable
  public CashViewModel viewModel;

  /**
   * Receives views that were already located in the inflated hierarchy. _localFieldCount is the
   * number of observable slots the subclass will track.
   */
  public CashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, AppCompatImageView imageView, View divider,
      RecyclerView recyclerView, AppCompatTextView emptyText, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.imageView = imageView;
    this.divider = divider;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
    this.rootLayout = rootLayout;
  }

  public abstract void setViewModel(@androidx.annotation.Nullable CashViewModel viewModel);

  @androidx.annotation.Nullable
  public CashViewModel getViewModel() {
    return viewModel;
  }

  @androidx.annotation.NonNull
  public static CashBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // This form builds a detached hierarchy: it goes through the component overload below, which
    // inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static CashBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static CashBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return (CashBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_cash, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static CashBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    return (CashBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_cash, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating one, and passes the activity_cash id so the
   * library looks up the binding for that layout.
   */
  public static CashBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CashBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    return (CashBinding)ViewDataBinding.bind(component, view, R.layout.activity_cash);
  }
}
