/*
 * Keeps the menu tile in step with a Menu that is not observable, so changes inside a Menu are
 * picked up only when setMenu or invalidateAll marks the binding dirty again. Both bits lead to
 * the same single update pass, so any rebind re-reads name and select together.
 */
package app.databinding;

import com.zm.cj.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zm.cj.ext.DatabindingKt;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds a Menu to the icon item: name becomes the root's content description and the tile's
 * text, and select chooses the icon background. Dirty bits: 0x1 menu replaced, 0x2 full
 * invalidation.
 */
public class ItemLayoutMenuBindingImpl extends ItemLayoutMenuBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView nameText;
    // runtime
    public long mDirtyFlags = -1L;

    public ItemLayoutMenuBindingImpl(@Nullable DataBindingComponent bindingComponent,
                            @NonNull View root) {
        // sViewsWithIds is null, so the three slots hold only the root, the icon and the name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemLayoutMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 fits onFieldChange always returning false, since no observable
        // is ever registered.
        super(bindingComponent, root, 0
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.icon = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.icon.setTag(null);
        this.nameText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces the initial -1, which would also have matched the 0x3
                // checks.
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
        // The variable's id is menuItem although the setter is setMenu; only that id is accepted,
        // and any other returns false.
        if (BR.menuItem == variableId) {
            setMenu((com.zm.cj.model.Menu) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMenu(@Nullable com.zm.cj.model.Menu Menu) {
        this.menu = Menu;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.menuItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock lets a setMenu that runs during the pass
            // set a new bit for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String menuName = null;
        com.zm.cj.model.Menu menu = this.menu;
        // A null menu leaves name null and select false, so the tile gets null text and
        // setMenuBackgroundRes receives false.
        boolean menuSelect = false;

        if ((dirtyFlags & 0x3L) != 0) {



                if (menu != null) {
                    // read menu.name
                    menuName = menu.getName();
                    // read menu.select
                    menuSelect = menu.isSelect();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

                // setContentDescription is only called when getBuildSdkInt() is at least 4; below
                // that the root keeps its old description while the text still updates.
                if (getBuildSdkInt() >= 4) {
                    this.root.setContentDescription(menuName);
                }
                DatabindingKt.setMenuBackgroundRes(this.icon, menuSelect);
                this.nameText.setText(menuName);
        }
    }
}
