/*
 * Binds VipData content to a text view in an item layout. The constructor takes a three-slot view
 * array from mapBindings: slot 0 (container) and slot 1 (content text) are kept here, and slot 2,
 * found through the vip_open id, goes to the parent binding. setVipData sets bit 0x1 and
 * invalidateAll sets bit 0x2. executeBindings copies and clears these bits under the lock and, on
 * either bit, writes the model's content to contentText, or null when no model is set.
 */
package app.databinding;

import com.zm.cj.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zm.cj.R;

public class VipOpenBinding extends VipItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // vip_open is the only id-mapped view, so it takes slot 2, after the two tagged views.
        sViewsWithIds.put(R.id.vip_open, 2);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView contentText;
    // dirty flag
    public  long mDirtyFlags = -1L;

    public VipOpenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, matching indexes 0 to 2 read by the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public VipOpenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means VipData is read through a plain getter and not observed. A
        // change inside an existing model shows only after setVipData or invalidateAll.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.contentText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.contentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside the lock keeps a setVipData that arrives during this
            // pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zm.cj.model.VipData vipData = this.vipData;
        java.lang.String vipDataContent = null;
        // Mask 3 matches either bit. For example, flags 1 after setVipData give 1 & 3 = 1, so the
        // text is rewritten.
        if ((dirtyFlags & 3) != 0) {

                // With a null model, vipDataContent stays null and contentText is given null text.
                if (vipData != null) {
                    vipDataContent = vipData.getContent();
                }

        }
        if ((dirtyFlags & 3) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, vipDataContent);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30 is the binding variable id of the VIP data
        if (BR.vipData == variableId) {
            setVipData((com.zm.cj.model.VipData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVipData(@Nullable com.zm.cj.model.VipData vipData) {
        this.vipData = vipData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear about the vipData property now, but the text changes only when
        // executeBindings runs.
        notifyPropertyChanged(BR.vipData);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any pending 0x1 with 0x2, which loses nothing because both bits
                // share mask 3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
