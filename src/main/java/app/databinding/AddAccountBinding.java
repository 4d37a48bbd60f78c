/*
 * Connects the add-account screen's views to an AddAccountViewModel in both directions. The
 * constructor captures every view once from a slot array. Each observable the view model exposes
 * is registered under a local id from 0 to 6. A change to one of them, or a new view model, ORs a
 * bit into mDirtyFlags and schedules a rebind. executeBindings later takes and clears those bits,
 * re-reads only the affected fields and pushes their values into the views. Text typed into the
 * four edit texts flows back into the same fields through InverseBindingListeners, and two click
 * callbacks route taps to createAccount and choosePayType.
 */
package app.databinding;

import com.zm.cj.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implementing the callback Listener lets both OnClickListener instances send taps back into
 * _internalCallbackOnClick, tagged with the source id each was created with.
 */
public class AddAccountBinding extends ActivityAddAccountBinding implements com.zm.cj.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings only has to place plain views.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding tag are found by id and stored at the slot given here.
     * The three entries fill slots 10 to 12 of the 13-slot array built in the first constructor.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.zm.cj.R.id.toolbar, 10);
        sViewsWithIds.put(com.zm.cj.R.id.backButton, 11);
        sViewsWithIds.put(com.zm.cj.R.id.divider, 12);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Slot 2, two-way bound to viewModel.account. Its text is set from the field, and typed
     * changes are written back by accountInputandroidTextAttrChanged.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText accountInput;
    /**
     * Slot 3, two-way bound to viewModel.reAccount in the same way as accountInput.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText reAccountInput;
    /**
     * Slot 4, two-way bound to viewModel.name.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText nameInput;
    /**
     * Slot 5. A tap runs choosePayType through mCallback9.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout payTypeLayout;
    /**
     * Slot 6, showing viewModel.payType one way only; no text watcher is attached to it.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView payTypeText;
    /**
     * Slot 7. It receives viewModel.payGone through setGone, not any text.
     */
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat openBankInput;
    /**
     * Slot 8, an edit text two-way bound to viewModel.openBank.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText submitButton;
    /**
     * Slot 9. A tap runs createAccount through mCallback10.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton createAccountClickListener;
    /**
     * Created in the constructor with source id 1 and attached to payTypeLayout on the full bind.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback9;
    /**
     * Created with source id 2 and attached to createAccountClickListener on the full bind.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback10;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener accountInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after accountInput's text changes and copies the current text into
        // viewModel.account. If the view model or its account field is null, the text is dropped.
        // Setting the field fires its change notification, which marks bit 0x8 and leads to a
        // rebind that writes the same text back. The text adapter's setText leaves the view alone
        // when the content is unchanged, so this round trip does not loop.
        @Override
        public void onChange() {
            // Inverse of viewModel.account
            //         is viewModel.account.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(accountInput);
            // localize variables for thread safety
            // viewModel.account != null
            boolean viewModelAccountJavaLangObjectNull = false;
            // viewModel
            com.zm.cj.ui.cabin.addAccount.AddAccountViewModel viewModel = AddAccountBinding.this.viewModel;
            // viewModel.account
            androidx.databinding.ObservableField<java.lang.String> viewModelAccount = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // The view model is read once into a local, and both it and its field are null-checked
            // before the write.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAccount = viewModel.getAccount();

                viewModelAccountJavaLangObjectNull = (viewModelAccount) != (null);
                if (viewModelAccountJavaLangObjectNull) {




                    viewModelAccount.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as accountInput's listener: it writes reAccountInput's text into
     * viewModel.reAccount, whose change then marks bit 0x4.
     */
    public androidx.databinding.InverseBindingListener reAccountInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.reAccount
            //         is viewModel.reAccount.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(reAccountInput);
            // localize variables for thread safety
            // viewModel.reAccount != null
            boolean viewModelReAccountJavaLangObjectNull = false;
            // viewModel
            com.zm.cj.ui.cabin.addAccount.AddAccountViewModel viewModel = AddAccountBinding.this.viewModel;
            // viewModel.reAccount
            androidx.databinding.ObservableField<java.lang.String> viewModelReAccount = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelReAccount = viewModel.getReAccount();

                viewModelReAccountJavaLangObjectNull = (viewModelReAccount) != (null);
                if (viewModelReAccountJavaLangObjectNull) {




                    viewModelReAccount.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes nameInput's text into viewModel.name, whose change then marks bit 0x40.
     */
    public androidx.databinding.InverseBindingListener nameInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.name
            //         is viewModel.name.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameInput);
            // localize variables for thread safety
            // viewModel.name != null
            boolean viewModelNameJavaLangObjectNull = false;
            // viewModel.name
            androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.zm.cj.ui.cabin.addAccount.AddAccountViewModel viewModel = AddAccountBinding.this.viewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelName = viewModel.getName();

                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {




                    viewModelName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes submitButton's text into viewModel.openBank, whose change then marks bit 0x10.
     */
    public androidx.databinding.InverseBindingListener submitButtonandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.openBank
            //         is viewModel.openBank.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(submitButton);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.openBank
            androidx.databinding.ObservableField<java.lang.String> viewModelOpenBank = null;
            // viewModel
            com.zm.cj.ui.cabin.addAccount.AddAccountViewModel viewModel = AddAccountBinding.this.viewModel;
            // viewModel.openBank != null
            boolean viewModelOpenBankJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelOpenBank = viewModel.getOpenBank();

                viewModelOpenBankJavaLangObjectNull = (viewModelOpenBank) != (null);
                if (viewModelOpenBankJavaLangObjectNull) {




                    viewModelOpenBank.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Builds the 13-slot view array, indexes 0 to 12, from root. Tagged views fill slots 0 to 9
     * and sViewsWithIds fills slots 10 to 12. It then delegates to the array constructor.
     */
    public AddAccountBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public AddAccountBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 7 matches the registration ids 0 to 6 used in executeBindings.
        // The superclass receives the views in slots 11, 12, 1 and 10, and slot 1 is later reached
        // here as titleText.
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.view.View) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            );
        // Each view's tag is cleared right after the view is captured from its slot.
        this.accountInput = (androidx.appcompat.widget.AppCompatEditText) bindings[2];
        this.accountInput.setTag(null);
        this.createAccountClickListener = (androidx.appcompat.widget.AppCompatButton) bindings[9];
        this.createAccountClickListener.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameInput = (androidx.appcompat.widget.AppCompatEditText) bindings[4];
        this.nameInput.setTag(null);
        this.openBankInput = (androidx.appcompat.widget.LinearLayoutCompat) bindings[7];
        this.openBankInput.setTag(null);
        this.payTypeLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.payTypeLayout.setTag(null);
        this.payTypeText = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.payTypeText.setTag(null);
        this.reAccountInput = (androidx.appcompat.widget.AppCompatEditText) bindings[3];
        this.reAccountInput.setTag(null);
        this.submitButton = (androidx.appcompat.widget.AppCompatEditText) bindings[8];
        this.submitButton.setTag(null);
        this.titleText.setTag(null);
        // Associates this binding with the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback10 = new com.zm.cj.generated.callback.OnClickListener(this, 2);
        mCallback9 = new com.zm.cj.generated.callback.OnClickListener(this, 1);
        // The first bind is requested only after every view and callback is assigned, because
        // executeBindings dereferences all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x100 rather than ORing it drops any pending bits. Nothing is lost,
                // because every mask in executeBindings includes 0x100, so the full pass re-reads
                // every field anyway.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is pending. executeBindings clears all bits at once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable belongs to this layout. Any other id returns false and leaves the
        // binding unchanged, and a vm value of the wrong type fails the cast.
        if (BR.vm == variableId) {
            setViewModel((com.zm.cj.ui.cabin.addAccount.AddAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zm.cj.ui.cabin.addAccount.AddAccountViewModel ViewModel) {
        // The field is assigned before the bit is set, so a rebind that sees 0x80 reads the new
        // model. Bit 0x80 is in every per-field mask from 0x181 to 0x1c0, so all seven fields are
        // re-read and re-registered against the new model.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of this binding that its vm property changed.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings, and id n maps to
        // dirty bit 1<<n: 0 gives 0x1, and 6 gives 0x40. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPayGone((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelReAccount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAccount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelOpenBank((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelPayType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // Only a whole-object change (BR._all) is handled; it ORs bit 0x1 and returns true. A
        // change reported for a specific property id is ignored and returns false.
        if (fieldId == com.zm.cj.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPayGone(androidx.databinding.ObservableBoolean ViewModelPayGone, int fieldId) {
        // Same rule with bit 0x2, but for an ObservableBoolean.
        if (fieldId == com.zm.cj.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelReAccount(androidx.databinding.ObservableField<java.lang.String> ViewModelReAccount, int fieldId) {
        if (fieldId == com.zm.cj.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelAccount(androidx.databinding.ObservableField<java.lang.String> ViewModelAccount, int fieldId) {
        if (fieldId == com.zm.cj.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelOpenBank(androidx.databinding.ObservableField<java.lang.String> ViewModelOpenBank, int fieldId) {
        if (fieldId == com.zm.cj.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPayType(androidx.databinding.ObservableField<java.lang.String> ViewModelPayType, int fieldId) {
        if (fieldId == com.zm.cj.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == com.zm.cj.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are snapshotted and cleared under the lock. A change that arrives while views
        // are being updated then sets fresh bits and schedules another pass instead of being wiped
        // at the end.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so every field in this pass comes from the same model even
        // if setViewModel runs meanwhile.
        com.zm.cj.ui.cabin.addAccount.AddAccountViewModel viewModel = this.viewModel;
        // The locals start as null or false, so a null view model or null field leads to null text
        // being set and payGone being false.
        androidx.databinding.ObservableField<java.lang.String> viewModelReAccount = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOpenBank = null;
        androidx.databinding.ObservableBoolean viewModelPayGone = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPayType = null;
        java.lang.String viewModelPayTypeGet = null;
        java.lang.String viewModelReAccountGet = null;
        java.lang.String viewModelOpenBankGet = null;
        java.lang.String viewModelAccountGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAccount = null;
        java.lang.String viewModelTitleGet = null;
        boolean viewModelPayGoneGet = false;
        java.lang.String viewModelNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;

        // 0x1ff covers all nine bits; when none is set, nothing is read.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each mask is the field's own bit plus 0x80 (new view model) and 0x100 (full bind).
            // For example, if only account changed, dirtyFlags is 0x8. Then 0x8 & 0x188 is
            // non-zero, so account is re-read, while 0x8 & 0x181 is 0, so title is skipped.
            if ((dirtyFlags & 0x181L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    // Registering under id 0 routes later changes of this field to onFieldChange
                    // with localFieldId 0. Passing null clears that id's registration.
                    updateRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.payGone
                        viewModelPayGone = viewModel.getPayGone();
                    }
                    updateRegistration(1, viewModelPayGone);


                    if (viewModelPayGone != null) {
                        // read viewModel.payGone.get()
                        viewModelPayGoneGet = viewModelPayGone.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.reAccount
                        viewModelReAccount = viewModel.getReAccount();
                    }
                    updateRegistration(2, viewModelReAccount);


                    if (viewModelReAccount != null) {
                        // read viewModel.reAccount.get()
                        viewModelReAccountGet = viewModelReAccount.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.account
                        viewModelAccount = viewModel.getAccount();
                    }
                    updateRegistration(3, viewModelAccount);


                    if (viewModelAccount != null) {
                        // read viewModel.account.get()
                        viewModelAccountGet = viewModelAccount.get();
                    }
            }
            // openBank feeds submitButton's text, while openBankInput receives payGone instead.
            if ((dirtyFlags & 0x190L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.openBank
                        viewModelOpenBank = viewModel.getOpenBank();
                    }
                    updateRegistration(4, viewModelOpenBank);


                    if (viewModelOpenBank != null) {
                        // read viewModel.openBank.get()
                        viewModelOpenBankGet = viewModelOpenBank.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.payType
                        viewModelPayType = viewModel.getPayType();
                    }
                    updateRegistration(5, viewModelPayType);


                    if (viewModelPayType != null) {
                        // read viewModel.payType.get()
                        viewModelPayTypeGet = viewModelPayType.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    updateRegistration(6, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
        }
        // The view updates reuse the same masks, so a view is written only when its value was
        // re-read above. Each block touches a different view, so their order does not matter.
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountInput, viewModelAccountGet);
        }
        // Click listeners and text watchers are attached only on the full-bind bit 0x100, not on a
        // view model change. They read this.viewModel at event time, so swapping the model needs
        // no rewiring.
        if ((dirtyFlags & 0x100L) != 0) {

            this.createAccountClickListener.setOnClickListener(mCallback10);
            this.payTypeLayout.setOnClickListener(mCallback9);
            // Only the after-change hook, the inverse listener, is installed; the before-change
            // and on-change hooks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.accountInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, accountInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, nameInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.reAccountInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, reAccountInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.submitButton, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, submitButtonandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reAccountInput, viewModelReAccountGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, viewModelNameGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payTypeText, viewModelPayTypeGet);
        }
        // payGone arrives as false when the model or its field is null.
        if ((dirtyFlags & 0x182L) != 0) {

            com.zm.cj.ext.DatabindingKt.setGone(this.openBankInput, viewModelPayGoneGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitButton, viewModelOpenBankGet);
        }
        // titleText is the superclass view taken from slot 1.
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches by the source id given to each callback at creation: 2 runs createAccount, 1
        // runs choosePayType, and any other id does nothing.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.zm.cj.ui.cabin.addAccount.AddAccountViewModel viewModel = this.viewModel;



                // A tap while no view model is set is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.createAccount();
                }
                break;
            }
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.zm.cj.ui.cabin.addAccount.AddAccountViewModel viewModel = this.viewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.choosePayType();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.payGone
        flag 2 (0x4L): viewModel.reAccount
        flag 3 (0x8L): viewModel.account
        flag 4 (0x10L): viewModel.openBank
        flag 5 (0x20L): viewModel.payType
        flag 6 (0x40L): viewModel.name
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
