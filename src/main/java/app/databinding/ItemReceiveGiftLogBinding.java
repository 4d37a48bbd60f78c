/*
 * Declares the binding for the item_layout_receive_gift_log layout. It exposes no views by id and
 * carries a single bindable String, mLogText. The static factories inflate the layout or attach to
 * an existing view through ViewDataBinding, and use DataBindingUtil.getDefaultComponent() when no
 * component is passed. Writing the text and scheduling a rebind are left to subclasses through the
 * abstract setLogText.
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

public abstract class ItemReceiveGiftLogBinding extends ViewDataBinding {
  @Bindable
  public String mLogText;

  public ItemReceiveGiftLogBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setLogText(@Nullable String logText);

  @Nullable
  public String getLogText() {
    // Null until some setter assigns the text.
    return mLogText;
  }

  @NonNull
  public static ItemReceiveGiftLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemReceiveGiftLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params and the returned view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReceiveGiftLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_layout_receive_gift_log, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemReceiveGiftLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout params of the item's root are not resolved against any container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_layout_receive_gift_log, null, false, component);
  }

  public static ItemReceiveGiftLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReceiveGiftLogBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from item_layout_receive_gift_log instead of inflating a
    // new one.
    return ViewDataBinding.bind(component, view, R.layout.item_layout_receive_gift_log);
  }
}
