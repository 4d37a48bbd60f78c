/*
 * Abstract binding for the received-gift log screen layout. It holds final references to a gift
 * image, an overlay view, a recycler view inside a swipe-refresh layout, a hint text and the root
 * constraint layout, plus a bindable view model slot. The subclass stores the model through
 * setReceiveGiftLogViewModel, and the getter returns it. All static inflate and bind overloads end
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with one layout resource. The shorter
 * overloads add DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zm.cj.R;
import com.zm.cj.ui.cabin.receiveGiftLog.ReceiveGiftLogViewModel;

public abstract class ReceiveGiftLogActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView giftImage;

  @NonNull
  public final View overlayView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final AppCompatTextView hintText;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Set only through the subclass setter, so the getter returns null before the first call.
   */
  @Bindable
  public ReceiveGiftLogViewModel receiveGiftLogViewModel;

  public ReceiveGiftLogActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView giftImage, View overlayView,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, AppCompatTextView hintText,
      ConstraintLayout rootLayout) {
    // _localFieldCount goes to the base class, which sizes its observed-field table from it. The
    // six view references are then fixed for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.giftImage = giftImage;
    this.overlayView = overlayView;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.hintText = hintText;
    this.rootLayout = rootLayout;
  }

  /**
   * Implementations store the model and request a rebind; a null model is allowed.
   */
  public abstract void setReceiveGiftLogViewModel(
      @Nullable ReceiveGiftLogViewModel receiveGiftLogViewModel);

  @Nullable
  public ReceiveGiftLogViewModel getReceiveGiftLogViewModel() {
    return receiveGiftLogViewModel;
  }

  @NonNull
  public static ReceiveGiftLogActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes to the component overload with no parent, so the root comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReceiveGiftLogActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only fills in the default component; parent handling is left to the full overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReceiveGiftLogActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged. With attachToRoot true, the inflated
    // screen is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_receive_gift_log, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ReceiveGiftLogActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated with no parent and left detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_receive_gift_log, null, false, component);
  }

  public static ReceiveGiftLogActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReceiveGiftLogActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The binder picks the binding by this layout id for an inflated view, and the result is cast
    // to this type.
    return (ReceiveGiftLogActivityBinding)ViewDataBinding.bind(component, view, R.layout.activity_receive_gift_log);
  }
}
