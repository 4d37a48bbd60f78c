/*
 * Splits the inflated tree into typed view references, records changes as bits in mDirtyFlags, and
 * on executeBindings copies the view model's title string into emptyText. setViewModel raises 0x2,
 * a change to the observed title raises 0x1 through onFieldChange, and invalidateAll sets 0x4;
 * each then requests a rebind. executeBindings reads the title afresh and points observer slot 0
 * at whichever ObservableField the current view model returns.
 */
package app.databinding;

import com.zm.cj.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the view model's observable title to emptyText and listens for later changes to it.
 */
public class ActivityBlackGroupListBindingImpl extends BlackGroupListActivityBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Pairs each id-only view with its slot in the bindings array; these numbers must match the
     * casts in the three-argument constructor.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zm.cj.R.id.toolbar, 2);
        sViewsWithIds.put(com.zm.cj.R.id.backButton, 3);
        sViewsWithIds.put(com.zm.cj.R.id.divider, 4);
        sViewsWithIds.put(com.zm.cj.R.id.rv_group_user, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout13;

    public ActivityBlackGroupListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root at 0, emptyText at 1 and the four id-only views at 2 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityBlackGroupListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves one observer slot, used for the title field in
        // executeBindings; the argument order follows the superclass constructor, so bindings[1]
        // is the TextView and 2 to 5 are the id-mapped views.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        this.rootLayout13 = (android.widget.LinearLayout) bindings[0];
        this.rootLayout13.setTag(null);
        // Only the root and emptyText carry binding tags to clear; the id-only views have none.
        this.emptyText.setTag(null);

        setRootTag(root);
        // Sets only 0x4, so the first pass runs with no view model and writes null into emptyText.
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing inside the lock keeps a flag raised during the pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelGetTitle = null;
        com.zm.cj.ui.group.detailGroup.settings.blackList.BlackGroupListViewModel viewModel = this.viewModel;
        java.lang.String viewModelGetTitleOrdefault = null;

        // Mask 0x7 covers all three flags: setViewModel alone leaves 0x2, and 0x2 & 0x7 = 2, so
        // the title is read again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.title
                    viewModelGetTitle = viewModel.getTitle();
                }
                // Called even when the title is null, which detaches the listener from any field
                // observed earlier so an old view model's title no longer marks this binding
                // dirty.
                updateRegistration(0, viewModelGetTitle);


                if (viewModelGetTitle != null) {
                    // read viewModel.title.get()
                    viewModelGetTitleOrdefault = viewModelGetTitle.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyText, viewModelGetTitleOrdefault);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // Only field id 0 from the title field marks bit 0x1 and returns true, which lets the
        // library schedule a rebind; any other id is ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            if (BR.vm == variableId) {
                setViewModel((com.zm.cj.ui.group.detailGroup.settings.blackList.BlackGroupListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zm.cj.ui.group.detailGroup.settings.blackList.BlackGroupListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of BR.vm before rebinding; the rebind is requested even when the same
        // view model is set again.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
}
