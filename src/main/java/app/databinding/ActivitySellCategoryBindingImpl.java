/*
 * Implements ActivitySellCategoryBinding, driving the title text view from the observable title of
 * a SellCategoryViewModel. The constructor maps the views of the inflated layout into a six-slot
 * array, clears their lookup tags and marks everything dirty. setViewModel, title changes and
 * invalidateAll each OR a bit into mDirtyFlags and schedule a rebind. executeBindings then clears
 * the flags under the lock, renews the listener on the title field and sets the text. All flag
 * access is synchronized on this binding, so setters may run off the thread that executes
 * bindings.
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

public class ActivitySellCategoryBindingImpl extends ActivitySellCategoryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 5 come from these ids; the root in slot 0 and the title in slot 1 are found
     * through their layout tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view_top, 2);
        sViewsWithIds.put(R.id.backButton, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.rv_sell_category, 5);
    }
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    /**
     * Equal to -1, so every bit is set until invalidateAll in the constructor replaces it with
     * 0x4.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    public ActivitySellCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 6-element array, matching the highest index 5 that the other
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivitySellCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the cast slots follows the superclass parameter list, not the slot numbers:
        // bindings[3] is the back button and bindings[1] the title.
        super(bindingComponent, root, 1, (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // The tags are cleared after the fields are set, so later lookups see only the binding
        // attached by setRootTag.
        this.title.setTag(null);

        setRootTag(root);
        // Marks a full refresh, so the title is read on the first pass even while mViewModel is
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with 0x4, which alone satisfies the 0x7 check in
                // executeBindings.
                mDirtyFlags = 0x4L;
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
        // Only BR.vm is accepted; any other id leaves the binding unchanged and returns false.
        if (BR.vm == variableId) {
            setViewModel((com.zm.cj.ui.sell.category.SellCategoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zm.cj.ui.sell.category.SellCategoryViewModel ViewModel) {
        // Writes the inherited field that getViewModel returns, before the flag is marked.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners on this binding about BR.vm, then schedules executeBindings through
        // the base class.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // A change with fieldId 0, which ObservableField.set sends, sets bit 0x1; returning true
        // asks the base class to rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one lock lets bits set during the pass survive for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zm.cj.ui.sell.category.SellCategoryViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleJavaLangStringNull = null;

        // Any of 0x1, 0x2 or 0x4 passes this test; with flags 0x5, for example, 0x5 & 0x7 = 0x5
        // and the title is read.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                // Registered again each pass so that a new title field gets the listener; a null
                // argument removes the old one.
                updateRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleJavaLangStringNull = viewModelTitle.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The text becomes null whenever mViewModel or its title field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitleJavaLangStringNull);
        }
    }
}
