/*
 * Keeps the views of activity_search_group as final fields: an image, an overlay, an
 * AppCompatEditText input, a RecyclerView list, a text view and the ConstraintLayout root. It also
 * holds a bindable SearchGroupViewModel. All inflate overloads reach inflateInternal with
 * activity_search_group. Those lacking a parent inflate with a null root and no attachment, and
 * those lacking a component fall back to DataBindingUtil.getDefaultComponent(). bind wraps an
 * already inflated view through the library's bind. setViewModel is abstract and left to a
 * subclass; getViewModel returns the field, which is null until supplied.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class SearchGroupBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final View overlayView;

  @NonNull
  public final AppCompatEditText searchInput;

  @NonNull
  public final RecyclerView groupList;

  @NonNull
  public final AppCompatTextView cancelText;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Read directly by getViewModel; nothing in this class assigns it.
   */
  @Bindable
  public SearchGroupViewModel viewModel;

  public SearchGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, View overlayView, AppCompatEditText searchInput,
      RecyclerView groupList, AppCompatTextView cancelText, ConstraintLayout rootLayout) {
    // Superclass setup comes first, with the component, root and local field count, and then each
    // view reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.overlayView = overlayView;
    this.searchInput = searchInput;
    this.groupList = groupList;
    this.cancelText = cancelText;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static SearchGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes through the (inflater, component) overload, giving no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true makes the new layout a child of root; false keeps it detached and uses
    // root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_search_group, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SearchGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_search_group, null, false, component);
  }

  public static SearchGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_search_group, as the cast requires.
    return (SearchGroupBinding)bind(component, view, R.layout.activity_search_group);
  }

  @Nullable
  public SearchGroupViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable SearchGroupViewModel viewModel);
}
