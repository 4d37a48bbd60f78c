/*
 * Implements the cash screen binding: it shows the view model's observable title text and forwards
 * clicks on titleText to the view model's toCashLog. setViewModel, onChangeTitle and invalidateAll
 * record changes as bits in mDirtyFlags. setViewModel and invalidateAll also request a rebind, and
 * executeBindings later takes and clears those bits and pushes only what they call for. The title
 * field is registered as local observable 0, so its change notifications come back through
 * onFieldChange. The click listener is created once in the constructor and reports back through
 * _internalCallbackOnClick.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.zm.cj.R;
import com.zm.cj.ui.cabin.cash.CashViewModel;

import com.zm.cj.generated.callback.OnClickListener;

public class CashBindingImpl extends CashBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Views without binding tags are found by id; the values are their slots in the
        // seven-entry bindings array, after slots 0 to 2, which go to views found through their
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.backButton, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.rv_cash, 6);
    }

    // bit 1: title changed, bit 2: view model set, bit 4: full rebind
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayoutCompat rootLayout20;
    @Nullable
    public final View.OnClickListener mOnClickListener;

    public CashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array that mapBindings fills: the highest slot, 6, plus
        // one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public CashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local observable fields, here only the title ObservableField.
        super(bindingComponent, root, 1, (AppCompatTextView) bindings[2], (AppCompatImageView) bindings[4], (View) bindings[5], (RecyclerView) bindings[6], (AppCompatTextView) bindings[1], (ConstraintLayout) bindings[3]);
        // Clearing the tags removes the markers that mapBindings used to locate these views.
        titleText.setTag(null);
        rootLayout20 = (LinearLayoutCompat) bindings[0];
        rootLayout20.setTag(null);
        emptyText.setTag(null);
        setRootTag(root);
        mOnClickListener = new OnClickListener(this, 1);
        // invalidateAll replaces the initial -1 with the full-rebind bit 4 and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the flags under the lock means a change that arrives while binding
        // runs sets fresh bits and gets its own later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CashViewModel viewModel = this.viewModel;
        String titleGetValue = null;
        // Mask 7 covers all three bits, so a title change, a new view model or a full rebind each
        // re-read the title; with a null view model updateRegistration is given null and the text
        // becomes null.
        if ((dirtyFlags & 7L) != 0L) {
            androidx.databinding.ObservableField<String> title = viewModel != null ? viewModel.getTitle() : null;
            updateRegistration(0, title);
            if (title != null) {
                titleGetValue = title.get();
            }
        }
        // The listener object never changes, so it is attached only on a full rebind (bit 4), not
        // on every title update.
        if ((dirtyFlags & 4L) != 0L) {
            titleText.setOnClickListener(mOnClickListener);
        }
        if ((7L & dirtyFlags) != 0L) {

            TextViewBindingAdapter.setText(this.emptyText, titleGetValue);

        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean isSet = false;
        // Any variable id other than BR.vm is ignored and false is returned; an object of the
        // wrong type for BR.vm fails the cast.
        if (BR.vm == variableId) {
            setViewModel((CashViewModel) variable);
            isSet = true;
        }

        return isSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title registered in executeBindings, is observed; any other id
        // reports no change.
        if (localFieldId != 0)
            return false;
        return onChangeTitle((androidx.databinding.ObservableField<String>) object, fieldId);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        CashViewModel vm = this.viewModel;
        // The view model is read at click time, so a click before setViewModel, or after it is set
        // to null, does nothing; sourceId is ignored because only listener id 1 exists.
        boolean vmNotNull = ((vm != null ? 1 : 0) != 0);
        if (vmNotNull) {
            vm.toCashLog();
        }
    }

    @Override
    public void setViewModel(@Nullable CashViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 together with the rebind request makes the next executeBindings re-read the
            // title from the new model.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    public final boolean onChangeTitle(androidx.databinding.ObservableField<String> title, int fieldId) {
        // Field id 0 marks a change to the whole observable; only that sets bit 1, and returning
        // true tells the base class that a rebind is needed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
}
