/*
 * Binds the layout holding rv_settings_icon and plv_menu, where a RecyclerView and a ParticleView
 * are found by id and passed to the parent class, and the FrameLayout root is the only tagged
 * view. The VolumeViewModel feeds no expression: setViewModel keeps the reference and
 * executeBindings merely zeroes mDirtyFlags.
 */
package app.databinding;

import com.zm.cj.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.zm.cj.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class VolumeBinding extends ActivityTtsVolumeBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rv_settings_icon, 1);
        sViewsWithIds.put(R.id.plv_menu, 2);
    }
    // views
    @NonNull
    public final FrameLayout root;
    // runtime
    public long mDirtyFlags = -1L;

    public VolumeBinding(@Nullable DataBindingComponent bindingComponent,
                         @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public VolumeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 as the field count means no observable is tracked, and onFieldChange
        // accordingly returns false.
        super(bindingComponent, root, 0
            , (com.zm.cj.widget.ParticleView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.root = (android.widget.FrameLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true; 0x2 is cleared again by the
                // next executeBindings.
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
        if (BR.vm == variableId) {
            setViewModel((com.zm.cj.ui.settings.tts.volume.VolumeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zm.cj.ui.settings.tts.volume.VolumeViewModel ViewModel) {
        // Only the reference is kept; mDirtyFlags, property notification and rebinding are left
        // untouched.
        this.viewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to 0 ends the pending state that invalidateAll started.
            mDirtyFlags = 0;
        }
    }
}
