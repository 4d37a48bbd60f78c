/*
 * Binds the deal screen layout to a DealViewModel and keeps the title text view in step with the
 * view model's observable title. Three events set a bit in mDirtyFlags and request a rebind:
 * replacing the view model, a change reported by the title field, and a full invalidation.
 * executeBindings later takes and clears those bits under the lock, rereads the title and pushes
 * it to the text view. The constructor runs mapBindings before the superclass fields are set and
 * ends with invalidateAll, so the first pass binds everything.
 */
package app.databinding;

import com.zm.cj.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.zm.cj.R;
import com.zm.cj.ui.deal.DealViewModel;

public class ActivityDealBinding extends DealBinding {
    /**
     * Starts with every bit set; the constructor soon replaces it through invalidateAll, and
     * executeBindings resets it to zero.
     */
    public long mDirtyFlags = -1;
    @NonNull
    public final LinearLayoutCompat root;

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view_top, 2);
        sViewsWithIds.put(R.id.backButton, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.rv_deal_category, 5);
    }


    public ActivityDealBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 6 covers slots 0 through 5, all of which the other constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityDealBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot that executeBindings fills
        // with the title field.
        super(bindingComponent, root, 1
            , (ImageView) bindings[3]
            , (View) bindings[4]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[1]
            , (ConstraintLayout) bindings[2]
            );
        this.root = (LinearLayoutCompat) bindings[0];
        // Clears the tag that marked this view for lookup; the title text view is cleared the same
        // way on the next line.
        this.root.setTag(null);
        this.titleText.setTag(null);
        // Attaches this binding to the root view, so a later bind or getBinding on that view can
        // find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, since 0x4 alone already matches the 0x7 mask in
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
        // Only the BR.vm id is accepted; a value of another type throws ClassCastException at the
        // cast, and any other id returns false.
        if (BR.vm == variableId) {
            setViewModel((DealViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DealViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model as replaced; listeners are then told about BR.vm before
            // the rebind is scheduled.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the title field registered in executeBindings; no other slot is ever
                // registered, so other ids fall through to false.
                return onChangeViewModelTitle((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelTitle(ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // ObservableField.set reports fieldId 0, so a new title sets bit 0x1; returning true lets
        // the base class schedule the rebind.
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
        // Reading and zeroing the flags under one lock means a bit set during this pass lands on
        // the fresh zero and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zm.cj.ui.deal.DealViewModel viewModel = this.viewModel;
        ObservableField<java.lang.String> viewModelJavaLangStringViewModel = null;
        java.lang.String viewModelJavaLangStringViewModelGet = null;

        // The 0x7 mask covers all three bits. After setViewModel, for example, 0x2 & 0x7 = 0x2, so
        // the title is read again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getTitle()
                    viewModelJavaLangStringViewModel = viewModel.getTitle();
                }
                // Slot 0 is registered again on each pass so the listener follows the current
                // title field; passing null drops the old registration.
                updateRegistration(0, viewModelJavaLangStringViewModel);


                if (viewModelJavaLangStringViewModel != null) {
                    // read viewModel.getTitle().get()
                    viewModelJavaLangStringViewModelGet = viewModelJavaLangStringViewModel.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // When the view model or its title field is null, null reaches the adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelJavaLangStringViewModelGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
