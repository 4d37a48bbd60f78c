/*
 * Binds the guide layout. The constructor maps the inflated tree into a six-slot array, passes the
 * five ID-tagged views to ActivityGuideBinding and keeps the root frame itself. The layout has no
 * observed fields and no bound expressions, so the dirty-flag methods only track whether the
 * invalidate bit 0x2 is still pending, and executeBindings just clears it. A view model given
 * through setVariable or setGuideViewModel is stored but not read here.
 */
package app.databinding;

import com.zm.cj.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zm.cj.R;

public class GuideBinding extends ActivityGuideBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Values are slot indices in the array built by mapBindings; slot 0 holds the root, so the
        // IDs start at 1.
        sViewsWithIds.put(R.id.cl_map, 1);
        sViewsWithIds.put(R.id.view_guile, 2);
        sViewsWithIds.put(R.id.ll_guile_menu, 3);
        sViewsWithIds.put(R.id.rv_guile_menu, 4);
        sViewsWithIds.put(R.id.view_guile_menu, 5);
    }

    @NonNull
    public final FrameLayout rootFrame;

    public long mDirtyFlags = -1L;

    public GuideBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                        @NonNull View root) {
        // 6 is the slot count: the root plus the five IDs above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public GuideBinding(
            androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Zero observed local fields; this class makes no updateRegistration calls, so
        // onFieldChange has no slot to handle.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[1]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (com.zm.cj.widget.ParticleEffectView) bindings[2]
                , (com.zm.cj.widget.ParticleEffectView) bindings[5]
        );
        this.rootFrame = (FrameLayout) bindings[0];
        // The root's layout tag has been read by mapBindings and is cleared; setRootTag then
        // records this binding on root.
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings report true until executeBindings runs.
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
        if (BR.vm == variableId) {
            setGuideViewModel((com.zm.cj.ui.guide.GuideViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGuideViewModel(@Nullable com.zm.cj.ui.guide.GuideViewModel guideViewModel) {
        // Only the field is set: no dirty bit and no rebind, since no view depends on the model.
        this.guideViewModel = guideViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
