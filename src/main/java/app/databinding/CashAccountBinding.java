/*
 * Binds a cash account model to a row of four text views. The constructor takes the container and
 * text views from the mapped view array, clears their tags and schedules a first bind. Setting the
 * account through setVariable or setCashAccount sets bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings copies and clears those bits under the lock and, if
 * either is set, reads the account's getters and writes the values into the text views. The
 * account is not observed, so only a new account or a full invalidation refreshes the text.
 */
package app.databinding;

import com.zm.cj.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class CashAccountBinding extends ItemCashBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // A null id map means mapBindings fills the array only from the tagged views, not from
        // view ids.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat container;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView accountText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView nameText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView typeText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView bankText;
    // dirty flag
    public  long mDirtyFlags = -1L;

    public CashAccountBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for exactly 5 slots, matching indexes 0 to 4 read by the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public CashAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable objects are registered, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            );
        this.container = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // The view has been captured into its field, so its binding tag is cleared.
        this.container.setTag(null);
        this.accountText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.accountText.setTag(null);
        this.nameText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.nameText.setTag(null);
        this.typeText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.typeText.setTag(null);
        this.bankText = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.bankText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared inside the lock. A setter that runs during this pass then
        // sets fresh bits for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zm.cj.model.CashAccount cashAccount = this.cashAccount;
        java.lang.String cashAccountOpenBank = null;
        java.lang.String cashAccountAccount = null;
        java.lang.String cashAccountName = null;
        java.lang.String cashAccountType = null;
        // Mask 3 covers bit 0x1 (account set) and bit 0x2 (invalidateAll). For example, after
        // setCashAccount alone the flags are 1, and 1 & 3 is nonzero, so all four texts are
        // rewritten.
        if ((dirtyFlags & 3) != 0) {

                // With a null account all four strings stay null, and each text view is given null
                // text rather than keeping an old value.
                if (cashAccount != null) {
                    // read cashAccount.openBank
                    cashAccountOpenBank = cashAccount.getOpenBank();
                    // read cashAccount.account
                    cashAccountAccount = cashAccount.getAccount();
                    // read cashAccount.name
                    cashAccountName = cashAccount.getName();
                    // read cashAccount.type
                    cashAccountType = cashAccount.getType();
                }
        }
        if ((dirtyFlags & 3) != 0) {
            // These four writes target different views, so their order does not matter. The bank
            // view receives openBank.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountText, cashAccountAccount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, cashAccountName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeText, cashAccountType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bankText, cashAccountOpenBank);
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
        // 5 is the binding variable id of the cash account
        if (BR.cashAccount == variableId) {
            setCashAccount((com.zm.cj.model.CashAccount) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCashAccount(@Nullable com.zm.cj.model.CashAccount cashAccount) {
        this.cashAccount = cashAccount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of the cashAccount property are told first. The views themselves change only
        // later, when executeBindings runs.
        notifyPropertyChanged(BR.cashAccount);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces a pending 0x1 bit rather than adding to it. That loses
                // nothing, because executeBindings treats both bits under the same mask 3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
