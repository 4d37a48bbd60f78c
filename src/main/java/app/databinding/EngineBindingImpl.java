/*
 * Binding for the engine settings layout that only captures views and has no bound expressions.
 * mapBindings fills a three-slot array. Slot 0 is kept as the root frame, and slots 1 and 2,
 * located through the id table, go to the base class as the list and the ParticleView.
 * setViewModel only stores the view model. executeBindings clears the dirty bits and writes to no
 * view, so the flags only affect what hasPendingBindings reports.
 */
package app.databinding;

import com.zm.cj.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zm.cj.R;
import com.zm.cj.ui.settings.tts.engine.EngineViewModel;
import com.zm.cj.widget.ParticleView;

public class EngineBindingImpl extends EngineActivityBinding {

    // region Includes
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray viewIds  = new SparseIntArray();

    @NonNull
    public final FrameLayout frameLayout;

    public long dirtyFlags = -1L;
    // endregion

    // Views with ids, mapped to their index in the bindings array
    static {
        // The constructor casts slot 1 to RecyclerView and slot 2 to ParticleView, so the views
        // with these ids must be of those types.
        viewIds.put(R.id.rv_settings_icon, 1);
        viewIds.put(R.id.plv_menu, 2);
    }

    // region Construction
    public EngineBindingImpl(@Nullable DataBindingComponent bindingComponent,
                             @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));
    }

    public EngineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0, (ParticleView)bindings[2], (RecyclerView)bindings[1]);
        this.frameLayout = (FrameLayout)bindings[0];
        this.frameLayout.setTag(null);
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
        synchronized (this) {
            // Zeroing the bits is the whole pass; it makes hasPendingBindings return false until
            // invalidateAll runs again.
            this.dirtyFlags = 0L;
            return;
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
            // The value 2 only needs to be non-zero to mark the binding as pending.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = false;
        // Only the vm id is handled here; any other id returns false.
        if (BR.vm == variableId) {
            setViewModel((EngineViewModel)value);
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EngineViewModel viewModel) {
        this.viewModel = viewModel;
    };
    // endregion
}
