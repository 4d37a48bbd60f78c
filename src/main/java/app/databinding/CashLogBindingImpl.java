/*
 * Concrete binding for the cash log layout that keeps the title text in step with the view model's
 * observable title. mapBindings fills a six-slot array; slot 0 is kept as the toolbar and slots 1
 * to 5 go to the base class. The dirty bits are 1 for a change to the title's value reported
 * through onFieldChange, 2 for a new view model and 4 for invalidateAll. executeBindings reads the
 * bits, points listener slot 0 at the current title observable and writes its value to the title
 * text.
 */
package app.databinding;

import com.zm.cj.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.zm.cj.R;
import com.zm.cj.ui.cabin.cashLog.CashLogViewModel;

public class CashLogBindingImpl extends CashLogBinding {

    // region Includes
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    @androidx.annotation.NonNull
    public final LinearLayoutCompat toolbar;
    
    public long dirtyFlags = -1L;
    // endregion

    // Views with ids, mapped to their index in the bindings array
    static {
        // Each index set here must stay below the array size of 6 passed to mapBindings just
        // below.
        viewIds.put(R.id.toolbar, 2);
        viewIds.put(R.id.backButton, 3);
        viewIds.put(R.id.divider, 4);
        viewIds.put(R.id.rv_cash_log, 5);
    }

    // region Construction
    public CashLogBindingImpl(@Nullable DataBindingComponent bindingComponent,
                              @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIds));
    }

    public CashLogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved; slot 0 is used for the title observable registered in
        // executeBindings.
        super(bindingComponent, root, 1, (AppCompatImageView)bindings[3], (View)bindings[4], (RecyclerView)bindings[5], (AppCompatTextView)bindings[1], (ConstraintLayout)bindings[2]);
        this.toolbar = (LinearLayoutCompat)bindings[0];
        this.toolbar.setTag(null);
        // Only the title has a bound expression, so it is the one captured view besides the
        // toolbar whose tag is cleared.
        titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    // endregion

    // region Binding
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so a change from any other slot returns false
        // and schedules nothing.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
    }

    @Override
    public void executeBindings() {
        long finalDirtyFlags;
        synchronized (this) {
            finalDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CashLogViewModel viewModel = this.viewModel;
        // All three bits re-read the title. Example: only the title value changed, so the flags
        // are 1, and 1 & 7 = 1, which is non-zero, so the title is read and written again.
        long flags = finalDirtyFlags & 7;
        ObservableField<String> titleObservable = null;
        String title = null;

        if (flags != 0) {
            if (viewModel != null) {
                titleObservable = viewModel.getTitle();
            }
            // Moves listener slot 0 onto the current observable, so a replaced view model's old
            // title no longer triggers rebinds; with a null view model the slot is given null.
            updateRegistration(0, titleObservable);

            if (titleObservable != null) {
                // With no view model or no observable, title stays null and that null is what gets
                // written below.
                title = titleObservable.get();
            }
        }

        if (flags != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 lies inside the mask of 7, so a full refresh always re-runs the title binding.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = false;
        if (BR.vm == variableId) {
            setViewModel((CashLogViewModel)value);
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CashLogViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 lies within the mask of 7, so the next pass re-reads the title from the new
            // view model.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * ObservableField reports a change of its value with field id 0. That case sets bit 1 and
     * returns true, so a rebind is requested; any other field id returns false.
     */
    public final boolean onChangeViewModelTitle(ObservableField<String> viewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    // endregion
}
