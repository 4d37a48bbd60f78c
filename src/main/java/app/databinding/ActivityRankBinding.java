/*
 * Exposes the title, icon, divider, list, swipe-refresh container, empty-state text and root of
 * the rank layout, along with a nullable RankViewModel. inflate builds the activity_rank layout
 * through ViewDataBinding. bind attaches to a view already inflated from it. Overloads without a
 * component fill in DataBindingUtil's default component. A subclass implements setViewModel and
 * any refresh of the views.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zm.cj.R;
import com.zm.cj.ui.rank.RankViewModel;

public abstract class ActivityRankBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Returned unchanged by getViewModel; assigning it directly skips whatever rebind the subclass's
   * setViewModel requests.
   */
  @Bindable
  public RankViewModel mViewModel;

  /**
   * The views are resolved before this constructor runs; here they are only stored in final fields
   * after ViewDataBinding is set up.
   */
  public ActivityRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageView icon, View divider, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefresh, TextView emptyText, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.icon = icon;
    this.divider = divider;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.emptyText = emptyText;
    this.rootLayout = rootLayout;
  }

  public abstract void setViewModel(@Nullable RankViewModel viewModel);

  @Nullable
  public RankViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a real parent lets the root receive that parent's layout params; attachToRoot true
    // also adds the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityRankBinding>inflateInternal(inflater, R.layout.activity_rank, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityRankBinding>inflateInternal(inflater, R.layout.activity_rank, null, false, bindingComponent);
  }

  public static ActivityRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRankBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Only a view inflated from activity_rank gives a result of this type.
    return (ActivityRankBinding)bind(bindingComponent, view, R.layout.activity_rank);
  }
}
