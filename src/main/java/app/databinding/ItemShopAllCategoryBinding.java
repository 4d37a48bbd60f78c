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
import com.zm.cj.model.ShopAllCategory;

/**
 * Binding for item_layout_shop_all_category. The concrete subclass implements setCategory and the
 * actual binding work.
 */
public abstract class ItemShopAllCategoryBinding extends ViewDataBinding {
  @NonNull
  public static ItemShopAllCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. The overloads that take an explicit component are
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShopAllCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemShopAllCategoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_layout_shop_all_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShopAllCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShopAllCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the inflated view has no parent. The caller must
    // add it.
    return (ItemShopAllCategoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_layout_shop_all_category, null, false, component);
  }

  public static ItemShopAllCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShopAllCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemShopAllCategoryBinding)bind(component, view, R.layout.item_layout_shop_all_category);
  }

  @Bindable
  public ShopAllCategory mCategory;

  public ItemShopAllCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCategory(@Nullable ShopAllCategory category);

  @Nullable
  public ShopAllCategory getCategory() {
    // Returns whatever mCategory holds. It is null until a subclass assigns it.
    return mCategory;
  }
}
