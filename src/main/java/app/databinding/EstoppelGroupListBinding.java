/*
 * Declares the binding type for the estoppel group list screen. It exposes the back button,
 * divider, list, title and top bar views as final fields and holds the bindable view model, whose
 * setter is left abstract. Every inflate overload ends in inflateInternal with
 * activity_estoppel_group_list, and the bind overloads wrap an already inflated view of that
 * layout. Overloads without a component argument pass DataBindingUtil's default component.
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
import com.zm.cj.ui.group.detailGroup.settings.estoppelList.EstoppelGroupListViewModel;

public abstract class EstoppelGroupListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout viewTop;

  @Bindable
  public EstoppelGroupListViewModel viewModel;

  public EstoppelGroupListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, View divider, RecyclerView recyclerView, TextView titleText,
      ConstraintLayout viewTop) {
    // The views arrive already resolved, so this constructor only stores them; the local field
    // count goes unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.divider = divider;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.viewTop = viewTop;
  }

  public abstract void setViewModel(@Nullable EstoppelGroupListViewModel viewModel);

  @Nullable
  public EstoppelGroupListViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static EstoppelGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EstoppelGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the hierarchy is returned unattached. The
    // layout's root params are not applied until the caller adds it to a container.
    return ViewDataBinding.<EstoppelGroupListBinding>inflateInternal(inflater, R.layout.activity_estoppel_group_list, null, false, component);
  }

  @NonNull
  public static EstoppelGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EstoppelGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root. When it is false, root only
    // supplies layout params.
    return ViewDataBinding.<EstoppelGroupListBinding>inflateInternal(inflater, R.layout.activity_estoppel_group_list, root, attachToRoot, component);
  }

  public static EstoppelGroupListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EstoppelGroupListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_estoppel_group_list, the layout id
    // passed to bind.
    return (EstoppelGroupListBinding)bind(component, view, R.layout.activity_estoppel_group_list);
  }
}
