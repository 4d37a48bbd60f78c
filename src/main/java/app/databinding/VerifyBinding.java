/*
 * Binds a verification form. Two edit fields are kept in two-way sync with the realName and idCard
 * ObservableFields of a VerifyViewModel, and a submit button calls toVerify. From model to view:
 * setViewModel, a field change reported through onFieldChange, or invalidateAll set dirty bits.
 * executeBindings then re-reads the affected fields, registers them as local fields 0 and 1, and
 * writes their strings into editFieldTwo and editFieldOne. From view to model: the text watchers
 * installed on a full pass call idCardAttrChanged or realNameAttrChanged, which copy the text back
 * into the matching field. Write-backs and the click handler do nothing while the view model is
 * null.
 */
package app.databinding;

import com.zm.cj.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zm.cj.generated.callback.OnClickListener;

public class VerifyBinding extends ActivityVerifyBinding implements OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 7 are found by view id. Slots 0 to 3 (the root, the two edit texts at 1 and
        // 2, and the submit button) are not listed here.
        sViewsWithIds.put(com.zm.cj.R.id.toolbar, 4);
        sViewsWithIds.put(com.zm.cj.R.id.backButton, 5);
        sViewsWithIds.put(com.zm.cj.R.id.title, 6);
        sViewsWithIds.put(com.zm.cj.R.id.divider, 7);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton submitButton;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener callback;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener idCardAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.idCard
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editFieldOne);
            // localize variables for thread safety
            // viewModel.idCard
            androidx.databinding.ObservableField<java.lang.String> viewModelIdCard = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.idCard != null
            boolean viewModelIdCardJavaLangObjectNull = false;
            // viewModel
            com.zm.cj.ui.menu.user.verify.VerifyViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIdCard = viewModel.getIdCard();

                viewModelIdCardJavaLangObjectNull = (viewModelIdCard) != (null);
                if (viewModelIdCardJavaLangObjectNull) {




                    // When this notifies the field registered as local field 1, onChangeIdCard
                    // sets bit 0x2 and the next pass writes the value into editFieldOne.
                    viewModelIdCard.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirror of idCardAttrChanged for editFieldTwo and viewModel.realName.
     */
    public androidx.databinding.InverseBindingListener realNameAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.realName
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editFieldTwo);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.realName != null
            boolean viewModelRealNameJavaLangObjectNull = false;
            // viewModel.realName
            androidx.databinding.ObservableField<java.lang.String> viewModelRealName = null;
            // viewModel
            com.zm.cj.ui.menu.user.verify.VerifyViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRealName = viewModel.getRealName();

                viewModelRealNameJavaLangObjectNull = (viewModelRealName) != (null);
                if (viewModelRealNameJavaLangObjectNull) {




                    viewModelRealName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bits: 0x1 means realName changed, 0x2 idCard changed, 0x4 a new view model and 0x8 a full
     * refresh. The value starts at -1 and is set to 0x8 by the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public VerifyBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, 0 to 7, the highest index the next constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public VerifyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: realName is observed as id 0 and idCard as id 1.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.view.View) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        this.editFieldOne.setTag(null);
        this.editFieldTwo.setTag(null);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.submitButton = (androidx.appcompat.widget.AppCompatButton) bindings[3];
        this.submitButton.setTag(null);
        setRootTag(root);
        // listeners
        callback = new OnClickListener(this, 1);
        // Runs after callback is assigned, so the first full pass (bit 0x8) attaches a non-null
        // listener to submitButton.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (BR.vm == variableId) {
            setViewModel((com.zm.cj.ui.menu.user.verify.VerifyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zm.cj.ui.menu.user.verify.VerifyViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 lies in both masks 0xd and 0xe, so a new model makes executeBindings re-read
            // both fields. It lies outside 0x8, so the watchers and click listener are not
            // reinstalled.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by the slot given to updateRegistration: 0 is realName and 1 is idCard. Any other
        // slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeRealName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeIdCard((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeRealName(androidx.databinding.ObservableField<java.lang.String> ViewModelRealName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as onChangeRealName but for idCard. It marks bit 0x2, so only the masks 0xe and 0xf,
     * not 0xd, select work for it.
     */
    public final boolean onChangeIdCard(androidx.databinding.ObservableField<java.lang.String> ViewModelIdCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Swapped out under the lock, so a change arriving mid-pass sets a new bit and
            // schedules another pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.realName
        androidx.databinding.ObservableField<java.lang.String> viewModelRealName = null;
        // viewModel.idCard
        androidx.databinding.ObservableField<java.lang.String> viewModelIdCard = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.realName != null
        boolean viewModelRealNameJavaLangObjectNull = false;
        // viewModel.idCard != null
        boolean viewModelIdCardJavaLangObjectNull = false;
        // viewModel.realName.get()
        java.lang.String viewModelRealNameGet = null;
        // viewModel
        com.zm.cj.ui.menu.user.verify.VerifyViewModel viewModel = this.mViewModel;
        // viewModel.idCard.get()
        java.lang.String viewModelIdCardGet = null;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1|0x4|0x8: realName is re-read when it changed, when the model changed, or
            // on a full refresh.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModelJavaLangObjectNull) {
                    viewModelRealName = viewModel.getRealName();
                }
                // Re-points slot 0 at the current realName field, or at null, so changes to a
                // replaced model's field are no longer routed to onChangeRealName.
                updateRegistration(0, viewModelRealName);

                viewModelRealNameJavaLangObjectNull = (viewModelRealName) != (null);
                if (viewModelRealNameJavaLangObjectNull) {
                    viewModelRealNameGet = viewModelRealName.get();
                }
            }
            // 0xe is 0x2|0x4|0x8 and selects the idCard path the same way.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModelJavaLangObjectNull) {
                    viewModelIdCard = viewModel.getIdCard();
                }
                updateRegistration(1, viewModelIdCard);

                viewModelIdCardJavaLangObjectNull = (viewModelIdCard) != (null);
                if (viewModelIdCardJavaLangObjectNull) {
                    viewModelIdCardGet = viewModelIdCard.get();
                }
            }
        }
        // Example: a realName change alone sets 0x1. Since 0x1 & 0xe is 0, editFieldOne is not
        // rewritten, while 0x1 & 0xd is non-zero, so editFieldTwo is.
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editFieldOne, viewModelIdCardGet);
        }
        // Only full passes attach the watchers and click listener, so replacing the view model
        // keeps the existing ones. The write-back listeners read mViewModel when called, so they
        // follow the new model anyway.
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editFieldOne, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idCardAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editFieldTwo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, realNameAttrChanged);
            this.submitButton.setOnClickListener(callback);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editFieldTwo, viewModelRealNameGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.zm.cj.ui.menu.user.verify.VerifyViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // sourceId is not checked, so any click delivered here calls toVerify. With no view model
        // the click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.toVerify();
        }
    }
}
