/*
 * Shows one CashLogData entry in three text views: its creation time, info and status. setCashLog
 * stores the entry, sets dirty bit 0x1 and requests a rebind. executeBindings then takes and
 * clears the mask under the lock and, if any bit is set, copies the three getter values into the
 * views. Nothing inside the entry is observed, so later edits to a stored CashLogData appear only
 * after setCashLog or invalidateAll runs again.
 */
package app.databinding;

import com.zm.cj.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zm.cj.model.CashLogData;

public class ItemCashLogBindingImpl extends ItemCashLogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id lookups are needed: all four views are reached through the layout's binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final LinearLayoutCompat mRoot;
    @NonNull
    public final AppCompatTextView timeText;
    @NonNull
    public final AppCompatTextView infoText;
    @NonNull
    public final AppCompatTextView statusText;
    // dirty bits: 0x1 cash log, 0x2 full rebind
    public long mDirtyFlags = -1L;

    // constructors
    public ItemCashLogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 the root, 1 the time, 2 the info and 3 the status, matching the casts in
        // the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemCashLogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because no observable is ever registered; onFieldChange therefore
        // always returns false.
        super(bindingComponent, root, 0);
        this.mRoot = (LinearLayoutCompat) bindings[0];
        this.mRoot.setTag(null);
        this.infoText = (AppCompatTextView) bindings[2];
        this.infoText.setTag(null);
        this.statusText = (AppCompatTextView) bindings[3];
        this.statusText.setTag(null);
        this.timeText = (AppCompatTextView) bindings[1];
        this.timeText.setTag(null);
        setRootTag(root);
        // Sets the mask to just 0x2, so the first pass fills the views even before any entry is
        // set.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String statusCashLogGetStatus = null;
        String statusCashLogGetInfo = null;
        synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
        }
        CashLogData value = mCashLog;
        String statusCashLogGetCreateTime = null;

        // Example: a new entry sets 0x1 and the first pass has 0x2; either gives a non-zero result
        // against 0x3, so the getters are read.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null entry leaves all three strings null, and each text view is then given
                // null.
                if (value != null) {
                    // read CashLog.status
                    statusCashLogGetStatus = value.getStatus();
                    // read CashLog.info
                    statusCashLogGetInfo = value.getInfo();
                    // read CashLog.createTime
                    statusCashLogGetCreateTime = value.getCreateTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.infoText, statusCashLogGetInfo);
            TextViewBindingAdapter.setText(this.statusText, statusCashLogGetStatus);
            TextViewBindingAdapter.setText(this.timeText, statusCashLogGetCreateTime);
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the variable id of the cash log
        if (BR.cashLogData == variableId) {
            setCashLog((CashLogData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCashLog(@Nullable CashLogData cashLog) {
        this.mCashLog = cashLog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cashLogData);
        // Called after the bit is set, so the scheduled pass sees 0x1 and reads the new entry.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
