/*
 * Concrete binding for the confirm-message screen: it watches the title and showStatus observables
 * of its view model and copies their values into the views. Each change sets a bit in dirtyFlags
 * under the object lock. executeBindings takes and clears the flags together, then re-reads only
 * what the set bits cover. A tap on the confirm button calls allDelete on the view model.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.zm.cj.R;
import com.zm.cj.ext.DatabindingKt;
import com.zm.cj.ui.message.confirm.ConfirmMessageViewModel;
import com.zm.cj.generated.callback.OnClickListener;

public class ConfirmMessageBinding extends ConfirmMessageActivityBinding implements OnClickListener.Listener {
    @Nullable
    public static final IncludedLayouts includes;

    @Nullable
    public static final SparseIntArray viewsWithIds;

    // Bit 0: title, bit 1: show status, bit 2: view model, bit 3: initial bind.
    public long dirtyFlags = -1L;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final AppCompatTextView confirmButton;

    @Nullable
    public final View.OnClickListener clickListener;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // Views without binding expressions are found by id and placed in slots 3 to 6; slots 0 to
        // 2 hold the root, the message text and the confirm button.
        viewsWithIds.put(R.id.toolbar, 3);
        viewsWithIds.put(R.id.backButton, 4);
        viewsWithIds.put(R.id.divider, 5);
        viewsWithIds.put(R.id.rv_confirm_friends, 6);
    }

    public ConfirmMessageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    public ConfirmMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of watched observables, title at local id 0 and showStatus at 1. The
        // casts follow the superclass constructor's parameter order.
        super(bindingComponent, root, 2, (ImageView) bindings[4], (View) bindings[5], (RecyclerView) bindings[6], (TextView) bindings[1], (ConstraintLayout) bindings[3]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        confirmButton = (AppCompatTextView) bindings[2];
        confirmButton.setTag(null);
        messageText.setTag(null);
        setRootTag(root);
        // Source id 1 comes back as sourceId in _internalCallbackOnClick; this is the only click
        // source, so that method ignores it.
        this.clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing in one locked step means a change that arrives mid-pass sets a fresh
        // bit for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ConfirmMessageViewModel viewModel = confirmMessageViewModel;
        ObservableField<String> title = null;
        String titleGet = null;
        ObservableBoolean showStatus = null;
        boolean confirmButtonVanishConfirmMessageBoolean = false;
        // Worked masks: after invalidateAll the flags are 8, and 8 & 13 and 8 & 14 are both
        // nonzero, so both values are read. A title change alone gives 1, which passes 13 but not
        // 14 or 8, so only the text is updated.
        if ((dirtyFlags & 15) != 0) {
            if ((dirtyFlags & 13) != 0) {
                if (viewModel != null) {
                    title = viewModel.getTitle();
                }
                // Registration runs even when title is null, which drops the watch on an
                // observable from a previous view model.
                updateRegistration(0, title);
                if (title != null) {
                    titleGet = title.get();
                }
            }
            if ((dirtyFlags & 14) != 0) {
                if (viewModel != null) {
                    showStatus = viewModel.getShowStatus();
                }
                updateRegistration(1, showStatus);
                if (showStatus != null) {
                    confirmButtonVanishConfirmMessageBoolean = showStatus.get();
                }
            }
        }
        if ((dirtyFlags & 8) != 0) {
            this.confirmButton.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 14) != 0) {
            DatabindingKt.setGone(this.confirmButton, confirmButtonVanishConfirmMessageBoolean);
        }
        if ((dirtyFlags & 13) != 0) {
            TextViewBindingAdapter.setText(this.messageText, titleGet);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR replaces pending bits. That is enough because bit 3 is
            // inside both masks 13 and 14.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.vm is accepted, and any other id returns false. A value of the wrong type under
        // BR.vm throws ClassCastException.
        if (BR.vm == variableId) {
            setConfirmMessageViewModel((ConfirmMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelShowStatus((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        // fieldId 0 is the whole-object change id an observable reports when its value is set;
        // returning true lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelShowStatus(ObservableBoolean ViewModelShowStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        ConfirmMessageViewModel viewModel = this.confirmMessageViewModel;
        boolean viewModelNotNull = viewModel != null;
        // A null view model turns the click into a no-op.
        if (viewModelNotNull) {
            viewModel.allDelete();
        }
    }

    @Override
    public void setConfirmMessageViewModel(@Nullable ConfirmMessageViewModel confirmMessageViewModel) {
        this.confirmMessageViewModel = confirmMessageViewModel;
        synchronized (this) {
            // Bit 2 lies in both masks 13 and 14, so both observables are fetched from the new
            // model and re-registered.
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
}
