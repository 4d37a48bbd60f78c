/*
 * Declares the binding for R.layout.activity_pack_good: backIcon, divider, the goodList
 * RecyclerView, refreshLayout (a SwipeRefreshLayout), titleText and rootLayout, plus a
 * packGoodViewModel variable. Views are set once in the constructor and, being final, never
 * reassigned; the abstract setPackGoodViewModel leaves model handling to the concrete binding.
 * Factories without a component use DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads that inflate or bind with R.layout.activity_pack_good.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zm.cj.R;
import com.zm.cj.ui.cabin.packGood.PackGoodViewModel;

public abstract class ActivityPackGoodBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView goodList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @Bindable
  public PackGoodViewModel packGoodViewModel;

  /**
   * The six view arguments follow the field order, ending with rootLayout.
   */
  public ActivityPackGoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backIcon, View divider, RecyclerView goodList,
      SwipeRefreshLayout refreshLayout, AppCompatTextView titleText, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.divider = divider;
    this.goodList = goodList;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
    this.rootLayout = rootLayout;
  }

  public abstract void setPackGoodViewModel(@Nullable PackGoodViewModel packGoodViewModel);

  @Nullable
  public PackGoodViewModel getPackGoodViewModel() {
    return packGoodViewModel;
  }

  @NonNull
  public static ActivityPackGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPackGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, root only supplies layout parameters and the
    // caller attaches the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPackGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_pack_good, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPackGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment; the returned binding's root view is free for the caller to
    // place.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_pack_good, null, false, component);
  }

  public static ActivityPackGoodBinding bind(@NonNull View view) {
    // For a view tree that already exists, inflated from activity_pack_good.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPackGoodBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPackGoodBinding)ViewDataBinding.bind(component, view, R.layout.activity_pack_good);
  }
}
