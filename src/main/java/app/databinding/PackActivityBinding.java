/*
 * Connects the activity_pack layout to a PackViewModel. inflate builds the view tree from
 * R.layout.activity_pack, and bind wraps one already built. Both go through ViewDataBinding, which
 * hands the five views to the constructor. The overloads without a component fetch
 * DataBindingUtil's default component first. The model sits in the @Bindable viewModel field,
 * written by the subclass's setViewModel and read by getViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zm.cj.R;
import com.zm.cj.ui.cabin.pack.PackViewModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class PackActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Holds the screen's model for layout expressions; null until something assigns it.
   */
  @Bindable
  public PackViewModel viewModel;

  /**
   * The five views are stored as given and never replaced afterwards.
   */
  public PackActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, View divider, RecyclerView itemList, TextView emptyText,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.divider = divider;
    this.itemList = itemList;
    this.emptyText = emptyText;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static PackActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached and the caller decides where the root
    // goes.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stands in for the component argument, and every inflate overload ends
    // at inflateInternal with the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_pack, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_pack, null, false, component);
  }

  public static PackActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PackActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Correct only for a view inflated from activity_pack; the inherited bind looks the binding up
    // by that id.
    return (PackActivityBinding)bind(component, view, R.layout.activity_pack);
  }

  @Nullable
  public PackViewModel getViewModel() {
    return viewModel;
  }

  /**
   * The concrete binding implements how the model is kept and how the views refresh.
   */
  public abstract void setViewModel(@Nullable PackViewModel viewModel);
}
