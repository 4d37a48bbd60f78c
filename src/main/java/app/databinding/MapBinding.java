/*
 * Concrete binding for ActivityMapBinding that holds a MapViewModel but binds no expressions. It
 * maps the root and four views by id and hands them to the parent. setViewModel only stores the
 * reference, and executeBindings only clears mDirtyFlags, so no view is ever written from the view
 * model.
 */
package app.databinding;

import com.zm.cj.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zm.cj.R;

public class MapBinding extends ActivityMapBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 4 are found by id, and slot 0 is the root, for five slots in all.
        sViewsWithIds.put(R.id.map_layout, 1);
        sViewsWithIds.put(R.id.view_map, 2);
        sViewsWithIds.put(R.id.map_audio, 3);
        sViewsWithIds.put(R.id.map_chat_ai, 4);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout25;
    // dirty flag
    public  long mDirtyFlags = -1L;

    public MapBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public MapBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields. The views are passed in the parent's parameter order, so
        // the buttons in slots 3 and 4 come before slots 1 and 2.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.zm.cj.widget.ParticleEffectView) bindings[2]
            );
        this.rootLayout25 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's binding tag once mapping has found it.
        this.rootLayout25.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag this binding sets, and executeBindings does not act on it.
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
        // Any id other than vm returns false.
        if (BR.vm == variableId) {
            setViewModel((com.zm.cj.ui.map.MapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zm.cj.ui.map.MapViewModel ViewModel) {
        // No dirty bit, property notice or rebind follows, because executeBindings reads nothing
        // from the view model.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // No observable is registered, so field changes never matter.
            default :
                return false;
        }
    }

    @Override
    public void executeBindings() {
        // Zeroing the flags is the whole bind, after which hasPendingBindings reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
