/*
 * Keeps a phone-change form in step with a FixPhoneViewModel. Four observable string fields feed
 * four text views, three of the edit texts write typed text back into their fields, and two click
 * listeners call getCode and submit on the view model. setViewModel, invalidateAll and the
 * onChange…Flag methods record changes as bits in dirtyFlags and ask for a rebind. executeBindings
 * later takes and clears those bits under the lock and updates only the views whose bits are set.
 * Its updateRegistration calls are what attach this binding to each field, so a field's changes
 * reach onFieldChange only after a pass has read that field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.zm.cj.BR;
import com.zm.cj.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.zm.cj.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so the two click callbacks made in the constructor report
 * back to _internalCallbackOnClick with their source ids.
 */
public class FixPhoneBindingImpl extends FixPhoneBinding implements OnClickListener.Listener{

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by resource id rather than by binding tag go into slots 6 to 10 of the
        // bindings array; slots 0 to 5 hold the views that carry expressions, which are the ones
        // whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.backButton, 7);
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.divider, 9);
        sViewsWithIds.put(R.id.line_code, 10);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout28;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText oldPhoneEdit;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText newPhoneEdit;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton submitButton;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback37;
    @Nullable
    public final View.OnClickListener mCallback38;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener newPhoneCodeListener = new androidx.databinding.InverseBindingListener() {
        // Two-way path for phoneEditText: on each text change the current text is written into
        // viewModel.newPhoneCode. The view model and its field are read fresh on every call, and
        // if either is null the typed text is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.newPhoneCode.get()
            //         is viewModel.newPhoneCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneEditText);
            // localize variables for thread safety
            // viewModel.newPhoneCode
            androidx.databinding.ObservableField<java.lang.String> viewModelNewPhoneCode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.newPhoneCode != null
            boolean viewModelNewPhoneCodeJavaLangObjectNull = false;
            // viewModel
            com.zm.cj.ui.menu.user.fixPhone.FixPhoneViewModel viewModel = FixPhoneBindingImpl.this.mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // The field is fetched at change time rather than kept, so the text goes to
                // whatever field the current view model holds.
                viewModelNewPhoneCode = viewModel.getNewPhoneCode();

                viewModelNewPhoneCodeJavaLangObjectNull = (viewModelNewPhoneCode) != (null);
                if (viewModelNewPhoneCodeJavaLangObjectNull) {




                    // Setting the field notifies this binding through onFieldChange with local id
                    // 2, which marks 0x4 and leads back to setText on phoneEditText.
                    // TextViewBindingAdapter.setText leaves the view alone when the text is
                    // already equal, so the echo does not loop.
                    viewModelNewPhoneCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener oldPhoneListener = new androidx.databinding.InverseBindingListener() {
        // Same two-way path for oldPhoneEdit into viewModel.oldPhone, which comes back as local id
        // 0 and bit 0x1.
        @Override
        public void onChange() {
            // Inverse of viewModel.oldPhone.get()
            //         is viewModel.oldPhone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(oldPhoneEdit);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.oldPhone != null
            boolean viewModelOldPhoneJavaLangObjectNull = false;
            // viewModel.oldPhone
            androidx.databinding.ObservableField<java.lang.String> viewModelOldPhone = null;
            // viewModel
            com.zm.cj.ui.menu.user.fixPhone.FixPhoneViewModel viewModel = FixPhoneBindingImpl.this.mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelOldPhone = viewModel.getOldPhone();

                viewModelOldPhoneJavaLangObjectNull = (viewModelOldPhone) != (null);
                if (viewModelOldPhoneJavaLangObjectNull) {




                    viewModelOldPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener newPhoneListener = new androidx.databinding.InverseBindingListener() {
        // Same two-way path for newPhoneEdit into viewModel.newPhone, which comes back as local id
        // 3 and bit 0x8.
        @Override
        public void onChange() {
            // Inverse of viewModel.newPhone.get()
            //         is viewModel.newPhone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(newPhoneEdit);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.newPhone != null
            boolean viewModelNewPhoneJavaLangObjectNull = false;
            // viewModel.newPhone
            androidx.databinding.ObservableField<java.lang.String> viewModelNewPhone = null;
            // viewModel
            com.zm.cj.ui.menu.user.fixPhone.FixPhoneViewModel viewModel = FixPhoneBindingImpl.this.mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNewPhone = viewModel.getNewPhone();

                viewModelNewPhoneJavaLangObjectNull = (viewModelNewPhone) != (null);
                if (viewModelNewPhoneJavaLangObjectNull) {




                    viewModelNewPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Multiply invalidated properties
    public long dirtyFlags = -1;

    public FixPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, one slot per view from 0 to 10; mapBindings fills
        // it from binding tags and from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FixPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of observable fields this binding may watch, matching registration ids 0
        // to 3 in executeBindings and onFieldChange. Views from slots 7, 9, 3, 10, 8, 6 and 4
        // become superclass fields, among them phoneEditText (slot 3) and hintText (slot 4).
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.view.View) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (android.view.View) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Only the tagged views from slots 0 to 5 have their tags cleared; the id-mapped slots 6
        // to 10 are left untouched.
        this.phoneEditText.setTag(null);
        this.rootLayout28 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout28.setTag(null);
        this.oldPhoneEdit = (androidx.appcompat.widget.AppCompatEditText) bindings[1];
        this.oldPhoneEdit.setTag(null);
        this.newPhoneEdit = (androidx.appcompat.widget.AppCompatEditText) bindings[2];
        this.newPhoneEdit.setTag(null);
        this.submitButton = (androidx.appcompat.widget.AppCompatButton) bindings[5];
        this.submitButton.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback37 = new OnClickListener(this, 1);
        mCallback38 = new OnClickListener(this, 2);
        // Ends construction with a full pass pending, so the first pass binds every view and
        // installs every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing. 0x20 is inside every mask tested in executeBindings
                // (0x31, 0x32, 0x34, 0x38 and 0x3f), so it already covers any bit it overwrites,
                // and it is the only bit that installs the text watchers and click listeners.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one marked after the last pass began, means a pass is still
            // owed.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is accepted; for any other id nothing changes and false is
        // returned. A value of another type fails the cast with a ClassCastException.
        if (BR.vm == variableId) {
            setViewModel((com.zm.cj.ui.menu.user.fixPhone.FixPhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zm.cj.ui.menu.user.fixPhone.FixPhoneViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x10 falls in all four field masks, so the next pass re-reads every field from
            // the new view model and moves each registration to it. The listeners are not set
            // again because 0x20 stays clear.
            dirtyFlags |= 0x10L;
        }
        // Tells anything observing this binding's vm property that it changed; the rebind request
        // follows separately.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings: 0 oldPhone, 1
        // newPhoneByCode, 2 newPhoneCode, 3 newPhone. A true result marks the binding as needing a
        // rebind; ids outside 0 to 3 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeOldPhoneFlag((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeNewPhoneByCodeFlag((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeNewPhoneCodeFlag((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeNewPhoneFlag((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeOldPhoneFlag(androidx.databinding.ObservableField<java.lang.String> OldPhoneFlag, int fieldId) {
        // Only a whole-object change (BR._all), which is how ObservableField.set reports, marks
        // the bit; any other field id is ignored and returns false. The same rule holds in the
        // three handlers below.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeNewPhoneByCodeFlag(androidx.databinding.ObservableField<java.lang.String> NewPhoneByCodeFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeNewPhoneCodeFlag(androidx.databinding.ObservableField<java.lang.String> NewPhoneCodeFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeNewPhoneFlag(androidx.databinding.ObservableField<java.lang.String> NewPhoneFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step, so a change marked while this pass runs
        // lands in the fresh field and gets its own pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String oldPhoneGet = null;
        com.zm.cj.ui.menu.user.fixPhone.FixPhoneViewModel viewModel = this.mViewModel;
        java.lang.String newPhoneCodeGet = null;
        java.lang.String newPhoneByCodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNewPhone = null;
        java.lang.String newPhoneGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOldPhone = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNewPhoneByCode = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNewPhoneCode = null;

        // 0x3f covers all six bits. Example: after setViewModel alone the bits are 0x10, which
        // meets 0x31, 0x32, 0x34 and 0x38, so all four fields are read. After oldPhone.set alone
        // they are 0x1, which meets only 0x31.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.oldPhone
                        viewModelOldPhone = viewModel.getOldPhone();
                    }
                    // Called even when the field is null. This drops the watch on a field from an
                    // earlier view model and, when the field is non-null, watches the new one
                    // under id 0.
                    updateRegistration(0, viewModelOldPhone);


                    // With a null view model or field, oldPhoneGet stays null, and that null is
                    // what oldPhoneEdit is given below.
                    if (viewModelOldPhone != null) {
                        // read viewModel.oldPhone.get()
                        oldPhoneGet = viewModelOldPhone.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newPhoneByCode
                        viewModelNewPhoneByCode = viewModel.getNewPhoneByCode();
                    }
                    updateRegistration(1, viewModelNewPhoneByCode);


                    if (viewModelNewPhoneByCode != null) {
                        // read viewModel.newPhoneByCode.get()
                        newPhoneByCodeGet = viewModelNewPhoneByCode.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newPhoneCode
                        viewModelNewPhoneCode = viewModel.getNewPhoneCode();
                    }
                    updateRegistration(2, viewModelNewPhoneCode);


                    if (viewModelNewPhoneCode != null) {
                        // read viewModel.newPhoneCode.get()
                        newPhoneCodeGet = viewModelNewPhoneCode.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newPhone
                        viewModelNewPhone = viewModel.getNewPhone();
                    }
                    updateRegistration(3, viewModelNewPhone);


                    if (viewModelNewPhone != null) {
                        // read viewModel.newPhone.get()
                        newPhoneGet = viewModelNewPhone.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x34L) != 0) {
            // phoneEditText shows newPhoneCode; a null value clears its text.
            TextViewBindingAdapter.setText(this.phoneEditText, newPhoneCodeGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The three watchers are installed once here and stay in place. Each passes changed
            // text to its inverse listener above, which writes it into the view model.
            TextViewBindingAdapter.setTextWatcher(this.phoneEditText, null, null, null, newPhoneCodeListener);
            TextViewBindingAdapter.setTextWatcher(this.oldPhoneEdit, null, null, null, oldPhoneListener);
            TextViewBindingAdapter.setTextWatcher(this.newPhoneEdit, null, null, null, newPhoneListener);
            // A click on submitButton ends in submit and a click on hintText ends in getCode, both
            // by way of _internalCallbackOnClick.
            this.submitButton.setOnClickListener(mCallback38);
            this.hintText.setOnClickListener(mCallback37);
        }
        // oldPhoneEdit shows oldPhone; bits 0x1, 0x10 or 0x20 lead here.
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.oldPhoneEdit, oldPhoneGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.newPhoneEdit, newPhoneGet);
        }
        // hintText shows newPhoneByCode; bits 0x2, 0x10 or 0x20 lead here.
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.hintText, newPhoneByCodeGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 comes from hintText and 2 from submitButton; any other id does nothing. The
        // view model is read at click time, so a click while none is set is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.zm.cj.ui.menu.user.fixPhone.FixPhoneViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.getCode();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.zm.cj.ui.menu.user.fixPhone.FixPhoneViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.submit();
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.oldPhone
        flag 1 (0x2L): viewModel.newPhoneByCode
        flag 2 (0x4L): viewModel.newPhoneCode
        flag 3 (0x8L): viewModel.newPhone
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
