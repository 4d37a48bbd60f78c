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

/**
 * Abstract binding for activity_cash. The concrete subclass implements setViewModel and rebinding.
 */
public abstract class CashBinding extends ViewDataBinding {
  @g.o0_2
  public final AppCompatTextView titleText;

  @g.o0_2
  public final AppCompatImageView imageView;

  @g.o0_2
  public final View divider;

  @g.o0_2
  public final RecyclerView recyclerView;

  @g.o0_2
  public final AppCompatTextView emptyText;

  @g.o0_2
  public final ConstraintLayout rootLayout;

  @androidx.databinding.Bindable
  public CashViewModel viewModel;

  /**
   * The six view references are resolved once from the inflated layout and stay fixed for the
   * binding's life. _localFieldCount is the number of observable fields the subclass tracks.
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

  /**
   * A null model is accepted. The subclass stores it and schedules a rebind.
   */
  public abstract void setViewModel(@g.q0_2 CashViewModel viewModel);

  @g.q0_2
  public CashViewModel getViewModel() {
    return viewModel;
  }

  @g.o0_2
  public static CashBinding inflate(@g.o0_2 LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @g.o0_2
  public static CashBinding inflate(@g.o0_2 LayoutInflater inflater,
      @g.q0_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @g.o0_2
  @Deprecated
  public static CashBinding inflate(@g.o0_2 LayoutInflater inflater,
      @g.q0_2 ViewGroup root, boolean attachToRoot, @g.q0_2 Object component) {
    // All inflate overloads funnel here with the layout fixed to activity_cash, so the cast always
    // matches.
    return (CashBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_cash, root, attachToRoot, component);
  }

  @g.o0_2
  @Deprecated
  public static CashBinding inflate(@g.o0_2 LayoutInflater inflater, @g.q0_2 Object component) {
    return (CashBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_cash, null, false, component);
  }

  public static CashBinding bind(@g.o0_2 View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CashBinding bind(@g.o0_2 View view, @g.q0_2 Object component) {
    // The view is expected to be the root of an inflated activity_cash layout.
    return (CashBinding)ViewDataBinding.bind(component, view, R.layout.activity_cash);
  }
}
