/*
 * Binds the bag-category item layout to a BagMenu value. Every static factory ends in
 * ViewDataBinding.bind or inflateInternal with item_layout_bag_category and casts the result to
 * this type. The variants without a component argument pass DataBindingUtil's default component.
 * The bagMenu field is read through getBagMenu, while writing it is left to subclasses through the
 * abstract setBagMenu.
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
import com.zm.cj.model.BagMenu;

public abstract class BagCategoryItemBinding extends ViewDataBinding {
    @Bindable
    public BagMenu bagMenu;

    /**
     * i is passed straight to ViewDataBinding as its count of observed local fields.
     */
    public BagCategoryItemBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    public static BagCategoryItemBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BagCategoryItemBinding bindWithComponent(@NonNull View view, @Nullable Object obj) {
        // The cast succeeds only if the binding created for this layout extends this class;
        // otherwise a ClassCastException is thrown.
        return (BagCategoryItemBinding) ViewDataBinding.bind(obj, view, R.layout.item_layout_bag_category);
    }

    @NonNull
    public static BagCategoryItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BagCategoryItemBinding inflateWithParent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflateWithParentAndComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BagCategoryItemBinding inflateWithParentAndComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (BagCategoryItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_layout_bag_category, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static BagCategoryItemBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // With no parent and attach set to false, the root comes back detached, and the caller
        // adds it to a hierarchy.
        return (BagCategoryItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_layout_bag_category, null, false, obj);
    }

    @Nullable
    public BagMenu getBagMenu() {
        return bagMenu;
    }

    /**
     * Abstract, so writing bagMenu directly bypasses this method and whatever it does to refresh
     * the views.
     */
    public abstract void setBagMenu(@Nullable BagMenu bagMenu);
}
