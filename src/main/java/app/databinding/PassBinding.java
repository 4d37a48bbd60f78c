/*
 * Gives typed access to four views of the activity_pass layout (the image view, divider, title
 * text and root ConstraintLayout) and holds a bindable PassViewModel. Each static factory resolves
 * to ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_pass. The
 * object returned is the layout's concrete subclass, which supplies setViewModel.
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

import com.zm.cj.R;
import com.zm.cj.ui.menu.user.pass.PassViewModel;

public abstract class PassBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final AppCompatImageView imageView;

  @androidx.annotation.NonNull
  public final View divider;

  @androidx.annotation.NonNull
  public final AppCompatTextView titleText;

  @androidx.annotation.NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Null until setViewModel runs. getViewModel returns whatever was stored last.
   */
  @androidx.databinding.Bindable
  public PassViewModel viewModel;

  /**
   * The views arrive already located, and the constructor only stores them, so each final field
   * refers to the same view for the binding's lifetime.
   */
  public PassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, View divider, AppCompatTextView titleText,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.divider = divider;
    this.titleText = titleText;
    this.rootLayout = rootLayout;
  }

  public abstract void setViewModel(@androidx.annotation.Nullable PassViewModel viewModel);

  @androidx.annotation.Nullable
  public PassViewModel getViewModel() {
    return viewModel;
  }

  @androidx.annotation.NonNull
  public static PassBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static PassBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    // The three-argument form only adds the default component. The two- and four-argument
    // overloads that take a component are deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static PassBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return (PassBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_pass, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static PassBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    return (PassBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_pass, null, false, component);
  }

  /**
   * Binds to a view already inflated from activity_pass instead of creating new views.
   */
  public static PassBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PassBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    return (PassBinding)ViewDataBinding.bind(component, view, R.layout.activity_pass);
  }
}
