package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zm.cj.R;
import com.zm.cj.ui.group.searchGroup.SearchGroupViewModel;

import g.o0_2;
import g.q0_2;

/**
 * Binding for activity_search_group: a search input, a group list and a cancel text, plus shared
 * image, overlay and root views.
 */
public abstract class SearchGroupBinding extends ViewDataBinding {
  @o0_2
  public final AppCompatImageView imageView;

  @o0_2
  public final View overlayView;

  @o0_2
  public final AppCompatEditText searchInput;

  @o0_2
  public final RecyclerView groupList;

  @o0_2
  public final AppCompatTextView cancelText;

  @o0_2
  public final ConstraintLayout rootLayout;

  @Bindable
  public SearchGroupViewModel viewModel;

  public SearchGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, View overlayView, AppCompatEditText searchInput,
      RecyclerView groupList, AppCompatTextView cancelText, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.overlayView = overlayView;
    this.searchInput = searchInput;
    this.groupList = groupList;
    this.cancelText = cancelText;
    this.rootLayout = rootLayout;
  }

  @o0_2
  public static SearchGroupBinding inflate(@o0_2 LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @o0_2
  public static SearchGroupBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @o0_2
  @Deprecated
  public static SearchGroupBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup root, boolean attachToRoot, @q0_2 Object component) {
    // Every inflate path uses activity_search_group, so views from any other layout cannot back
    // this binding.
    return inflateInternal(inflater, R.layout.activity_search_group, root, attachToRoot, component);
  }

  @o0_2
  @Deprecated
  public static SearchGroupBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 Object component) {
    return inflateInternal(inflater, R.layout.activity_search_group, null, false, component);
  }

  public static SearchGroupBinding bind(@o0_2 View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchGroupBinding bind(@o0_2 View view, @q0_2 Object component) {
    // Binds a view already inflated from activity_search_group.
    return (SearchGroupBinding)bind(component, view, R.layout.activity_search_group);
  }

  @q0_2
  public SearchGroupViewModel getViewModel() {
    return viewModel;
  }

  /**
   * A subclass implements this to push search state into the views.
   */
  public abstract void setViewModel(@q0_2 SearchGroupViewModel viewModel);
}
