/*
 * Binds the shop info layout to an InfoViewModel, mirroring its observable title into the title
 * text view. The constructor resolves seven view slots through mapBindings and hands them to the
 * superclass in its parameter order. It then clears the lookup tags, attaches the binding to the
 * root and calls invalidateAll. Setting the view model or changing the title field marks a dirty
 * bit and schedules a rebind. executeBindings then drains the bits under the lock, renews the
 * listener on the title field and writes the text.
 */
package app.databinding;

import com.zm.cj.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.zm.cj.R;
import com.zm.cj.ui.shop.info.InfoViewModel;

public class ActivityShopInfoBinding extends GoodInfoBinding {
    /**
     * All bits start set; the constructor narrows this to 0x4 through invalidateAll.
     */
    public long mDirtyFlags = -1;
    @NonNull
    public final LinearLayoutCompat root;

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.backButton, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.swipe_shop_category, 5);
        sViewsWithIds.put(R.id.rv_shop_category, 6);
    }


    public ActivityShopInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 7 covers slots 0 through 6, including the recycler view in slot 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityShopInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The recycler view in slot 6 is passed before the swipe layout in slot 5 because that is
        // the superclass parameter order.
        super(bindingComponent, root, 1
            , (AppCompatImageView) bindings[3]
            , (View) bindings[4]
            , (RecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (AppCompatTextView) bindings[1]
            , (ConstraintLayout) bindings[2]
            );
        this.root = (LinearLayoutCompat) bindings[0];
        this.root.setTag(null);
        // Only the root and the title have their tags cleared; they are the two views found by tag
        // rather than by id.
        this.titleText.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the title is bound on the first pass even before a view
        // model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment; 0x4 on its own satisfies the 0x7 mask.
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
        // A non-matching id returns false; a matching id with an object of the wrong type throws
        // ClassCastException at the cast.
        if (BR.vm == variableId) {
            setViewModel((InfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable InfoViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 records the new view model before listeners hear about BR.vm and the rebind
            // is scheduled.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local slot 0 holds the title field registered in executeBindings; unregistered
                // slots return false.
                return onChangeViewModelTitle((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelTitle(ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // fieldId 0 is what ObservableField.set reports, so a new title sets bit 0x1 and returns
        // true to trigger the rebind.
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
        // The flags are swapped for zero under the lock, so a change that arrives mid-pass is kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zm.cj.ui.shop.info.InfoViewModel viewModel = this.viewModel;
        ObservableField<java.lang.String> viewModelJavaLangStringViewModel = null;
        java.lang.String viewModelJavaLangStringViewModelGet = null;

        // Any of the three bits passes; after setViewModel alone, 0x2 & 0x7 = 0x2, so the title is
        // read again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getTitle()
                    viewModelJavaLangStringViewModel = viewModel.getTitle();
                }
                // Moves the slot 0 listener to the current title field; null, from a missing view
                // model, simply unregisters.
                updateRegistration(0, viewModelJavaLangStringViewModel);


                if (viewModelJavaLangStringViewModel != null) {
                    // read viewModel.getTitle().get()
                    viewModelJavaLangStringViewModelGet = viewModelJavaLangStringViewModel.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null value reaches the adapter when there is no view model or no title field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelJavaLangStringViewModelGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
