/*
 * Binds a message screen layout whose only views besides the root are a RecyclerView and a
 * ParticleView, both found by id and handed to the parent class. No binding expression reads the
 * MessageViewModel, so setViewModel only stores it and executeBindings only clears the dirty bits.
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

public class MessageBinding extends ActivityMessageBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rv_message_icon, 1);
        sViewsWithIds.put(R.id.plv_menu, 2);
    }
    // views
    @NonNull
    public final FrameLayout root;
    // runtime
    public long mDirtyFlags = -1L;

    public MessageBinding(@Nullable DataBindingComponent bindingComponent,
                          @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public MessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 observable fields, onFieldChange never receives a registered change and returns
        // false.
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
                // Bit 0x2 makes hasPendingBindings report true until executeBindings zeroes it.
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
            setViewModel((com.zm.cj.ui.message.MessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zm.cj.ui.message.MessageViewModel ViewModel) {
        // It stores the reference only: no dirty bit, no notifyPropertyChanged and no rebind
        // request follow.
        this.viewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is read from the view model here; the pass just resets the flags to 0.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
