/*
 * Abstract binding for the confirm-message screen layout. It holds final references to the icon
 * image, divider, recycler view, message text and root constraint layout, plus a bindable view
 * model slot that a subclass fills through setConfirmMessageViewModel. All static inflate and bind
 * overloads end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout
 * resource. Overloads without a component argument supply DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zm.cj.R;
import com.zm.cj.ui.message.confirm.ConfirmMessageViewModel;

public abstract class ConfirmMessageActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final View dividerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Holds the model last given to the subclass setter. The getter only reads it, so it is null
   * until a model is set.
   */
  @Bindable
  public ConfirmMessageViewModel confirmMessageViewModel;

  public ConfirmMessageActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconImage, View dividerView, RecyclerView recyclerView,
      TextView messageText, ConstraintLayout rootLayout) {
    // _localFieldCount sizes the base class's table of observed local fields. The view references
    // are then stored once and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.dividerView = dividerView;
    this.recyclerView = recyclerView;
    this.messageText = messageText;
    this.rootLayout = rootLayout;
  }

  /**
   * Implementations store the model in the field above and arrange a rebind; null is accepted.
   */
  public abstract void setConfirmMessageViewModel(
      @Nullable ConfirmMessageViewModel confirmMessageViewModel);

  @Nullable
  public ConfirmMessageViewModel getConfirmMessageViewModel() {
    return confirmMessageViewModel;
  }

  @NonNull
  public static ConfirmMessageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which passes no parent, so the returned root is
    // unattached and gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConfirmMessageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfirmMessageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to inflation. When attachToRoot is true, the new view is
    // added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_confirm_message, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ConfirmMessageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_confirm_message, null, false, component);
  }

  public static ConfirmMessageActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfirmMessageActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The binder uses the layout id to build the binding for an already inflated view, and the
    // result is cast to this type.
    return (ConfirmMessageActivityBinding)ViewDataBinding.bind(component, view, R.layout.activity_confirm_message);
  }
}
