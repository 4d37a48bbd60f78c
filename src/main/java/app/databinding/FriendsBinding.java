/*
 * Holds typed references to the activity_friends views, which include an ExpandableRecyclerView
 * and a second text view, along with a bindable FriendsViewModel. Callers create the binding
 * through static factories. Each inflate overload resolves to inflateInternal for that layout.
 * Where no component is given, DataBindingUtil.getDefaultComponent() is used, and where no parent
 * is given, the layout is inflated with a null root and left unattached. bind adopts an existing
 * view instead of inflating. setViewModel is left to a concrete subclass, while getViewModel
 * simply reads the field.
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

import com.zm.cj.R;
import com.zm.cj.adapter.ExpandableRecyclerView;
import com.zm.cj.ui.menu.friends.FriendsViewModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FriendsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final View overlayView;

  @NonNull
  public final ExpandableRecyclerView friendsList;

  @NonNull
  public final AppCompatTextView emptyText;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Null until supplied; getViewModel hands back this field without any checks.
   */
  @Bindable
  public FriendsViewModel viewModel;

  public FriendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, AppCompatImageView imageView, View overlayView,
      ExpandableRecyclerView friendsList, AppCompatTextView emptyText,
      ConstraintLayout rootLayout) {
    // The superclass takes the component, root view and local field count before the six view
    // references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.imageView = imageView;
    this.overlayView = overlayView;
    this.friendsList = friendsList;
    this.emptyText = emptyText;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static FriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the (inflater, component) overload, so there is no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the result to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_friends, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_friends, null, false, component);
  }

  public static FriendsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FriendsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in is expected to come from activity_friends, matching the cast.
    return (FriendsBinding)bind(component, view, R.layout.activity_friends);
  }

  @Nullable
  public FriendsViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable FriendsViewModel viewModel);
}
