/*
 * Holds the views of a game screen: a FrameLayout root and a ParticleEffectView passed to the
 * superclass, plus a view model slot that no view reads. invalidateAll, executeBindings and
 * setViewModel only mark, clear or store state, and no view is ever updated from the view model.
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

import com.zm.cj.R;
import com.zm.cj.ui.game.GameViewModel;
import com.zm.cj.widget.ParticleEffectView;

public class GameFragmentBinding extends GameBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // views
    @NonNull
    public final FrameLayout rootLayout;

    public GameFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: slot 0 is the root and slot 1 is the ParticleEffectView found through
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public GameFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 local observable ids, so no observable is registered and onFieldChange has
        // nothing to route.
        super(bindingComponent, root, 0
            , (ParticleEffectView) bindings[1]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    static {
        sViewsWithIds.put(R.id.plv_game, 1);
    }


    @Override
    public void executeBindings() {
        // With nothing to bind, a pass only clears the flags, after which hasPendingBindings
        // returns false.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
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
            // Only BR.vm is accepted; any other id returns false.
            if (BR.vm == variableId) {
                setViewModel((GameViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GameViewModel ViewModel) {
        // Stores the model without marking flags or requesting a rebind, since no view reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag; 0x2L marks a full rebind
    public long dirtyFlags = 0xffffffffffffffffL;
}
