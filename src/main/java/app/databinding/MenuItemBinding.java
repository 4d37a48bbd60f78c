package app.databinding;

import com.zm.cj.BR;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

/**
 * Binds one menu entry. KtvMenuData's name becomes the root's content description and text, and
 * isSelect is passed to setMenuBackgroundRes for the icon.
 */
public class MenuItemBinding extends KtvMenuItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No views are looked up by id. All three views are read from slots 0 to 2 of the
        // bindings array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView nameText;
    // Multiply invalidated properties
    public long dirtyFlags = -1;

    public MenuItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array: the root in slot 0, the icon in slot 1 and the name
        // in slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public MenuItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconImage = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.iconImage.setTag(null);
        this.nameText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the only variable id accepted. Other ids return false.
        if (BR.ktvMenu == variableId) {
            setKtvMenuData((com.zm.cj.model.KtvMenuData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setKtvMenuData(@Nullable com.zm.cj.model.KtvMenuData KtvMenuData) {
        this.ktvMenuData = KtvMenuData;
        synchronized(this) {
                // 0x1 falls inside the 0x3 mask, so a new data object updates all views on the
                // next pass.
                dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ktvMenu);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String ktvMenuDataName = null;
        boolean ktvMenuDataIsSelect = false;
        com.zm.cj.model.KtvMenuData ktvMenuData = this.ktvMenuData;

        if ((dirtyFlags & 0x3L) != 0) {



                // Null data leaves the name null and isSelect false, and those values are still
                // applied.
                if (ktvMenuData != null) {
                    // read ktvMenuData.isSelect
                    ktvMenuDataIsSelect = ktvMenuData.isSelect();
                    // read ktvMenuData.name
                    ktvMenuDataName = ktvMenuData.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // setContentDescription exists from API level 4, so older builds skip the description.
            if (getBuildSdkInt() >= 4) {
                this.rootLayout.setContentDescription(ktvMenuDataName);
            }
            com.zm.cj.ext.DatabindingKt.setMenuBackgroundRes(this.iconImage, ktvMenuDataIsSelect);
            this.nameText.setText(ktvMenuDataName);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): ktvMenuData
        flag 1 (0x2L): null
    flag mapping end*/
}
