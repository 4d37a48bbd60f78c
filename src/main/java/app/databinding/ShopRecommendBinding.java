/*
 * Base binding for the item_layout_shop_recommend row. It carries one bindable ShopCategoryGoods
 * and no view fields. All its factories end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id, and the concrete subclass implements setGoodsData.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zm.cj.R;
import com.zm.cj.model.ShopCategoryGoods;

public abstract class ShopRecommendBinding extends ViewDataBinding {
  /**
   * Stored by the subclass's setGoodsData. getGoodsData returns null until a value is set.
   */
  @androidx.databinding.Bindable
  public ShopCategoryGoods goodsData;

  /**
   * Only forwards to ViewDataBinding. The number of observable slots is decided by the subclass.
   */
  public ShopRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setGoodsData(@androidx.annotation.Nullable ShopCategoryGoods goodsData);

  @androidx.annotation.Nullable
  public ShopCategoryGoods getGoodsData() {
    return goodsData;
  }

  @androidx.annotation.NonNull
  public static ShopRecommendBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Produces an unattached row using the default component. A caller that needs layout params
    // from a parent uses the three-argument form instead.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ShopRecommendBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ShopRecommendBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return (ShopRecommendBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_layout_shop_recommend, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ShopRecommendBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Passes no parent and attachToRoot false, so the row is not added to any view group.
    return (ShopRecommendBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_layout_shop_recommend, null, false, component);
  }

  /**
   * Binds to a view already inflated from item_layout_shop_recommend.
   */
  public static ShopRecommendBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopRecommendBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    return (ShopRecommendBinding)ViewDataBinding.bind(component, view, R.layout.item_layout_shop_recommend);
  }
}
