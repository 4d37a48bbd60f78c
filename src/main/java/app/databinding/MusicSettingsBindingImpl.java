/*
 * Implements MusicSettingsBinding for a layout with a frame root, a settings icon list and a
 * particle view, and binds no data to any of them. The constructor maps the three slots, hands the
 * list and the particle view to the superclass, clears the root tag and calls invalidateAll.
 * setViewModel only stores the reference. executeBindings only zeroes the flags, so
 * hasPendingBindings turns false after the first pass.
 */
package app.databinding;

import com.zm.cj.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zm.cj.R;
import com.zm.cj.ui.settings.music.MusicViewModel;

public class MusicSettingsBindingImpl extends MusicSettingsBinding {
    /**
     * All bits start set; the constructor narrows this to 0x2 through invalidateAll.
     */
    public long mDirtyFlags = -1;
    @NonNull
    public final FrameLayout root;

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rv_settings_icon, 1);
        sViewsWithIds.put(R.id.plv_menu, 2);
    }


    public MusicSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 3 covers slots 0 to 2 used by the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public MusicSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With a local field count of 0 there are no observable slots, which matches onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            , (com.zm.cj.widget.ParticleView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and schedules a pass; that pass only clears the flags again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // The view model is accepted only under BR.vm; other ids return false and change nothing.
        if (BR.vm == variableId) {
            setViewModel((MusicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MusicViewModel ViewModel) {
        // Sets no dirty bit, sends no property notification and requests no rebind, so views are
        // untouched until another pass runs.
        this.viewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; no view is read or written here.
            mDirtyFlags = 0;
        }
    }
}
