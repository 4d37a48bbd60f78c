/*
 * Binds the user-equipment item layout to an EquipmentData value. Every factory ends in
 * ViewDataBinding.bind or inflateInternal with item_layout_user_equipment. The variants without a
 * component argument pass DataBindingUtil's default component. equipmentData is read through
 * getEquipmentData, while writing it goes through the abstract setEquipmentData, which is left to
 * subclasses.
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
import com.zm.cj.model.EquipmentData;

public abstract class EquipmentItemBinding extends ViewDataBinding {
    @Bindable
    public EquipmentData equipmentData;

    /**
     * i is forwarded to ViewDataBinding as the number of observed local fields.
     */
    public EquipmentItemBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    public static EquipmentItemBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EquipmentItemBinding bindWithComponent(@NonNull View view, @Nullable Object obj) {
        // The cast requires the binding created for this layout to extend this class; otherwise it
        // throws ClassCastException.
        return (EquipmentItemBinding) ViewDataBinding.bind(obj, view, R.layout.item_layout_user_equipment);
    }

    @NonNull
    public static EquipmentItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EquipmentItemBinding inflateWithParent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // z selects whether the view is added to viewGroup right away or only takes layout params
        // from it.
        return inflateWithParentAndComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EquipmentItemBinding inflateWithParentAndComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (EquipmentItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_layout_user_equipment, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static EquipmentItemBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (EquipmentItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_layout_user_equipment, null, false, obj);
    }

    @Nullable
    public EquipmentData getEquipmentData() {
        return equipmentData;
    }

    /**
     * Writing equipmentData directly bypasses this setter and any rebind it requests.
     */
    public abstract void setEquipmentData(@Nullable EquipmentData equipmentData);
}
