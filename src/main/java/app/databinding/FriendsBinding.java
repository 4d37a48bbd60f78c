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

import g.o0_2;
import g.q0_2;

/**
 * Binding for activity_friends; the fields are views from that layout, including the friends list
 * and its empty-state text.
 */
public abstract class FriendsBinding extends ViewDataBinding {
  @o0_2
  public final AppCompatTextView titleText;

  @o0_2
  public final AppCompatImageView imageView;

  @o0_2
  public final View overlayView;

  @o0_2
  public final ExpandableRecyclerView friendsList;

  @o0_2
  public final AppCompatTextView emptyText;

  @o0_2
  public final ConstraintLayout rootLayout;

  @Bindable
  public FriendsViewModel viewModel;

  public FriendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, AppCompatImageView imageView, View overlayView,
      ExpandableRecyclerView friendsList, AppCompatTextView emptyText,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.imageView = imageView;
    this.overlayView = overlayView;
    this.friendsList = friendsList;
    this.emptyText = emptyText;
    this.rootLayout = rootLayout;
  }

  @o0_2
  public static FriendsBinding inflate(@o0_2 LayoutInflater inflater) {
    // Uses the default binding component with no parent root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @o0_2
  public static FriendsBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @o0_2
  @Deprecated
  public static FriendsBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup root, boolean attachToRoot, @q0_2 Object component) {
    // All inflate variants pass the activity_friends layout id, so the root must match this
    // binding.
    return inflateInternal(inflater, R.layout.activity_friends, root, attachToRoot, component);
  }

  @o0_2
  @Deprecated
  public static FriendsBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 Object component) {
    // A null root with attachToRoot false leaves the view detached for the caller to add.
    return inflateInternal(inflater, R.layout.activity_friends, null, false, component);
  }

  public static FriendsBinding bind(@o0_2 View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FriendsBinding bind(@o0_2 View view, @q0_2 Object component) {
    // Binds a view that already exists instead of inflating a new one.
    return (FriendsBinding)bind(component, view, R.layout.activity_friends);
  }

  @q0_2
  public FriendsViewModel getViewModel() {
    return viewModel;
  }

  /**
   * A subclass implements this to push the model into the bound views.
   */
  public abstract void setViewModel(@q0_2 FriendsViewModel viewModel);
}
