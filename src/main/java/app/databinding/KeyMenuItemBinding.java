/*
 * Concrete binding for ItemLayoutKeyBinding that shows one KeyMenu in a list row: the key text and
 * an icon background that depends on the selection. setKeyMenu stores the item, sets bit 0x1 and
 * requests a rebind, and invalidateAll sets 0x2. executeBindings clears those bits under the lock
 * and pushes both values into the views. No observable is registered, so changes inside a KeyMenu
 * appear only after setKeyMenu or invalidateAll runs again.
 */
package app.databinding;

import com.zm.cj.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class KeyMenuItemBinding extends ItemLayoutKeyBinding  {

    /**
     * There are no included layouts, so mapping binds only this layout's own views.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is reached by id alone; all views are found through binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView menuIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView keyText;
    // dirty flag
    public  long mDirtyFlags = -1L;

    public KeyMenuItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root at 0, menuIcon at 1 and keyText at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public KeyMenuItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, because nothing inside the KeyMenu is watched.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.menuIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.menuIcon.setTag(null);
        this.keyText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        // Each view's binding tag is cleared after mapping has used it to find the view.
        this.keyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind, and 0x1 marks a new KeyMenu; together they form the 0x3
                // mask used in executeBindings.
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
        // Only the keyMenu variable is accepted; any other id returns false.
        if (BR.keyMenu == variableId) {
            setKeyMenu((com.zm.cj.model.KeyMenu) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setKeyMenu(@Nullable com.zm.cj.model.KeyMenu KeyMenu) {
        this.mKeyMenu = KeyMenu;
        synchronized(this) {
            // Sets the item bit so that the next pass rewrites the icon and the text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.keyMenu);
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
        // Copying and zeroing the flags under the lock lets later updates set new bits for another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zm.cj.model.KeyMenu keyMenu = this.mKeyMenu;
        boolean keyMenuIsSelect = false;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null keyMenu counts as not selected.
            keyMenuIsSelect = (keyMenu != null) ? keyMenu.isSelect() : false;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Called on every dirty pass, for example with false after setKeyMenu(null), so the
            // icon returns to its unselected look.
            com.zm.cj.ext.DatabindingKt.setMenuBackgroundRes(this.menuIcon, keyMenuIsSelect);
            // A null keyMenu passes null as the text.
            this.keyText.setText((keyMenu != null) ? keyMenu.getKey() : null);
        }
    }
}
