/*
 * Binds the cabin layout, whose two id-only views (an icon RecyclerView and a ParticleView) go to
 * the ActivityCabinBinding parent. No expression writes to any view: setVariable accepts only the
 * vm variable and stores it, and executeBindings just clears the dirty flags. invalidateAll and
 * the constructor still schedule one rebind pass, which leaves the flags at zero.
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
import com.zm.cj.ui.cabin.CabinViewModel;
import com.zm.cj.widget.ParticleView;

public class CabinBinding extends ActivityCabinBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids with no binding expressions to their slots in the array from mapBindings: the
     * icon list goes to slot 1 and the menu view to slot 2.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rv_cabin_icon, 1);
        sViewsWithIds.put(R.id.plv_menu, 2);
    }

    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final FrameLayout rootLayout;

    public CabinBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates a 3-slot binding array, root at slot 0 plus the two mapped views, and passes
        // it on.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public CabinBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means this binding observes no observable fields, so onFieldChange is never
        // needed.
        super(bindingComponent, root, 0
                , (ParticleView) bindings[2]
                , (RecyclerView) bindings[1]
        );
        rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);
        // Tags the root so that later bind calls on the same root find this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings true until executeBindings runs.
            mDirtyFlags = 2L;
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
        // Only the vm id is accepted; any other id returns false, so a caller can see the variable
        // was not used.
        if (BR.vm == variableId) {
            setViewModel((CabinViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CabinViewModel viewModel) {
        // Only the field is written: no dirty bit is set and no rebind is requested here.
        this.mViewModel = viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // nothing is bound, only the dirty flags are cleared
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
