/*
 * Binding for the personal details layout that captures views and has no bound expressions.
 * mapBindings fills a three-slot array. Slot 0 is kept as the root frame, and slots 1 and 2, found
 * through the id table, go to the base class as the list and the ParticleView. setViewModel stores
 * the view model without touching the dirty bits. executeBindings only resets those bits, so they
 * only change what hasPendingBindings returns.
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
import com.zm.cj.ui.settings.personal.details.PersonalDetailsViewModel;
import com.zm.cj.widget.ParticleView;

public class PersonalDetailsBindingImpl extends PersonalDetailsActivityBinding {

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
        // Slot 1 is cast to RecyclerView and slot 2 to ParticleView in the constructor, so the
        // views with these ids must have those types.
        viewIds.put(R.id.rv_settings_icon, 1);
        viewIds.put(R.id.plv_menu, 2);
    }

    // region Construction
    public PersonalDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                      @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));
    }

    public PersonalDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 registers no observables, matching onFieldChange always
        // returning false.
        super(bindingComponent, root, 0,  (ParticleView)bindings[2], (RecyclerView)bindings[1]);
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
            // No view is written; clearing the bits is what makes the binding stop reporting
            // pending work.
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
            // Any non-zero value would do here; 2 marks the binding as pending until the next
            // pass.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = false;
        // Only the vm id is accepted; other ids return false.
        if (BR.vm == variableId) {
            setViewModel((PersonalDetailsViewModel)value);
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PersonalDetailsViewModel viewModel) {
        this.viewModel = viewModel;
    }
    // endregion
}
