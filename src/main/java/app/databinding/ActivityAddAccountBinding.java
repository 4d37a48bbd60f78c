/*
 * Declares the view holder for the add-account screen layout. It keeps references to an image, a
 * divider, a title text and the root constraint layout, plus a bindable view model that concrete
 * subclasses apply through setViewModel. The static inflate and bind factories end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the activity_add_account layout id,
 * so callers receive whichever concrete binding the library maps to that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zm.cj.R;
import com.zm.cj.ui.cabin.addAccount.AddAccountViewModel;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivityAddAccountBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;
  @NonNull
  public final View divider;
  @NonNull
  public final AppCompatTextView titleText;
  @NonNull
  public final ConstraintLayout rootLayout;
  /**
   * Holds the last view model given; getViewModel returns it as is, and it stays null until one is
   * set.
   */
  @Bindable
  public AddAccountViewModel viewModel;

  public ActivityAddAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, View divider, AppCompatTextView titleText,
      ConstraintLayout rootLayout) {
    // The local field count tells the base class how many observables this binding may register
    // listeners for.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.divider = divider;
    this.titleText = titleText;
    this.rootLayout = rootLayout;
  }

  public abstract void setViewModel(@Nullable AddAccountViewModel viewModel);

  @Nullable
  public AddAccountViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityAddAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // The convenience overloads fill in the default binding component, so callers need not pass
    // one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_account, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAddAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_account, null, false, component);
  }

  public static ActivityAddAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library returns the binding registered for activity_add_account.
    return (ActivityAddAccountBinding)ViewDataBinding.bind(component, view, R.layout.activity_add_account);
  }
}
