/*
 * Binds an EquipmentData item to a row made of a container and a name text view. The item's name
 * is written to the text view, and its report becomes the container's content description.
 * setEquipmentData or setVariable stores the item, sets dirty bit 1 and requests a rebind. The
 * constructor's invalidateAll sets bit 2, which also passes the mask of 3, so the first pass runs
 * before any item is given.
 */
package app.databinding;

import com.zm.cj.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zm.cj.model.EquipmentData;

public class EquipmentItemBindingImpl extends EquipmentItemBinding {

    // region Includes
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray viewIds  = null;

    @NonNull
    public final LinearLayoutCompat itemLayout;
    @NonNull
    public final AppCompatTextView nameText;

    /**
     * Every bit is set at creation, so the binding reports pending work until the constructor's
     * invalidateAll replaces the value with 2.
     */
    public long dirtyFlags = -1L;
    // endregion

    // region Construction
    public EquipmentItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                    @NonNull View root) {
        // With no id table, both slots are filled from the layout's binding tags; slot 0 is cast
        // to the container and slot 1 to the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIds));
    }

    public EquipmentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.itemLayout = (LinearLayoutCompat)bindings[0];
        this.itemLayout.setTag(null);
        this.nameText = (AppCompatTextView)bindings[1];
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    // endregion

    // region Bindings
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long finalDirtyFlags;
        // The bits are copied and cleared under the lock, so a setter that runs during this pass
        // flags the next pass instead of being lost.
        synchronized (this) {
            finalDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        EquipmentData equipmentData = this.equipmentData;
        // Example: after setEquipmentData alone the flags are 1, 1 & 3 = 1, so both name and
        // report are read; if the item is null, both stay null and are written as null.
        long flags = finalDirtyFlags & 3;
        String name = null;
        String report = null;
        if (flags != 0L) {
            if (equipmentData != null) {
                name = equipmentData.getName();
                report = equipmentData.getReport();
            }
        }

        if (flags != 0L) {
            // setContentDescription is only called when getBuildSdkInt() is 4 or higher.
            if (getBuildSdkInt() >= 4) {
                this.itemLayout.setContentDescription(report);
            }
            TextViewBindingAdapter.setText(this.nameText, name);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = false;
        // Only the equipmentData id is handled; any other id returns false to show the value was
        // not taken.
        if (BR.equipmentData == variableId) {
            setEquipmentData((EquipmentData)value);
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public void setEquipmentData(@Nullable EquipmentData equipmentData) {
        // The field is stored before the bit is set, so a pass triggered by this rebind reads the
        // new item.
        this.equipmentData = equipmentData;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.equipmentData);
        super.requestRebind();
    }
    // endregion
}
