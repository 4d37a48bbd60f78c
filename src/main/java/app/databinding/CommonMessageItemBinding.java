/*
 * Abstract binding for the item_layout_common_message layout that carries one CommonMessageData
 * and gives static ways to inflate the layout or attach to a view already inflated from it. Each
 * inflate or bind overload that takes no component fills in DataBindingUtil.getDefaultComponent()
 * and forwards to the deprecated overload that does, which hands the layout id to ViewDataBinding.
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
import com.zm.cj.model.CommonMessageData;

public abstract class CommonMessageItemBinding extends ViewDataBinding {
  @Bindable
  public CommonMessageData mCommonMessage;

  public CommonMessageItemBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCommonMessage(@Nullable CommonMessageData commonMessage);

  @Nullable
  public CommonMessageData getCommonMessage() {
    return mCommonMessage;
  }

  @NonNull
  public static CommonMessageItemBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonMessageItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonMessageItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // With attachToRoot false, the root only supplies layout params and the inflated view is not
    // added to it, as with LayoutInflater.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_layout_common_message, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CommonMessageItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // No parent is passed, so the returned root is detached and gets no layout params from a
    // parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_layout_common_message, null, false, component);
  }

  public static CommonMessageItemBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonMessageItemBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The result is cast to this type, so the view is expected to come from
    // item_layout_common_message.
    return (CommonMessageItemBinding)ViewDataBinding.bind(component, view, R.layout.item_layout_common_message);
  }
}
