/*
 * Concrete binding for ItemLayoutWalletTypeBinding that shows one WalletData in a row through two
 * helper setters, one for the name view and one for the type view. setWalletData stores the item,
 * sets bit 0x1 and requests a rebind, and invalidateAll sets 0x2. executeBindings clears these
 * bits under the object's lock and calls both helpers with the current item. Nothing inside
 * WalletData is observed, so changes to it appear only after setWalletData or invalidateAll.
 */
package app.databinding;

import com.zm.cj.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class WalletItemBinding extends ItemLayoutWalletTypeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view, including the root, is found through its binding tag rather than by
     * id.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView nameView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView typeView;
    // dirty flag
    public  long mDirtyFlags = -1L;

    public WalletItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root in 0, nameView in 1 and typeView in 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public WalletItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, so no observer is ever registered.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.nameView.setTag(null);
        this.typeView = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        // Each tag is cleared once mapping has used it to find the view.
        this.typeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind and 0x1 a new item, which together give the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
        // Only walletData is accepted; any other id returns false.
        if (BR.walletData == variableId) {
            setWalletData((com.zm.cj.model.WalletData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWalletData(@Nullable com.zm.cj.model.WalletData WalletData) {
        this.mWalletData = WalletData;
        synchronized(this) {
            // Sets the item bit, so the next pass redraws both text views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.walletData);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Nothing was registered, so every field change is ignored.
            default :
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means updates made during binding set new
        // bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zm.cj.model.WalletData walletData = this.mWalletData;

        // For example, after setWalletData the flags are 0x1, and 0x1 & 0x3 is 1, so both helpers
        // run.
        if ((dirtyFlags & 0x3L) != 0) {
            // Both helpers are called with walletData even when it is null, so each one receives
            // null when no item has been set.
            com.zm.cj.ext.DatabindingKt.setWalletName(this.nameView, walletData);
            com.zm.cj.ext.DatabindingKt.setWalletType(this.typeView, walletData);
        }
    }
}
