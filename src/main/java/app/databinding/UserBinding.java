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

import g.o0_2;
import g.q0_2;

/**
 * Binding for activity_user; each final field is a view from that layout, such as the name, avatar
 * and follow button.
 */
public abstract class UserBinding extends ViewDataBinding {
  @o0_2
  public final TextView nameText;

  @o0_2
  public final ImageView avatarImage;

  @o0_2
  public final AppCompatButton followButton;

  @o0_2
  public final View overlayView;

  @o0_2
  public final TextView statusText;

  @o0_2
  public final ConstraintLayout rootLayout;

  @Bindable
  public UserViewModel viewModel;

  public UserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, ImageView avatarImage, AppCompatButton followButton, View overlayView,
      TextView statusText, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.avatarImage = avatarImage;
    this.followButton = followButton;
    this.overlayView = overlayView;
    this.statusText = statusText;
    this.rootLayout = rootLayout;
  }

  @o0_2
  public static UserBinding inflate(@o0_2 LayoutInflater inflater) {
    // Uses the default component, with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @o0_2
  public static UserBinding inflate(@o0_2 LayoutInflater inflater, @q0_2 ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @o0_2
  @Deprecated
  public static UserBinding inflate(@o0_2 LayoutInflater inflater, @q0_2 ViewGroup root,
      boolean attachToRoot, @q0_2 Object component) {
    // Every inflate overload ends up here with the activity_user layout id.
    return inflateInternal(inflater, R.layout.activity_user, root, attachToRoot, component);
  }

  @o0_2
  @Deprecated
  public static UserBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 Object component) {
    return inflateInternal(inflater, R.layout.activity_user, null, false, component);
  }

  public static UserBinding bind(@o0_2 View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserBinding bind(@o0_2 View view, @q0_2 Object component) {
    // Binds a view already inflated from activity_user.
    return (UserBinding)bind(component, view, R.layout.activity_user);
  }

  @q0_2
  public UserViewModel getViewModel() {
    return viewModel;
  }

  /**
   * A subclass implements this to push user data into the views.
   */
  public abstract void setViewModel(@q0_2 UserViewModel viewModel);
}
