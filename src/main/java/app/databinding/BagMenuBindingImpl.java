/*
 * Binds a BagMenu item to a row made of a container and one text view. The constructor takes both
 * views from the array built by mapBindings, clears their tags and calls invalidateAll so a first
 * pass is queued. setBagMenu or setVariable stores the item, sets dirty bit 1 and requests a
 * rebind. executeBindings then takes and clears the bits under the instance lock and writes the
 * item's name to the text view.
 */
package app.databinding;

import com.zm.cj.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zm.cj.model.BagMenu;

public class BagMenuBindingImpl extends BagCategoryItemBinding {

    // region Includes
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray viewIds  = null;

    @NonNull
    public final LinearLayoutCompat menuLayout;
    @NonNull
    public final AppCompatTextView nameText;

    /**
     * Starts with every bit set, so the binding counts as pending as soon as it exists; the
     * constructor's invalidateAll then replaces it with 2.
     */
    public long dirtyFlags = -1L;
    // endregion

    // region Construction
    public BagMenuBindingImpl(@Nullable DataBindingComponent bindingComponent,
                              @NonNull View root) {
        // No id table or includes are passed, so the two slots are filled from the layout's
        // binding tags: slot 0 is read as the container and slot 1 as the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIds));
    }

    public BagMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.menuLayout = (LinearLayoutCompat)bindings[0];
        this.menuLayout.setTag(null);
        this.nameText = (AppCompatTextView)bindings[1];
        this.nameText.setTag(null);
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
        long finalDirtyFlags;
        // Reading and zeroing the bits in one locked step means a setter that runs during this
        // pass marks the flags again for the next pass instead of being lost.
        synchronized (this) {
            finalDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BagMenu bagMenu = this.bagMenu;
        // Bit 1 (new item) and bit 2 (full refresh) lead to the same update. Example: right after
        // construction the flags are 2, and 2 & 3 = 2, so the text is written even while bagMenu
        // is still null, leaving name null.
        long flags = finalDirtyFlags & 3;
        String name = null;

        if (flags != 0L) {
            if (bagMenu != null) {
                name = bagMenu.getName();
            }
        }

        if (flags != 0L) {
            TextViewBindingAdapter.setText(this.nameText, name);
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
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = false;
        // Only the bagMenu id is accepted; any other id returns false, so the caller can tell the
        // variable was not handled here.
        if (BR.bagMenu == variableId) {
            setBagMenu((BagMenu)value);
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public void setBagMenu(@Nullable BagMenu bagMenu) {
        this.bagMenu = bagMenu;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.bagMenu);
        super.requestRebind();
    }
    // endregion
}
