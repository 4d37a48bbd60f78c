/*
 * Concrete binding for ActivityConfirmGroupListBinding that keeps titleText showing the view
 * model's title. Setting the view model or a change in the observable title each sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears the bits, registers the
 * current title observable in local field slot 0 and writes its text. mDirtyFlags is the state
 * these methods share, and it is read and written only under the object's lock.
 */
package app.databinding;

import com.zm.cj.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zm.cj.R;

public class ConfirmGroupListBinding extends ActivityConfirmGroupListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views found only by id fill slots 2 to 5. Slot 0 is the root, and slot 1 is titleText,
        // which is found through its binding tag because it carries an expression.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.backButton, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.rv_group_user, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout27;
    // dirty flag
    public  long mDirtyFlags = -1L;


    public ConfirmGroupListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 to 5, which matches the highest index used in the constructor
        // below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ConfirmGroupListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of local observable fields, which here is just the title watched in
        // slot 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        this.rootLayout27 = (android.widget.LinearLayout) bindings[0];
        // Clearing these tags removes the markers that located the views during mapping.
        this.rootLayout27.setTag(null);
        this.titleText.setTag(null);
        // Stores this binding on the root so it can be found again from that view.
        setRootTag(root);
        // Forces a first full bind, so the title is written even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 marks a title value change, 0x2 a new view model and 0x4 a full
                // invalidation; this replaces the initial -1, which has every bit set.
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
        // Any other variable id is left alone and reported as unhandled by returning false.
        if (BR.vm == variableId) {
            setViewModel((com.zm.cj.ui.group.detailGroup.settings.confirmList.ConfirmGroupListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zm.cj.ui.group.detailGroup.settings.confirmList.ConfirmGroupListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the view model as changed. notifyPropertyChanged tells listeners on BR.vm, and
            // requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only slot ever registered, and only with the title observable, so
                // this cast holds.
                return onChangeGroupName((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeGroupName(ObservableField<java.lang.String> ViewModelGroupName, int fieldId) {
        // field id 0 stands for a change of the whole observable
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the binding that the change matters, so it requests a rebind.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A change that arrives during
        // binding then sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGroupNameGet = null;
        ObservableField<java.lang.String> viewModelGroupName = null;
        com.zm.cj.ui.group.detailGroup.settings.confirmList.ConfirmGroupListViewModel viewModel = this.mViewModel;

        // Any of the three bits causes the title to be read again. For example, after setViewModel
        // the flags are 0x2, and 0x2 & 0x7 is 2, so the lookup runs.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelGroupName = viewModel.getTitle();
                }
                // Registering on every pass moves the listener to the current view model's
                // observable, and passing null drops it when there is no view model or no title.
                updateRegistration(0, viewModelGroupName);


                if (viewModelGroupName != null) {
                    // read viewModel.title.get()
                    viewModelGroupNameGet = viewModelGroupName.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
           // With no view model or no title, null is passed as the text.
           TextViewBindingAdapter.setText(this.titleText, viewModelGroupNameGet);
        }
    }
}
