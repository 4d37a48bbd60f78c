/*
 * Binds a password-change screen to a PassViewModel in both directions. executeBindings reads the
 * model's oldPass and newPass observable fields into the two edit texts and, on a full refresh,
 * attaches text watchers and the submit click listener. The watchers push typed text back into
 * those same fields, and a submit click routes through _internalCallbackOnClick to fixPass. Each
 * field is registered in its own local slot, so a change to it arrives at onFieldChange, sets its
 * dirty bit and leads to a rebind; all bits live in mDirtyFlags, guarded by the binding's own
 * monitor.
 */
package app.databinding;

import com.zm.cj.BR;
import android.view.View;

import com.zm.cj.R;

public class ChangePassBinding extends PassBinding implements com.zm.cj.generated.callback.OnClickListener.Listener  {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views that carry ids but no bound expressions, placed in array slots 4 to 7 after the
        // four bound views in slots 0 to 3; together they make the 8 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.backButton, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.divider, 7);
    }

    // views
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatEditText oldPassEdit;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatEditText newPassEdit;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatButton submitButton;
    // listeners
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener submitClickListener;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener oldPassListener = new androidx.databinding.InverseBindingListener(){
        // Runs on each text change in the old-password field: it reads the current text and writes
        // it into model.oldPass, doing nothing when the view model or its field is null, so typing
        // before setViewModel is not stored.
        @Override
        public void onChange() {
            // Inverse of model.oldPass
            java.lang.String oldPassGetTextVa = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(oldPassEdit);
            // model
            com.zm.cj.ui.menu.user.pass.PassViewModel model = viewModel;
            // model.oldPass != null
            boolean modelOldPassJavaLangObjectNull = false;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.oldPass
            androidx.databinding.ObservableField<String> modelOldPass = null;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelOldPass = model.getOldPass();

                modelOldPassJavaLangObjectNull = (modelOldPass) != (null);
                if (modelOldPassJavaLangObjectNull) {

                    // Setting the field notifies its observers when the value differs; this
                    // binding is one of them through slot 1, so the write returns as dirty bit 0x2
                    // and a rebind.
                    modelOldPass.set(((java.lang.String) (oldPassGetTextVa)));
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener newPassListener = new androidx.databinding.InverseBindingListener(){
        // Mirror of oldPassListener for the new-password field and model.newPass, with the same
        // null guards.
        @Override
        public void onChange() {
            // Inverse of model.newPass
            java.lang.String newPassGetTextVa = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(newPassEdit);
            // model.newPass
            androidx.databinding.ObservableField<String> modelNewPass = null;
            // model
            com.zm.cj.ui.menu.user.pass.PassViewModel model = viewModel;
            // model.newPass != null
            boolean modelNewPassJavaLangObjectNull = false;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelNewPass = model.getNewPass();

                modelNewPassJavaLangObjectNull = (modelNewPass) != (null);
                if (modelNewPassJavaLangObjectNull) {

                    modelNewPass.set(((java.lang.String) (newPassGetTextVa)));
                }
            }
        }
    };

    public ChangePassBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Allocates 8 slots: four bound views plus the four id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ChangePassBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable slots, 0 for model.newPass and 1 for model.oldPass, matching the
        // cases in onFieldChange; the id-only views go to the parent as back button, divider,
        // title and toolbar.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.view.View) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.oldPassEdit = (androidx.appcompat.widget.AppCompatEditText) bindings[1];
        this.oldPassEdit.setTag(null);
        this.newPassEdit = (androidx.appcompat.widget.AppCompatEditText) bindings[2];
        this.newPassEdit.setTag(null);
        this.submitButton = (androidx.appcompat.widget.AppCompatButton) bindings[3];
        this.submitButton.setTag(null);
        setRootTag(root);
        // lite listeners
        this.submitClickListener = new com.zm.cj.generated.callback.OnClickListener(this, 1);

        // Sets only the full-refresh bit 0x8, which the masks 0xd, 0xe and 0x8 in executeBindings
        // all include, so the first pass fills both fields and attaches every listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; an id with no registered field
        // falls through to false, meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelNewPass((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeModelOldPass((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeModelNewPass(androidx.databinding.ObservableField<String> ModelNewPass, int fieldId) {
        // Only fieldId 0 counts as a change; returning true after setting bit 0x1 lets the base
        // class schedule a rebind, while any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelOldPass(androidx.databinding.ObservableField<String> ModelOldPass, int fieldId) {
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
            // Snapshot and reset under the lock, so changes arriving during this pass set bits for
            // the next pass.
            mDirtyFlags = 0;
        }
        // model.newPass
        androidx.databinding.ObservableField<String> modelNewPass = null;
        // model.oldPass
        androidx.databinding.ObservableField<String> modelOldPass = null;
        // model.newPass.get()
        java.lang.String modelNewPassGet = null;
        // model.oldPass.get()
        java.lang.String modelOldPassGet = null;
        // model
        com.zm.cj.ui.menu.user.pass.PassViewModel model = viewModel;

        // 0xd is newPass 0x1, viewModel 0x4 and full refresh 0x8; for example a change to oldPass
        // alone sets only 0x2, skips this block and leaves newPassEdit untouched.
        if ((dirtyFlags & 0xdL) != 0) {

                if (model != null) {
                    // read model.newPass
                    modelNewPass = model.getNewPass();
                }
                // Re-registers slot 0 on each qualifying pass, so replacing the view model or its
                // field moves observation to the current object; with a null model the slot is
                // given null.
                updateRegistration(0, modelNewPass);

                if (modelNewPass != null) {
                    // read model.newPass.get()
                    modelNewPassGet = modelNewPass.get();
                }
        }
        // 0xe is oldPass 0x2, viewModel 0x4 and full refresh 0x8.
        if ((dirtyFlags & 0xeL) != 0) {

                if (model != null) {
                    // read model.oldPass
                    modelOldPass = model.getOldPass();
                }
                updateRegistration(1, modelOldPass);

                if (modelOldPass != null) {
                    // read model.oldPass.get()
                    modelOldPassGet = modelOldPass.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oldPassEdit, modelOldPassGet);
        }
        // Watchers and the click listener are attached only on a full refresh from invalidateAll;
        // a new view model alone does not reattach them, and they need not be, since they read
        // viewModel each time they fire.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.oldPassEdit, null, null, null, oldPassListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newPassEdit, null, null, null, newPassListener);
            this.submitButton.setOnClickListener(submitClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newPassEdit, modelNewPassGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.newPass
        flag 1 (0x2L): model.oldPass
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    @Override
    public void setViewModel(@androidx.annotation.Nullable com.zm.cj.ui.menu.user.pass.PassViewModel ViewModel) {
        // A null view model is accepted; the next pass then writes null text into both fields and
        // the watchers stop storing input.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Announces the vm property on this binding, then requestRebind schedules executeBindings
        // with bit 0x4 set.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setViewModel((com.zm.cj.ui.menu.user.pass.PassViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.zm.cj.ui.menu.user.pass.PassViewModel viewModel = this.viewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // fixPass runs only when a view model is set; a click before setViewModel does nothing.
        if (viewModelJavaLangObjectNull) {

            viewModel.fixPass();
        }
    }
}
