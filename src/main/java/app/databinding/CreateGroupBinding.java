/*
 * Holds direct references to the views of the activity_create_group layout, plus a bindable
 * CreateGroupViewModel, and offers static factories that build the binding. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with that layout id. Callers that give no parent get a
 * null root and no attachment. bind wraps a view that is already inflated, using the library's
 * bind call. Overloads without a component pass DataBindingUtil.getDefaultComponent(). A concrete
 * subclass supplies setViewModel, and getViewModel only returns the field, which starts null.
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
import com.zm.cj.ui.group.createGroup.CreateGroupViewModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class CreateGroupBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final View overlayView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Starts null; getViewModel returns it as is, and setViewModel is the declared way to supply it.
   */
  @Bindable
  public CreateGroupViewModel viewModel;

  public CreateGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, View overlayView, AppCompatTextView titleText,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.overlayView = overlayView;
    this.titleText = titleText;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static CreateGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the layout is inflated with no parent and is left
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_create_group, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_create_group, null, false, component);
  }

  public static CreateGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreateGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view that was inflated from activity_create_group.
    return (CreateGroupBinding)bind(component, view, R.layout.activity_create_group);
  }

  @Nullable
  public CreateGroupViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable CreateGroupViewModel viewModel);
}
