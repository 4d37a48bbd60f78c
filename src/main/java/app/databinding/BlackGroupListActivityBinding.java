/*
 * Connects the activity_black_group_list layout to a BlackGroupListViewModel. The static inflate
 * and bind methods route through ViewDataBinding, which builds the concrete subclass and passes
 * the layout's views to the constructor here. Overloads without a component argument fetch
 * DataBindingUtil's default component and forward to the deprecated overloads, so each entry point
 * ends with the same layout id. A subclass must implement setViewModel, and getViewModel reads
 * back the shared viewModel field.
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
import com.zm.cj.ui.group.detailGroup.settings.blackList.BlackGroupListViewModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class BlackGroupListActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView memberList;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @Bindable
  public BlackGroupListViewModel viewModel;

  /**
   * The local field count goes to ViewDataBinding unchanged, and the five views are stored exactly
   * as passed, so callers must hand over the views from this layout.
   */
  public BlackGroupListActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, View divider, RecyclerView memberList,
      TextView emptyText, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.divider = divider;
    this.memberList = memberList;
    this.emptyText = emptyText;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static BlackGroupListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is inflated detached, with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BlackGroupListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters for the
    // inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BlackGroupListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_black_group_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BlackGroupListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_black_group_list, null, false, component);
  }

  public static BlackGroupListActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlackGroupListActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from activity_black_group_list, because the inherited
    // bind resolves the binding by that layout id.
    return (BlackGroupListActivityBinding)bind(component, view, R.layout.activity_black_group_list);
  }

  @Nullable
  public BlackGroupListViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Abstract so the concrete binding decides how the model is stored and when the views refresh.
   */
  public abstract void setViewModel(@Nullable BlackGroupListViewModel viewModel);
}
