/*
 * Defines the binding for the activity_appeal layout. It holds the five views the layout exposes,
 * a bindable AppealViewModel slot, and static factories that either inflate the layout or attach
 * to a view that is already inflated. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_appeal, and the short overloads fill in
 * DataBindingUtil.getDefaultComponent(). Storing the model and scheduling a rebind are left to
 * subclasses through the abstract setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zm.cj.R;
import com.zm.cj.ui.login.appeal.AppealViewModel;

public abstract class AppealActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatTextView tvAction;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @Bindable
  public AppealViewModel mViewModel;

  /**
   * Only stores the view references that the caller passes in. _localFieldCount is forwarded to
   * ViewDataBinding, which sizes its listener slots for observable fields from it.
   */
  public AppealActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle, AppCompatImageView ivBack, View viewDivider, AppCompatTextView tvAction,
      ConstraintLayout layoutRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.ivBack = ivBack;
    this.viewDivider = viewDivider;
    this.tvAction = tvAction;
    this.layoutRoot = layoutRoot;
  }

  public abstract void setViewModel(@Nullable AppealViewModel viewModel);

  @Nullable
  public AppealViewModel getViewModel() {
    // Returns the field as it was last assigned, so it is null until a model is assigned.
    return mViewModel;
  }

  @NonNull
  public static AppealActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppealActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppealActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_appeal, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AppealActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_appeal, null, false, component);
  }

  public static AppealActivityBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_appeal instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppealActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.bind(component, view, R.layout.activity_appeal);
  }
}
