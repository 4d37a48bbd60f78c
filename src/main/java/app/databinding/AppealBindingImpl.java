/*
 * Keeps an appeal form's three text inputs in two-way sync with an AppealViewModel and routes two
 * clicks to it. Changes are tracked as bits in mDirtyFlags. setViewModel, the ObservableField
 * callbacks (through onFieldChange) and invalidateAll each set a bit and request a rebind.
 * executeBindings later takes and clears the bits under the lock and refreshes only the views
 * those bits touch. In the other direction, the three inverse listeners copy edited text back into
 * the view model's fields, and both click listener objects funnel into _internalCallbackOnClick by
 * their numeric id.
 */
package app.databinding;

import com.zm.cj.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.zm.cj.generated.callback.OnClickListener;
import com.zm.cj.R;

/**
 * Implements the click callback interface so both listener objects built in the constructor call
 * back into this instance.
 */
public class AppealBindingImpl extends AppealActivityBinding implements OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put gives the bindings array slot for a view id, so the constructor finds the
        // toolbar, back button, title and divider at indices 6 through 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.backButton, 7);
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.divider, 9);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText nameEdit;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText phoneEdit;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText appealEdit;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton submitButton;
    @Nullable
    public final android.view.View.OnClickListener agreementListener;
    @Nullable
    public final android.view.View.OnClickListener submitListener;

    public AppealBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, indices 0 to 9, matching the highest slot used in
        // the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public AppealBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, one each for the appeal, phone and name fields that
        // executeBindings registers with indices 0, 1 and 2.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.view.View) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            );
        // Each bound view's tag is reset to null once the view has been taken from the array.
        this.tvTitle.setTag(null);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.nameEdit = (androidx.appcompat.widget.AppCompatEditText) bindings[2];
        this.nameEdit.setTag(null);
        this.phoneEdit = (androidx.appcompat.widget.AppCompatEditText) bindings[3];
        this.phoneEdit.setTag(null);
        this.appealEdit = (androidx.appcompat.widget.AppCompatEditText) bindings[4];
        this.appealEdit.setTag(null);
        this.submitButton = (androidx.appcompat.widget.AppCompatButton) bindings[5];
        this.submitButton.setTag(null);
        // Associates the root view with this binding so the binding can be found again from that
        // view.
        setRootTag(root);
        // listeners
        agreementListener = new OnClickListener(this, 1);
        submitListener = new OnClickListener(this, 2);
        // Replaces the all-ones initial value of mDirtyFlags with just bit 4, the full-rebind bit,
        // and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a bit set by another thread while
        // views are being updated is kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zm.cj.ui.login.appeal.AppealViewModel viewModel = mViewModel;
        java.lang.String viewModelNameGet = null;
        java.lang.String viewModelPhoneGet = null;
        java.lang.String viewModelAppealGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAppeal = null;

        // 0x1f covers bits 0 to 4, so no field is read when no flag is set.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is bits 0, 3 and 4: the appeal field changed, the view model was replaced, or a
            // full rebind. Example: a phone-only change sets 0x2, and 0x2 & 0x19 is 0, so appeal
            // is neither re-read nor re-set.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.appeal
                        viewModelAppeal = viewModel.getAppeal();
                    }
                    // Ties observable slot 0 to whichever appeal field is current, so a later
                    // set() on it reaches onFieldChange with localFieldId 0; this runs even when
                    // the field is null.
                    updateRegistration(0, viewModelAppeal);

                    if (viewModelAppeal != null) {
                        // read viewModel.appeal.get()
                        viewModelAppealGet = viewModelAppeal.get();
                    }
            }
            // 0x1a is bits 1, 3 and 4: the phone field changed, the view model was replaced, or a
            // full rebind.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.getPhone();
                    }
                    updateRegistration(1, viewModelPhone);

                    if (viewModelPhone != null) {
                        // read viewModel.phone.get()
                        viewModelPhoneGet = viewModelPhone.get();
                    }
            }
            // 0x1c is bits 2, 3 and 4: the name field changed, the view model was replaced, or a
            // full rebind.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    updateRegistration(2, viewModelName);

                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
        }
        // Bit 4 is set only by invalidateAll, so the click listeners and the three text watchers
        // are attached on the first pass and after each full invalidation, not on ordinary field
        // changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.tvTitle.setOnClickListener(agreementListener);
                // The three null arguments leave the before-change, on-change and after-change
                // hooks unset; only the inverse listener is passed, and it writes typed text back
                // to the view model.
                TextViewBindingAdapter.setTextWatcher(this.nameEdit, null, null,null,nameWatcher);
                TextViewBindingAdapter.setTextWatcher(this.phoneEdit, null, null,null,phoneWatcher);
                TextViewBindingAdapter.setTextWatcher(this.appealEdit, null, null,null,appealWatcher);
            this.submitButton.setOnClickListener(submitListener);
        }
        // Text is pushed only after all reads, using the same masks as the reads, so a null view
        // model or a null field leaves the matching text variable null.
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.nameEdit, viewModelNameGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.phoneEdit, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.appealEdit, viewModelAppealGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.appeal
        flag 1 (0x2L): viewModel.phone
        flag 2 (0x4L): viewModel.name
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so pending per-field bits are dropped; bit 4 alone
                // still re-reads every field because each read mask includes 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-rebind bit, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false without touching state; a value of the wrong type
        // fails at the cast.
        if (BR.vm == variableId) {
            setViewModel((com.zm.cj.ui.login.appeal.AppealViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zm.cj.ui.login.appeal.AppealViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 3 is in all three read masks, so replacing the view model re-reads and
            // re-registers appeal, phone and name together.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that the view-model variable changed.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is appeal, 1 is phone, 2 is
        // name. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAppeal((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelAppeal(androidx.databinding.ObservableField<java.lang.String> ViewModelAppeal, int fieldId) {
        // ObservableField.set reports its change with field id 0, the only id treated as a change
        // here. Returning true tells the base class a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        // Same rule as the appeal handler, but sets bit 1 (0x2), which selects only the phone read
        // and setText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        // Same rule as the appeal handler, but sets bit 2 (0x4), which selects only the name read
        // and setText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.zm.cj.ui.login.appeal.AppealViewModel viewModel = mViewModel;

        switch(sourceId) {
            // Source 2 is submitListener, attached to submitButton.
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.submit();
                }
                break;
            }
            // Source 1 is agreementListener, attached to tvTitle.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.toAgreement();
                }
                break;
            }
        }
    }
    /**
     * Runs after nameEdit's text changes. It reads the current text and stores it in
     * viewModel.name, and does nothing if the view model or its name field is null. The set()
     * raises bit 2 through onChangeViewModelName, so the next pass writes the same text back into
     * nameEdit.
     */
    public androidx.databinding.InverseBindingListener nameWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.name.get()
            java.lang.String name_ = TextViewBindingAdapter.getTextString(nameEdit);
            // viewModel
            com.zm.cj.ui.login.appeal.AppealViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.name
            androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
            // viewModel.name != null
            boolean viewModelNameJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelName = viewModel.getName();

                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {

                    viewModelName.set(((java.lang.String) (name_)));
                }
            }
        }
    };
    /**
     * Same as nameWatcher, for phoneEdit and viewModel.phone; its set() raises bit 1.
     */
    public androidx.databinding.InverseBindingListener phoneWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            java.lang.String phone_ = TextViewBindingAdapter.getTextString(phoneEdit);
            // viewModel
            com.zm.cj.ui.login.appeal.AppealViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phone
            androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPhone = viewModel.getPhone();

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {

                    viewModelPhone.set(((java.lang.String) (phone_)));
                }
            }
        }
    };
    /**
     * Same as nameWatcher, for appealEdit and viewModel.appeal; its set() raises bit 0.
     */
    public androidx.databinding.InverseBindingListener appealWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.appeal.get()
            java.lang.String appeal_ = TextViewBindingAdapter.getTextString(appealEdit);
            // viewModel
            com.zm.cj.ui.login.appeal.AppealViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.appeal
            androidx.databinding.ObservableField<java.lang.String> viewModelAppeal = null;
            // viewModel.appeal != null
            boolean viewModelAppealJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelAppeal = viewModel.getAppeal();

                viewModelAppealJavaLangObjectNull = (viewModelAppeal) != (null);
                if (viewModelAppealJavaLangObjectNull) {

                    viewModelAppeal.set(((java.lang.String) (appeal_)));
                }
            }
        }
    };
}
