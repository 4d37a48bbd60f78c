/*
 * Concrete binding for ActivityExchangeLogBinding whose only expression is titleText, bound to the
 * view model's observable title. setViewModel and a change of that title each set a bit in
 * mDirtyFlags under the object's lock and lead to a rebind. executeBindings takes and clears the
 * bits, keeps the observer in local field slot 0 pointed at the current title, and writes the
 * title text. The other views (back button, divider, swipe layout, list) are only handed to the
 * parent for direct use.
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

public class ExchangeLogBinding extends ActivityExchangeLogBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Id-only views fill slots 2 to 6. Slot 0 is the root and slot 1 is titleText, located
        // through its binding tag.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.backButton, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.swipe_exchange_log, 5);
        sViewsWithIds.put(R.id.rv_exchange_log, 6);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout24;
    // dirty flag
    public  long mDirtyFlags = -1L;


    public ExchangeLogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ExchangeLogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the parent constructor's parameter order, so the RecyclerView in
        // slot 6 comes before the SwipeRefreshLayout in slot 5. The 1 is one local observable, the
        // title.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.view.View) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        this.rootLayout24 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout24.setTag(null);
        // Removes the binding tag left on titleText once it has been located.
        this.titleText.setTag(null);
        setRootTag(root);
        // Ensures the first frame binds the title even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, next to 0x1 for a title change and 0x2 for a new
                // view model; the initial -1 is replaced here.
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
        // Only the vm variable is handled; any other id returns false without changes.
        if (BR.vm == variableId) {
            setViewModel((com.zm.cj.ui.cabin.exchangeLog.ExchangeLogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zm.cj.ui.cabin.exchangeLog.ExchangeLogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets the view model bit before the rebind request, so executeBindings sees it as
            // dirty and reads the new title.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is registered, and always with an ObservableField of String.
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        // field id 0 stands for a change of the whole observable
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
        // Taking and zeroing the flags together means that updates made while binding set new bits
        // and lead to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        ObservableField<java.lang.String> viewModelTitle = null;
        com.zm.cj.ui.cabin.exchangeLog.ExchangeLogViewModel viewModel = this.mViewModel;

        // For example, a title value change sets 0x1, and 0x1 & 0x7 is 1, so the title is read
        // again.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                // Called even when viewModelTitle is null, so that a stale observer from an
                // earlier view model is removed.
                updateRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
           // Null is passed through when either the view model or its title is missing.
           TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
    }
}
