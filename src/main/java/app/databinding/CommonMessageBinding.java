/*
 * Binds the observable title of a CommonMessageViewModel to the title text view of the common
 * message layout, and records pending work as bits in a mask. Setting the view model, or a change
 * to its title field, sets a bit and asks ViewDataBinding for a rebind. executeBindings then takes
 * and clears the mask under the lock, registers the current title observable as local field 0 and
 * writes its value to the text view. invalidateAll sets only the full-rebind bit, which drives the
 * first pass.
 */
package app.databinding;

import com.zm.cj.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.zm.cj.R;
import com.zm.cj.ui.message.common.CommonMessageViewModel;

public class CommonMessageBinding extends ActivityCommonMessageBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views listed here are found by id; slot 1 has no entry because the bound title view is
        // located through its binding tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.backButton, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.rv_common_message, 5);
    }
    // views
    @NonNull
    public final LinearLayout mRoot;
    // dirty bits: 0x1 title field, 0x2 view model, 0x4 full rebind
    public long mDirtyFlags = -1L;

    // constructors
    public CommonMessageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 the bound title view and 2 to 5 the ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public CommonMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the single observable slot, used for the title field.
        super(bindingComponent, root, 1
                , (ImageView) bindings[3]
                , (View) bindings[4]
                , (RecyclerView) bindings[5]
                , (TextView) bindings[1]
                , (ConstraintLayout) bindings[2]
        );
        this.mRoot = (LinearLayout) bindings[0];
        // Clearing these tags removes the markers mapBindings used to locate the views.
        this.mRoot.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones mask with just the full-rebind bit and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask under the lock keeps any bit set after this point for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommonMessageViewModel viewModel = mViewModel;
        String viewModelTitleGet = null;

        // Any of the three bits causes the title to be read again; for example, a new view model
        // sets 0x2, and 0x2 & 0x7 is non-zero.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<String> viewModelTitle = null;
            if (viewModel != null) {
                // read viewModel.title
                viewModelTitle = viewModel.getTitle();
            }
            // Registering on every pass makes the listener follow the current view model's title
            // field.
            updateRegistration(0, viewModelTitle);
            if (viewModelTitle != null) {
                // read viewModel.title.get()
                viewModelTitleGet = viewModelTitle.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With a null view model or a null field, the text view is given null.
            TextViewBindingAdapter.setText(this.titleView, viewModelTitleGet);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 31 is the variable id of the view model
        if (BR.vm == variableId) {
            setViewModel((CommonMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CommonMessageViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field, so any other id returns false and schedules
        // nothing.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
    }

    // field id 0 means that every property of the observable changed
    public final boolean onChangeViewModelTitle(ObservableField<String> viewModelTitle, int fieldId) {
        // Example: title.set("Hi") notifies with field id 0, this sets 0x1 and returns true, and
        // the next pass writes "Hi" to the title view.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
}
