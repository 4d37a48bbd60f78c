/*
 * Holds the views of the confirm-message item layout (avatar, title, message) and an IMConfirmData
 * variable. Static inflate and bind helpers all resolve to R.layout.item_layout_confirm_message.
 * Subclasses supply setConfirmData, and helpers without a component argument pass
 * DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zm.cj.R;
import com.zm.cj.model.IMConfirmData;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemConfirmMessageBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView messageText;

  /**
   * Returned as is by getConfirmData; it stays null until something assigns it.
   */
  @Bindable
  public IMConfirmData mConfirmData;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the three views are stored as given.
   */
  public ItemConfirmMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarImage, AppCompatTextView titleText, AppCompatTextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  public abstract void setConfirmData(@Nullable IMConfirmData confirmData);

  @Nullable
  public IMConfirmData getConfirmData() {
    return mConfirmData;
  }

  @NonNull
  public static ItemConfirmMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemConfirmMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout params, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConfirmMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemConfirmMessageBinding>inflateInternal(inflater, R.layout.item_layout_confirm_message, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemConfirmMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching.
    return ViewDataBinding.<ItemConfirmMessageBinding>inflateInternal(inflater, R.layout.item_layout_confirm_message, null, false, component);
  }

  public static ItemConfirmMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConfirmMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout; the layout id is passed so the returned
    // binding is the one for this layout, which the cast relies on.
    return (ItemConfirmMessageBinding)bind(component, view, R.layout.item_layout_confirm_message);
  }
}
