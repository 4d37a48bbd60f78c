/*
 * Binds one portal entry. Whenever a PortalData is set or the binding is invalidated, it copies
 * the entry's name and select flag onto the root layout, the icon and the name text. No
 * observables are registered and the data is read once per pass. A change inside an existing
 * PortalData therefore shows only after setPortalData is called again or the binding is
 * invalidated. mDirtyFlags, taken and cleared under the lock in executeBindings, decides whether a
 * pass writes anything.
 */
package app.databinding;

import com.zm.cj.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zm.cj.model.PortalData;

/**
 * Binds PortalData: its name becomes the root's content description and text, and its select flag
 * picks the icon background.
 */
public class PortalItemBindingImpl extends ItemLayoutPortalBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Null means no view is looked up by id, and all three slots come from layout tags.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = null;

    /**
     * Bit 0x1 means new portal data and 0x2 a full rebind. executeBindings acts when either bit
     * falls in its 0x3 mask.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView nameText;

    public PortalItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
                          @NonNull View root) {
        // Slot 0 holds the root layout, slot 1 the icon and slot 2 the name text, matching the
        // casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }

    public PortalItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 reserves no observable slots.
        super(bindingComponent, root, 0);
        this.contentLayout = (ConstraintLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.iconImage = (AppCompatImageView) bindings[1];
        this.iconImage.setTag(null);
        this.nameText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2 instead of ORing, yet a pass behaves the same as for new data because
            // both bits lie in the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 25 must stay equal to the id used in notifyPropertyChanged(BR.portal).
        if (BR.portal == variableId) {
            setPortalData((PortalData) variable);
        } else {
            variableSet = false;

        }
        return variableSet;
    }

    @Override
    public void setPortalData(@Nullable PortalData PortalData) {
        this.portalData = PortalData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // The property notice goes out before the rebind is queued, so listeners see the new
        // portalData already stored.
        notifyPropertyChanged(BR.portal);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because nothing is registered that could report a field change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags together lets a setPortalData during the pass set a
            // fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String name = null;
        com.zm.cj.model.PortalData portalData = this.portalData;
        java.lang.String portalDataName = null;
        boolean portalDataSelect = false;

        if ((dirtyFlags & 0x3L) != 0) {



            // With null portalData, name stays null and select stays false, so the text and
            // description are set to null and setMenuBackgroundRes receives false.
            if (portalData != null) {
                // read portalData.name
                portalDataName = portalData.getName();
                // read portalData.select
                portalDataSelect = portalData.isSelect();
            }
            name = portalDataName;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // content descriptions need API 4
            if (getBuildSdkInt() >= 4) {
                this.contentLayout.setContentDescription(name);
            }
            // Runs on every dirty pass whatever the SDK level, unlike the content description
            // above.
            com.zm.cj.ext.DatabindingKt.setMenuBackgroundRes(this.iconImage, portalDataSelect);
            this.nameText.setText(name);
        }
    }
}
