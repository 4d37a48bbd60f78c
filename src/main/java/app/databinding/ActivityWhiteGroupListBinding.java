/*
 * Declares the binding for R.layout.activity_white_group_list: backIcon, divider, the whiteList
 * RecyclerView, emptyText and rootLayout, plus a whiteGroupListViewModel variable. The constructor
 * fixes the view references; the abstract setter leaves handling of a new model to the concrete
 * binding. Each factory either inflates the layout or binds an existing tree, supplying
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zm.cj.R;
import com.zm.cj.ui.group.detailGroup.settings.whiteList.WhiteGroupListViewModel;

public abstract class ActivityWhiteGroupListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView whiteList;

  @Bindable
  public WhiteGroupListViewModel whiteGroupListViewModel;

  /**
   * Views arrive as backIcon, divider, whiteList, emptyText, rootLayout, which differs from the
   * field order; a subclass must keep this parameter order.
   */
  public ActivityWhiteGroupListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backIcon, View divider, RecyclerView whiteList,
      TextView emptyText, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.divider = divider;
    this.whiteList = whiteList;
    this.emptyText = emptyText;
    this.rootLayout = rootLayout;
  }

  public abstract void setWhiteGroupListViewModel(@Nullable WhiteGroupListViewModel whiteGroupListViewModel);

  @Nullable
  public WhiteGroupListViewModel getWhiteGroupListViewModel() {
    return whiteGroupListViewModel;
  }

  @NonNull
  public static ActivityWhiteGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWhiteGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view joins root; with false root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWhiteGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_white_group_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityWhiteGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, leaving placement of the root view to the caller.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_white_group_list, null, false, component);
  }

  public static ActivityWhiteGroupListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWhiteGroupListBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view tree inflated from activity_white_group_list.
    return (ActivityWhiteGroupListBinding)ViewDataBinding.bind(component, view, R.layout.activity_white_group_list);
  }
}
