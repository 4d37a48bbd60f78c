/*
 * Binds the item_layout_portal layout, which exposes no view references, to a bindable PortalData
 * model. Each static inflate or bind overload resolves to ViewDataBinding's inflateInternal or
 * bind with R.layout.item_layout_portal, using DataBindingUtil's default component when none is
 * given, and casts the result. A concrete subclass implements setPortalData.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zm.cj.R;
import com.zm.cj.model.PortalData;

public abstract class ItemLayoutPortalBinding extends ViewDataBinding {
  @Bindable
  public PortalData portalData;

  /**
   * Takes no view arguments because this binding keeps no typed view fields.
   */
  public ItemLayoutPortalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @androidx.annotation.Nullable
  public PortalData getPortalData() {
    return portalData;
  }

  @androidx.annotation.NonNull
  public static ItemLayoutPortalBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Uses the two-argument overload, so the item inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ItemLayoutPortalBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ItemLayoutPortalBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
    // The cast narrows inflateInternal's ViewDataBinding result; a different binding class for
    // this layout id would throw here.
    return (ItemLayoutPortalBinding) inflateInternal(inflater, R.layout.item_layout_portal, root, attachToRoot, bindingComponent);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ItemLayoutPortalBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object bindingComponent) {
    return (ItemLayoutPortalBinding) inflateInternal(inflater, R.layout.item_layout_portal, null, false, bindingComponent);
  }

  public static ItemLayoutPortalBinding bind(@androidx.annotation.NonNull View view) {
    // The view must be the root of an item_layout_portal layout, as the lookup uses that layout
    // id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLayoutPortalBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object bindingComponent) {
    return (ItemLayoutPortalBinding) bind(bindingComponent, view, R.layout.item_layout_portal);
  }

  /**
   * Abstract, so the concrete subclass decides how the model is stored and shown.
   */
  public abstract void setPortalData(@androidx.annotation.Nullable PortalData portalData);
}
