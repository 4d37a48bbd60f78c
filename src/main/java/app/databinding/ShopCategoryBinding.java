/*
 * Binds a category details view model to a header whose title text follows an observable string.
 * setViewModel sets bit 0x2, invalidateAll sets 0x4, and a change from the watched title field
 * sets 0x1 through onFieldChange. executeBindings copies and clears these bits, registers the
 * current title field as local field 0 and writes its value to titleText. That registration routes
 * later title updates back into onChangeViewModelTitle, so setting a new view model also switches
 * which field is watched.
 */
package app.databinding;

import com.zm.cj.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zm.cj.R;
import com.zm.cj.ui.shop.category.CategoryDetailsViewModel;

public class ShopCategoryBinding extends CategoryDetailsBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 2 to 5 of the bindings array. Slots 0 and 1 hold the tagged
        // header and title views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_top, 2);
        sViewsWithIds.put(R.id.backButton, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.rv_shop_children_category, 5);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat header;
    // dirty flag
    public  long mDirtyFlags = -1L;

    public ShopCategoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the header, 1 the title text, and 2 to 5 the id-mapped views listed
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ShopCategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the single observable slot that updateRegistration(0, ...)
        // uses for the title field.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        this.header = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.header.setTag(null);
        // titleText is inherited from the parent binding; its tag is cleared in the same way as
        // the header's.
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        com.zm.cj.ui.shop.category.CategoryDetailsViewModel viewModel = this.viewModel;
        // Mask 7 covers all three bits, so a title change (1), a new view model (2) or
        // invalidateAll (4) each re-read the title. For example, flags 2 give 2 & 7 = 2, which is
        // nonzero.
        if ((dirtyFlags & 7) != 0) {

                // read viewModel != null ? viewModel.title : null
                viewModelTitle = (((viewModel) != (null)) ? (viewModel.getTitle()) : (null));
                // When the view model or its title is null, registering null drops the observer on
                // the previous field. Changes to an old model's title then no longer trigger
                // rebinds.
                updateRegistration(0, viewModelTitle);
                // read viewModel.title.get()
                viewModelTitleGet = (((viewModelTitle) != (null)) ? (viewModelTitle.get()) : (null));
        }
        if ((dirtyFlags & 7) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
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
        // 31 is the binding variable id of the view model
        if (BR.vm == variableId) {
            setViewModel((com.zm.cj.ui.shop.category.CategoryDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CategoryDetailsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any pending bits with 0x4 alone; mask 7 still re-reads everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            // Slot 0 is the only registered field, so any other id falls through to false.
            return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
