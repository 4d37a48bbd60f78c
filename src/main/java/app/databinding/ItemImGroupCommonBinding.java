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
import com.zm.cj.model.ImCommonData;

/**
 * Abstract base for the item_layout_im_group_common layout. bind and inflate return the concrete
 * binding cast to this type.
 */
public abstract class ItemImGroupCommonBinding extends ViewDataBinding {
    @Bindable
    public ImCommonData imCommonData;

    public static ItemImGroupCommonBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemImGroupCommonBinding bindWithComponent(@NonNull View view, @Nullable Object obj) {
        // The cast holds only when the view was inflated from item_layout_im_group_common.
        return (ItemImGroupCommonBinding) ViewDataBinding.bind(obj, view, R.layout.item_layout_im_group_common);
    }

    @NonNull
    public static ItemImGroupCommonBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemImGroupCommonBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemImGroupCommonBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (ItemImGroupCommonBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_layout_im_group_common, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static ItemImGroupCommonBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // With no parent, layout params from the root XML element are not applied.
        return (ItemImGroupCommonBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_layout_im_group_common, null, false, obj);
    }

    /**
     * i is the number of observables the concrete binding registers.
     */
    public ItemImGroupCommonBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    @Nullable
    public ImCommonData getImCommonData() {
        return this.imCommonData;
    }

    public abstract void setImCommonData(@Nullable ImCommonData imCommonData);
}
