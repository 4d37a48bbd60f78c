/*
 * Binding base for the item_layout_vip layout, exposing its label text view and a bindable vipData
 * value. The bind and inflate overloads delegate to ViewDataBinding's bind or inflateInternal for
 * that layout and cast the result to this type. The default component is used when none is given.
 * A concrete subclass implements setVipData and decides how the data reaches the label.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zm.cj.R;
import com.zm.cj.model.VipData;

public abstract class VipItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView vipLabel;

  /**
   * getVipData returns this unchanged; it is null until data is set.
   */
  @Bindable
  public VipData vipData;

  /**
   * The label is stored as given; _localFieldCount passes to the base class unchanged.
   */
  public VipItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView vipLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vipLabel = vipLabel;
  }

  public abstract void setVipData(@Nullable VipData vipData);

  @Nullable
  public VipData getVipData() {
    return vipData;
  }

  public static VipItemBinding bind(@NonNull View view) {
    // Equivalent to the two-argument form with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VipItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (VipItemBinding)bind(component, view, R.layout.item_layout_vip);
  }

  @NonNull
  public static VipItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VipItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VipItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated tree is added to root as well as
    // bound.
    return (VipItemBinding)inflateInternal(inflater, R.layout.item_layout_vip, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (VipItemBinding)inflateInternal(inflater, R.layout.item_layout_vip, null, false, component);
  }
}
