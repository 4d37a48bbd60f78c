/*
 * Binds the create-group screen to a CreateGroupViewModel in both directions. The observable
 * title, group name and description fields are pushed into the title text and two edit texts,
 * while text watchers copy edits in the inputs back into the name and description fields, and the
 * submit button calls submit on the current view model. Changes are recorded as bits in
 * mDirtyFlags by setViewModel, invalidateAll and the onChange callbacks for each registered
 * observable. requestRebind then leads to executeBindings, which reads and clears the bits under
 * the object lock and updates only the views whose bits were set. The constructor must end with
 * invalidateAll so that the first pass attaches the watchers and the click listener.
 */
package app.databinding;

import com.zm.cj.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.zm.cj.R;
import com.zm.cj.ui.group.createGroup.CreateGroupViewModel;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.zm.cj.generated.callback.OnClickListener;

public class ActivityCreateGroupBinding extends CreateGroupBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views that have ids but no binding expressions get the slots after the five tagged
        // views, so the bindings array runs from 0 to 7 and mapBindings is asked for 8 entries.
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.backButton, 6);
        sViewsWithIds.put(R.id.divider, 7);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout2;
    @NonNull
    public final AppCompatEditText groupNameInput;
    @NonNull
    public final AppCompatEditText groupDesInput;
    @NonNull
    public final AppCompatButton submitButton;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener submitListener;
    // Inverse Binding Event Handlers
    public InverseBindingListener groupNameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.groupName.get()
            java.lang.String groupNameValue = TextViewBindingAdapter.getTextString(getGroupNameInput(ActivityCreateGroupBinding.this));
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.groupName
            ObservableField<java.lang.String> viewModelGroupName = null;
            // viewModel
            CreateGroupViewModel viewModel = ActivityCreateGroupBinding.this.viewModel;
            // viewModel.groupName != null
            boolean viewModelGroupNameJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                    viewModelGroupName = viewModel.getGroupName();

                viewModelGroupNameJavaLangObjectNull = (viewModelGroupName) != (null);
                if (viewModelGroupNameJavaLangObjectNull) {




                    // Setting the field notifies its listener, which marks bit 0x2 and schedules a
                    // rebind; the adapter's setText then finds the same text and leaves the view
                    // untouched.
                    viewModelGroupName.set(((java.lang.String) (groupNameValue)));
                }
            }
        }
    };
    /**
     * Same as groupNameWatcher, but for groupDesInput and viewModel.groupDes.
     */
    public InverseBindingListener groupDesWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.groupDes.get()
            java.lang.String groupDesValue = TextViewBindingAdapter.getTextString(getGroupDesInput(ActivityCreateGroupBinding.this));
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.groupDes
            ObservableField<java.lang.String> viewModelGroupDes = null;
            // viewModel
            CreateGroupViewModel viewModel = ActivityCreateGroupBinding.this.viewModel;
            // viewModel.groupDes != null
            boolean viewModelGroupDesJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                    viewModelGroupDes = viewModel.getGroupDes();

                viewModelGroupDesJavaLangObjectNull = (viewModelGroupDes) != (null);
                if (viewModelGroupDesJavaLangObjectNull) {




                    viewModelGroupDes.set(((java.lang.String) (groupDesValue)));
                }
            }
        }
    };

    // OBJECT DIRTY FLAG
    public long mDirtyFlags = -1L;

    public ActivityCreateGroupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the layout once and fills the array by tag index and by the id table
    // above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
    public ActivityCreateGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 as the local field count because title, group name and description are the
        // observables registered under ids 0, 1 and 2. The id-only views at 6, 7 and 5 and the
        // tagged title at 1 go to the superclass.
        super(bindingComponent, root, 3
            , (AppCompatImageView) bindings[6], (View) bindings[7]
            , (AppCompatTextView) bindings[1], (ConstraintLayout) bindings[5]
            );
        this.rootLayout2 = (LinearLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.groupNameInput = (AppCompatEditText) bindings[2];
        this.groupNameInput.setTag(null);
        this.groupDesInput = (AppCompatEditText) bindings[3];
        this.groupDesInput.setTag(null);
        this.submitButton = (AppCompatButton) bindings[4];
        this.submitButton.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        this.submitListener = new OnClickListener(this, 1);
        // for invalidateAll/requestRebind()
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Bits in mDirtyFlags: 0x1 title changed, 0x2 group name changed, 0x4 description changed,
        // 0x8 view model replaced, 0x10 full invalidation. Each mask below is one field's bit plus
        // 0x8 and 0x10; for example, the name uses 0x1a = 0x10 | 0x8 | 0x2.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock means changes that arrive during this
            // pass set fresh bits and trigger another pass instead of being dropped.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelGroupNameGet = null;
        java.lang.String viewModelGroupDesGet = null;
        CreateGroupViewModel viewModel = this.viewModel;
        ObservableField<java.lang.String> viewModelGroupName = null;
        ObservableField<java.lang.String> viewModelGroupDes = null;
        ObservableField<java.lang.String> viewModelTitleJavaLangObject = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitleJavaLangObject = viewModel.getTitle();
                    }
                    // Registering under id 0 moves the listener to the current title observable,
                    // or drops it when that is null, so title changes reach onFieldChange with
                    // local id 0.
                    updateRegistration(0, viewModelTitleJavaLangObject);


                    if (viewModelTitleJavaLangObject != null) {
                        // read viewModel.title.get()
                        viewModelTitle = viewModelTitleJavaLangObject.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.groupName
                        viewModelGroupName = viewModel.getGroupName();
                    }
                    updateRegistration(1, viewModelGroupName);


                    if (viewModelGroupName != null) {
                        // read viewModel.groupName.get()
                        viewModelGroupNameGet = viewModelGroupName.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.groupDes
                        viewModelGroupDes = viewModel.getGroupDes();
                    }
                    updateRegistration(2, viewModelGroupDes);


                    if (viewModelGroupDes != null) {
                        // read viewModel.groupDes.get()
                        viewModelGroupDesGet = viewModelGroupDes.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.groupNameInput, viewModelGroupNameGet);
        }
        // Only a full invalidation reaches this branch, so the watchers and the click listener are
        // attached once rather than on every data change.
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.groupNameInput, null, null, null, groupNameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.groupDesInput, null, null, null, groupDesWatcher);
            this.submitButton.setOnClickListener(submitListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.groupDesInput, viewModelGroupDesGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // viewModel
        CreateGroupViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is read at click time, so a later setViewModel takes effect without
        // re-attaching the listener. Clicks with no view model are ignored, and sourceId is not
        // consulted.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.submit();
        }
    }
    /**
     * Reports pending work while any dirty bit is set, which includes the state right after
     * construction.
     */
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
        // Only the vm variable belongs to this layout; any other id returns false and leaves the
        // binding unchanged.
        if (BR.vm == variableId) {
            setViewModel((CreateGroupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CreateGroupViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x8 is in every field mask, so a new view model rereads all three observables
            // and re-registers their listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public static AppCompatEditText getGroupNameInput(ActivityCreateGroupBinding binding) {
        return binding.groupNameInput;
    }
    public static AppCompatEditText getGroupDesInput(ActivityCreateGroupBinding binding) {
        return binding.groupDesInput;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough here, because 0x10 is in every mask and so
                // covers any other pending bits.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids match the updateRegistration calls: 0 is the title, 1 the group name and 2
        // the description. The return value tells the base class whether to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeGroupName((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeGroupDes((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitle(ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // fieldId 0 means the whole observable changed, which is what ObservableField reports on
        // set; any other id leaves the flags alone and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeGroupName(ObservableField<java.lang.String> ViewModelGroupName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeGroupDes(ObservableField<java.lang.String> ViewModelGroupDes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
}
