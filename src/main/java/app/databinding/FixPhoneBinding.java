/*
 * Abstract binding for the activity_fix_phone layout that exposes its seven views as final fields
 * and holds a FixPhoneViewModel. The constructor fills the view fields from its arguments. The
 * static inflate and bind methods create or attach the binding; each overload without a component
 * passes DataBindingUtil.getDefaultComponent() to the deprecated overload that takes one, which
 * calls ViewDataBinding with the layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zm.cj.R;
import com.zm.cj.ui.menu.user.fixPhone.FixPhoneViewModel;

public abstract class FixPhoneBinding extends ViewDataBinding {
  @Bindable
  public FixPhoneViewModel mViewModel;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView hintText;

  @NonNull
  public final AppCompatEditText phoneEditText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final View underline;

  /**
   * Callers must pass the views in this parameter order, which differs from the order of the
   * fields. Mixing up arguments of the same type, such as the two Views or the two text views,
   * would bind the wrong view without any error.
   */
  public FixPhoneBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final AppCompatImageView backButton, final View divider,
      final AppCompatEditText phoneEditText, final View underline,
      final AppCompatTextView statusText, final ConstraintLayout rootLayout,
      final AppCompatTextView hintText) {
    // _localFieldCount tells the base class how many observables this binding may watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.divider = divider;
    this.phoneEditText = phoneEditText;
    this.underline = underline;
    this.statusText = statusText;
    this.rootLayout = rootLayout;
    this.hintText = hintText;
  }

  public abstract void setViewModel(@Nullable FixPhoneViewModel viewModel);

  @Nullable
  public FixPhoneViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FixPhoneBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FixPhoneBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FixPhoneBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // With attachToRoot false, the root only supplies layout params, as with LayoutInflater.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_fix_phone, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FixPhoneBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Inflates with no parent, so the root is detached and has no parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_fix_phone, null, false, component);
  }

  public static FixPhoneBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FixPhoneBinding bind(@NonNull final View view, @Nullable final Object component) {
    // The cast means the view is expected to be the root of an activity_fix_phone layout.
    return (FixPhoneBinding)ViewDataBinding.bind(component, view, R.layout.activity_fix_phone);
  }
}
