/*
 * Connects the activity_group layout to a GroupViewModel. Callers obtain an instance through
 * inflate, which creates the view tree, or through bind, which wraps a view already inflated from
 * that layout. Both paths reach ViewDataBinding with R.layout.activity_group, and that code calls
 * the constructor with the six views. The short overloads insert DataBindingUtil's default
 * component before delegating. The model lives in the @Bindable viewModel field; a subclass writes
 * it through setViewModel, and getViewModel reads it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zm.cj.R;
import com.zm.cj.ui.group.GroupViewModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class GroupActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView memberList;

  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @Bindable
  public GroupViewModel viewModel;

  /**
   * The views arrive already resolved from the layout and are kept final, so they never point at
   * other views for the life of the binding.
   */
  public GroupActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, AppCompatImageView avatarImage, View divider,
      RecyclerView memberList, AppCompatTextView countText, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.avatarImage = avatarImage;
    this.divider = divider;
    this.memberList = memberList;
    this.countText = countText;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static GroupActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToRoot false, so the returned root is not yet in any
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GroupActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate path ends here or in the two-argument deprecated overload, both passing the
    // same layout id to inflateInternal.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_group, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GroupActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_group, null, false, component);
  }

  public static GroupActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting assumes the view was inflated from activity_group; a view from another layout makes
    // the inherited bind return a different binding type.
    return (GroupActivityBinding)bind(component, view, R.layout.activity_group);
  }

  @Nullable
  public GroupViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Left to the concrete subclass, which owns the update of the views.
   */
  public abstract void setViewModel(@Nullable GroupViewModel viewModel);
}
