/*
 * Connects the login screen's views to a LoginViewModel held in the inherited viewModel field.
 * Five observables (phoneNumber, pass, phoneCode, loginByCode, check) occupy registration slots 0
 * to 4. A change to one of them sets its bit through onFieldChange, and executeBindings then
 * rebinds only that view, unless the view model was replaced (0x20) or everything was invalidated
 * (0x40). Typing in the three inputs flows back into the observables through the inverse
 * listeners, and clicks arrive in _internalCallbackOnClick with an id from 1 to 4. Text watchers
 * and click listeners are attached only on a full invalidation.
 */
package app.databinding;

import com.zm.cj.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zm.cj.R;
import com.zm.cj.generated.callback.OnClickListener;
import com.zm.cj.ui.login.LoginViewModel;

/**
 * Binds activity_login to a LoginViewModel. The phone number, password and code inputs are
 * two-way; the code button shows loginByCode and the check box follows check. Clicks: 1 toLogin,
 * 2 getCode, 3 toAuthLogin, 4 checkClick.
 */
public class LoginBindingImpl extends LoginBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id maps to its slot in the bindings array, from 1 to 17. Slot 0 stays free for the
        // root, so the constructor asks mapBindings for 18 slots.
        sViewsWithIds.put(R.id.contentLayout, 1);
        sViewsWithIds.put(R.id.logoImage, 2);
        sViewsWithIds.put(R.id.headerText, 3);
        sViewsWithIds.put(R.id.usernameInput, 4);
        sViewsWithIds.put(R.id.divider1, 5);
        sViewsWithIds.put(R.id.passwordInput, 6);
        sViewsWithIds.put(R.id.divider2, 7);
        sViewsWithIds.put(R.id.emailInput, 8);
        sViewsWithIds.put(R.id.divider3, 9);
        sViewsWithIds.put(R.id.rememberCheckBox, 10);
        sViewsWithIds.put(R.id.primaryButton, 11);
        sViewsWithIds.put(R.id.secondaryButton, 12);
        sViewsWithIds.put(R.id.socialLayout, 13);
        sViewsWithIds.put(R.id.tertiaryButton, 14);
        sViewsWithIds.put(R.id.helpText, 15);
        sViewsWithIds.put(R.id.footerText, 16);
        sViewsWithIds.put(R.id.versionText, 17);
    }

    /* flags: 0x1 phoneNumber, 0x2 pass, 0x4 phoneCode, 0x8 loginByCode, 0x10 check, 0x20 viewModel, 0x40 all */
    public long mDirtyFlags = -1L;

    @NonNull
    public final LinearLayout rootLayout;
    @Nullable
    public final View.OnClickListener loginListener;
    @Nullable
    public final View.OnClickListener codeListener;
    @Nullable
    public final View.OnClickListener authLoginListener;
    @Nullable
    public final View.OnClickListener checkListener;

    /**
     * Runs when usernameInput's text changes and copies that text into phoneNumber. The view model
     * is read once into a local, and the edit is dropped if it or phoneNumber is null. Setting
     * phoneNumber fires slot 0, and the setText in the resulting pass leaves the view alone when
     * its text already matches.
     */
    public InverseBindingListener usernameInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(usernameInput);
            LoginViewModel model = viewModel;
            if (model != null && model.getPhoneNumber() != null) {
                model.getPhoneNumber().set(text);
            }
        }
    };

    /**
     * Same path from passwordInput into pass, slot 1.
     */
    public InverseBindingListener passwordInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(passwordInput);
            LoginViewModel model = viewModel;
            if (model != null && model.getPass() != null) {
                model.getPass().set(text);
            }
        }
    };

    /**
     * emailInput feeds phoneCode, slot 2, which is the view that executeBindings fills from
     * phoneCode.
     */
    public InverseBindingListener emailInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(emailInput);
            LoginViewModel model = viewModel;
            if (model != null && model.getPhoneCode() != null) {
                model.getPhoneCode().set(text);
            }
        }
    };

    public LoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    public LoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observable slots: phoneNumber, pass, phoneCode, loginByCode and check.
        super(bindingComponent, root, 5
                , (android.widget.Button) bindings[11]
                , (android.widget.Button) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (android.widget.CheckBox) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.EditText) bindings[4]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
                , (android.widget.EditText) bindings[8]
                , (android.widget.ImageView) bindings[2]
                , (View) bindings[5]
                , (View) bindings[7]
                , (View) bindings[9]
                , (LinearLayout) bindings[13]
                , (android.widget.Button) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
        );
        // Only the root is kept as a field here. The other seventeen views go to the superclass in
        // its parameter order, which is not slot order: slot 11 is passed first.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Each id must match a case in _internalCallbackOnClick. The listeners are built before
        // invalidateAll, so the first pass can attach them.
        loginListener = new OnClickListener(this, 1);
        codeListener = new OnClickListener(this, 2);
        authLoginListener = new OnClickListener(this, 3);
        checkListener = new OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 alone is enough, because it makes all true in executeBindings and is the only
            // bit that attaches watchers and click listeners.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including the -1 left by the field initializer before the
            // constructor's invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.vm is accepted; any other id is reported as not set.
        if (BR.vm == variableId) {
            setViewModel((LoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoginViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x20 re-reads all five observables from the new model. Watchers and click listeners
            // are not reattached, and they need not be, because each one reads the viewModel field
            // when it fires.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 4 set flags 0x1 to 0x10; only the whole-object notification (fieldId 0) counts.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 4) {
            return false;
        }
        synchronized (this) {
            // Slot n maps to bit 1 << n. For example, slot 3 (loginByCode) gives 0x8, the bit
            // executeBindings tests before rebinding secondaryButton.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets bits for another pass instead of being lost.
            mDirtyFlags = 0;
        }
        LoginViewModel model = this.viewModel;
        // 0x20 (new view model) or 0x40 (full invalidation) forces all five blocks. For example,
        // dirtyFlags 0x24 runs every block, while 0x04 runs only the phoneCode block.
        boolean all = (dirtyFlags & 0x60L) != 0;
        if (all || (dirtyFlags & 0x1L) != 0) {
            ObservableField<String> phoneNumber = model != null ? model.getPhoneNumber() : null;
            // Slot 0 must match bit 0x1 in onFieldChange. Passing null drops the listener on any
            // earlier phoneNumber field.
            updateRegistration(0, phoneNumber);
            TextViewBindingAdapter.setText(this.usernameInput, phoneNumber != null ? phoneNumber.get() : null);
        }
        if (all || (dirtyFlags & 0x2L) != 0) {
            ObservableField<String> pass = model != null ? model.getPass() : null;
            updateRegistration(1, pass);
            TextViewBindingAdapter.setText(this.passwordInput, pass != null ? pass.get() : null);
        }
        if (all || (dirtyFlags & 0x4L) != 0) {
            ObservableField<String> phoneCode = model != null ? model.getPhoneCode() : null;
            updateRegistration(2, phoneCode);
            TextViewBindingAdapter.setText(this.emailInput, phoneCode != null ? phoneCode.get() : null);
        }
        if (all || (dirtyFlags & 0x8L) != 0) {
            ObservableField<String> loginByCode = model != null ? model.getLoginByCode() : null;
            updateRegistration(3, loginByCode);
            // The code button's label comes from loginByCode.
            TextViewBindingAdapter.setText(this.secondaryButton, loginByCode != null ? loginByCode.get() : null);
        }
        if (all || (dirtyFlags & 0x10L) != 0) {
            ObservableBoolean check = model != null ? model.getCheck() : null;
            updateRegistration(4, check);
            // A null model or a null check leaves the box unchecked.
            CompoundButtonBindingAdapter.setChecked(this.rememberCheckBox, check != null && check.get());
        }
        // Done only on full invalidation, so the watchers are not stacked again on every pass.
        if ((dirtyFlags & 0x40L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.usernameInput, null, null, null, usernameInputListener);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, passwordInputListener);
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, emailInputListener);
            this.primaryButton.setOnClickListener(loginListener);
            this.secondaryButton.setOnClickListener(codeListener);
            this.tertiaryButton.setOnClickListener(authLoginListener);
            this.rememberCheckBox.setOnClickListener(checkListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // callbackArg_0, the clicked view, is unused. With no view model the click is ignored, and
        // an id outside 1 to 4 matches no case and does nothing.
        LoginViewModel model = viewModel;
        if (model == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                model.toLogin();
                break;
            case 2:
                model.getCode();
                break;
            case 3:
                model.toAuthLogin();
                break;
            case 4:
                model.checkClick();
                break;
        }
    }
}
