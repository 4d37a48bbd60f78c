/*
 * Fills a product row from a ShopCategoryGoods item: image, name, info, price and VIP price.
 * setVariable or setGoodsData stores the item, marks bit 0x1 and schedules executeBindings, which
 * reads name, info and img and hands the whole item to helper functions for the two prices. The
 * item is not observed, so edits to it reach the row only through another setGoodsData or
 * invalidateAll.
 */
package app.databinding;

import com.zm.cj.BR;
import android.view.View;

public class ShopGoodsItemBinding extends ShopRecommendBinding  {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView nameView;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView infoView;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView priceView;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView vipPriceView;

    public ShopGoodsItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Six slots, one per bound view, with no id-only views or includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ShopGoodsItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable slots, so onFieldChange has nothing to report and returns false.
        super(bindingComponent, root, 0
        );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.imageView.setTag(null);
        this.nameView = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.nameView.setTag(null);
        this.infoView = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.infoView.setTag(null);
        this.priceView = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.priceView.setTag(null);
        this.vipPriceView = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.vipPriceView.setTag(null);
        setRootTag(root);

        // The full-refresh bit 0x2 lets the first pass run with a null item, clearing both texts
        // and passing a null image string to loadImage.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false ;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // goodsData.info
        java.lang.String goodsDataInfo = null;
        // goodsData.name
        java.lang.String goodsDataName = null;
        // goodsData.img
        java.lang.String goodsDataImg = null;
        // goodsData
        com.zm.cj.model.ShopCategoryGoods goodsData = this.goodsData;

        // Mask 0x3 is the item bit plus full refresh; with a null item all three strings stay
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (goodsData != null) {
                    // read goodsData.info
                    goodsDataInfo = goodsData.getInfo();
                    // read goodsData.name
                    goodsDataName = goodsData.getName();
                    // read goodsData.img
                    goodsDataImg = goodsData.getImg();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // head_icon is resolved from the view's context on each pass and passed to loadImage
            // along with the image string; how the drawable is used, and what happens on a null
            // string, is decided inside loadImage.
            com.zm.cj.ext.DatabindingKt.loadImage(this.imageView, goodsDataImg, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView.getContext(), com.zm.cj.R.drawable.head_icon));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, goodsDataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoView, goodsDataInfo);
            // The price helpers get the whole item, possibly null, rather than single fields, so
            // they decide what to show in each price view.
            com.zm.cj.ext.DatabindingKt.setShopRecommendPrice(this.priceView, goodsData);
            com.zm.cj.ext.DatabindingKt.setVipPrice(this.vipPriceView, goodsData);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goodsData
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    public void setGoodsData(@androidx.annotation.Nullable com.zm.cj.model.ShopCategoryGoods GoodsData) {
        this.goodsData = GoodsData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The change is announced under the shop property id, the same id setVariable checks.
        notifyPropertyChanged(BR.shop);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only the shop id is accepted; any other id returns false and leaves the row unchanged.
        if (BR.shop == variableId) {
            setGoodsData((com.zm.cj.model.ShopCategoryGoods) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
