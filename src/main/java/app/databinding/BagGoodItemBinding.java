/*
 * Binds one BagGoodData item to a two-view row. setVariable or setGoodData stores the item, marks
 * bit 0x1 dirty and schedules executeBindings, which copies the item's name into both the row's
 * content description and the name text view. The item itself is not observed, so later edits to
 * its name show only after setGoodData is called again or invalidateAll runs.
 */
package app.databinding;

import com.zm.cj.BR;
import android.view.View;

public class BagGoodItemBinding extends ItemBadGoodBinding  {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView nameView;

    public BagGoodItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Maps the layout's views into a two-slot array with no includes and no id-only views:
        // slot 0 is the root layout and slot 1 the name view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public BagGoodItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable slots, which is why onFieldChange has nothing to report and always
        // returns false.
        super(bindingComponent, root, 0
        );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the view tag left from inflation once the view has been captured in its field.
        this.rootLayout.setTag(null);
        this.nameView = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.nameView.setTag(null);
        setRootTag(root);

        // Replaces the all-ones initial value of mDirtyFlags with just the full-refresh bit 0x2,
        // so the first executeBindings writes both views even before any item is set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false ;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, then applied outside it, so a
            // setGoodData arriving mid-pass sets fresh bits for the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // goodData
        com.zm.cj.model.BagGoodData goodData = this.goodData;
        // goodData.name
        java.lang.String goodDataName = null;

        // Mask 0x3 covers the item bit 0x1 and the full-refresh bit 0x2; with a null item the name
        // stays null and both the description and the text are cleared.
        if ((dirtyFlags & 0x3L) != 0) {
                if (goodData != null) {
                    // read goodData.name
                    goodDataName = goodData.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 4

            if (getBuildSdkInt() >= 4) { this.rootLayout.setContentDescription(goodDataName); }

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, goodDataName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goodData
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    public void setGoodData(@androidx.annotation.Nullable com.zm.cj.model.BagGoodData GoodData) {
        this.goodData = GoodData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.badGoods);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only the badGoods variable id is accepted; any other id returns false and leaves the
        // item unchanged.
        if (BR.badGoods == variableId) {
            setGoodData((com.zm.cj.model.BagGoodData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
