/*
 * Gives typed references to the views of the activity_sell_detail layout: an info TextView, the
 * back button, title, toolbar and divider, and an item RecyclerView inside a SwipeRefreshLayout.
 * It also holds a bindable SellDetailViewModel. Static inflate and bind methods create instances;
 * those without a component argument supply DataBindingUtil.getDefaultComponent() and delegate.
 * The constructor only records the views it is given, and setViewModel is abstract, so this class
 * moves no data into the views itself.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zm.cj.R;
import com.zm.cj.ui.sell.detail.SellDetailViewModel;

public abstract class SellDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView infoText;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Read by getViewModel; null until an implementation of setViewModel or other code fills it.
   */
  @Bindable
  public SellDetailViewModel mViewModel;

  /**
   * The seven view arguments are stored in the order given. _localFieldCount is handed to
   * ViewDataBinding untouched.
   */
  public SellDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView infoText, AppCompatImageView backButton, View divider, RecyclerView itemList,
      SwipeRefreshLayout refreshLayout, AppCompatTextView title, ConstraintLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoText = infoText;
    this.backButton = backButton;
    this.divider = divider;
    this.itemList = itemList;
    this.refreshLayout = refreshLayout;
    this.title = title;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable SellDetailViewModel viewModel);

  @Nullable
  public SellDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SellDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; otherwise root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SellDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SellDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SellDetailBinding>inflateInternal(inflater, R.layout.activity_sell_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SellDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached from any parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<SellDetailBinding>inflateInternal(inflater, R.layout.activity_sell_detail, null, false, component);
  }

  public static SellDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SellDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever ViewDataBinding.bind returns for activity_sell_detail, so the view has to
    // come from that layout.
    return (SellDetailBinding)bind(component, view, R.layout.activity_sell_detail);
  }
}
