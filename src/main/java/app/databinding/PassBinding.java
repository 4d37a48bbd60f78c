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

/**
 * Abstract binding for the activity_pass layout. A concrete subclass supplies setViewModel and the
 * actual rebinding logic.
 */
public abstract class PassBinding extends ViewDataBinding {
  @g.o0_2
  public final AppCompatImageView imageView;

  @g.o0_2
  public final View divider;

  @g.o0_2
  public final AppCompatTextView titleText;

  @g.o0_2
  public final ConstraintLayout rootLayout;

  @androidx.databinding.Bindable
  public PassViewModel viewModel;

  /**
   * The view references are resolved once from the inflated layout and never change.
   * _localFieldCount is the number of observable fields the subclass tracks.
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

  /**
   * A null model is accepted. The subclass stores it and schedules a rebind.
   */
  public abstract void setViewModel(@g.q0_2 PassViewModel viewModel);

  @g.q0_2
  public PassViewModel getViewModel() {
    return viewModel;
  }

  @g.o0_2
  public static PassBinding inflate(@g.o0_2 LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @g.o0_2
  public static PassBinding inflate(@g.o0_2 LayoutInflater inflater, @g.q0_2 ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @g.o0_2
  @Deprecated
  public static PassBinding inflate(@g.o0_2 LayoutInflater inflater, @g.q0_2 ViewGroup root,
      boolean attachToRoot, @g.q0_2 Object component) {
    // Every inflate overload ends here with the layout fixed to activity_pass, so the cast always
    // matches this class.
    return (PassBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_pass, root, attachToRoot, component);
  }

  @g.o0_2
  @Deprecated
  public static PassBinding inflate(@g.o0_2 LayoutInflater inflater, @g.q0_2 Object component) {
    return (PassBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_pass, null, false, component);
  }

  public static PassBinding bind(@g.o0_2 View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PassBinding bind(@g.o0_2 View view, @g.q0_2 Object component) {
    // The view is expected to be the root of an inflated activity_pass layout.
    return (PassBinding)ViewDataBinding.bind(component, view, R.layout.activity_pass);
  }
}
