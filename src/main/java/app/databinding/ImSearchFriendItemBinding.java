/*
 * Declares the binding type for an IM friend search result item. It keeps the CircleImageView
 * avatar as a final field and holds a bindable IMSearchData model, which getViewModel returns and
 * the abstract setter writes. The inflate overloads create item_layout_im_search_friends through
 * inflateInternal, and bind wraps a view already inflated from that layout. Overloads without a
 * component use DataBindingUtil's default.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zm.cj.R;
import com.zm.cj.model.IMSearchData;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ImSearchFriendItemBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatarView;

  @Bindable
  public IMSearchData viewModel;

  public ImSearchFriendItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The avatar is the only view exposed as a field. Other views of the layout are reached
    // through the root.
    this.avatarView = avatarView;
  }

  public abstract void setViewModel(@Nullable IMSearchData viewModel);

  @Nullable
  public IMSearchData getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ImSearchFriendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImSearchFriendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImSearchFriendItemBinding>inflateInternal(inflater, R.layout.item_layout_im_search_friends, null, false, component);
  }

  @NonNull
  public static ImSearchFriendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImSearchFriendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root. When it is false, root only
    // resolves layout params.
    return ViewDataBinding.<ImSearchFriendItemBinding>inflateInternal(inflater, R.layout.item_layout_im_search_friends, root, attachToRoot, component);
  }

  public static ImSearchFriendItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImSearchFriendItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_layout_im_search_friends for this cast to succeed.
    return (ImSearchFriendItemBinding)bind(component, view, R.layout.item_layout_im_search_friends);
  }
}
