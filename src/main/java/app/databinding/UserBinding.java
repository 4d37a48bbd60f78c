/*
 * Gives typed access to the activity_user views, including an AppCompatButton and two text views,
 * and carries a bindable UserViewModel. The static inflate overloads all end in inflateInternal
 * with activity_user. A null root and attachToRoot false are used when no parent is passed, and
 * DataBindingUtil.getDefaultComponent() is used when no component is passed. bind works on a view
 * inflated beforehand. A concrete subclass implements setViewModel, and getViewModel only returns
 * the field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zm.cj.R;
import com.zm.cj.ui.menu.user.UserViewModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class UserBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final AppCompatButton followButton;

  @NonNull
  public final View overlayView;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Null at construction and returned unchanged by getViewModel.
   */
  @Bindable
  public UserViewModel viewModel;

  public UserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, ImageView avatarImage, AppCompatButton followButton, View overlayView,
      TextView statusText, ConstraintLayout rootLayout) {
    // The superclass receives the binding component, root and local field count; the six view
    // fields are then assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.avatarImage = avatarImage;
    this.followButton = followButton;
    this.overlayView = overlayView;
    this.statusText = statusText;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static UserBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the component overload, so the layout gets no parent and stays unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the layout is added under root; with false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_user, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_user, null, false, component);
  }

  public static UserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_user for this cast to match.
    return (UserBinding)bind(component, view, R.layout.activity_user);
  }

  @Nullable
  public UserViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable UserViewModel viewModel);
}
