/*
 * Concrete binding for ActivityTtsSpeedBinding that holds a SpeedViewModel but binds no
 * expressions. It maps the root and two id views and passes those two to the parent. setViewModel
 * only keeps the reference without marking anything dirty, and executeBindings only clears
 * mDirtyFlags, so bindings never update the views.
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

public class SpeedBinding extends ActivityTtsSpeedBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 and 2 are found by id, and slot 0 is the root.
        sViewsWithIds.put(R.id.rv_settings_icon, 1);
        sViewsWithIds.put(R.id.plv_menu, 2);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    // dirty flag
    public  long mDirtyFlags = -1L;

    public SpeedBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, indices 0 to 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public SpeedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields. The view in slot 2 comes before slot 1 because of the
        // parent's parameter order.
        super(bindingComponent, root, 0
            , (com.zm.cj.widget.ParticleView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the root's binding tag after mapping has found it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit; no other bit is ever set here.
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
            setViewModel((com.zm.cj.ui.settings.tts.speed.SpeedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zm.cj.ui.settings.tts.speed.SpeedViewModel ViewModel) {
        // No dirty bit or rebind request follows, since no view reads from the view model.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Nothing is registered, so no field change is relevant.
            default :
                return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
