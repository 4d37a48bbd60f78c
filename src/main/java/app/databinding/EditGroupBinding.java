/*
 * Keeps the edit-group screen's views in step with an EditGroupViewModel in both directions. A
 * change to any of the model's four observables (title, description, groupName, clearStatus) sets
 * a bit in mDirtyFlags through onFieldChange. requestRebind later runs executeBindings, which
 * clears the flags and pushes only the values whose bits were set. Text typed into the two inputs
 * flows back through groupNameCallback and descriptionCallback into the matching ObservableField,
 * and the two click listeners reach the model's clearDescription and submit through
 * _internalCallbackOnClick. The methods read and write mDirtyFlags under the object's lock.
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
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.zm.cj.generated.callback.OnClickListener;

import com.zm.cj.R;
import com.zm.cj.ext.DatabindingKt;
import com.zm.cj.ui.group.editGroup.EditGroupViewModel;

public class EditGroupBinding extends ActivityEditGroupBinding implements OnClickListener.Listener {
  @androidx.annotation.Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps the three layout ids that carry no binding expression to their slots in the bindings
   * array, so mapBindings places the toolbar at 6, backButton at 7 and divider at 8.
   */
  @androidx.annotation.Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.toolbar, 6);
    sViewsWithIds.put(R.id.backButton, 7);
    sViewsWithIds.put(R.id.divider, 8);
  }

  // Inverse Binding Event Handlers
  public InverseBindingListener groupNameCallback = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Writes the edited group name back into viewModel.groupName
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(groupNameInput);
      // The write is skipped when either the model or its groupName field is null, so typing
      // before a model is set changes only the view. A successful set fires onGroupNameChanged,
      // which marks flag 0x4 and schedules a rebind that pushes the same text back to
      // groupNameInput.
      com.zm.cj.ui.group.editGroup.EditGroupViewModel viewModel = EditGroupBinding.this.viewModel;
      // viewModel != null
      boolean viewModelNull = false;
      // viewModel.groupName != null
      boolean viewModelGroupNameNull = false;
      // viewModel.groupName
      androidx.databinding.ObservableField<java.lang.String> viewModelGroupName = null;

      viewModelNull = (viewModel) != (null);
      if (viewModelNull) {
        viewModelGroupName = viewModel.getGroupName();

        viewModelGroupNameNull = (viewModelGroupName) != (null);
        if (viewModelGroupNameNull) {
          viewModelGroupName.set((callbackArg_0));
        }
      }
    }
  };
  public InverseBindingListener descriptionCallback = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Writes the edited description back into viewModel.description
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(descriptionInput);
      // Uses the same null guard as the group-name listener. A successful set marks flag 0x2
      // through onDescriptionChanged.
      com.zm.cj.ui.group.editGroup.EditGroupViewModel viewModel = EditGroupBinding.this.viewModel;
      // viewModel != null
      boolean viewModelNull = false;
      // viewModel.description != null
      boolean viewModelDescriptionNull = false;
      // viewModel.description
      androidx.databinding.ObservableField<java.lang.String> viewModelDescription = null;

      viewModelNull = (viewModel) != (null);
      if (viewModelNull) {
        viewModelDescription = viewModel.getDescription();

        viewModelDescriptionNull = (viewModelDescription) != (null);
        if (viewModelDescriptionNull) {
          viewModelDescription.set((callbackArg_0));
        }
      }
    }
  };
  /**
   * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x20, so the
   * first executeBindings reads all values and attaches the listeners.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
  @androidx.annotation.NonNull
  public final LinearLayout root;
  @androidx.annotation.NonNull
  public final AppCompatEditText groupNameInput;
  @androidx.annotation.NonNull
  public final AppCompatTextView clearDescriptionButton;
  @androidx.annotation.NonNull
  public final AppCompatEditText descriptionInput;
  @androidx.annotation.NonNull
  public final AppCompatButton submitButton;
  /**
   * Created once in the constructor with ids 1 and 2. A click comes back to
   * _internalCallbackOnClick carrying that id.
   */
  @androidx.annotation.Nullable
  public final android.view.View.OnClickListener mCallback1;
  @androidx.annotation.Nullable
  public final android.view.View.OnClickListener mCallback2;
  /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.description
        flag 2 (0x4L): viewModel.groupName
        flag 3 (0x8L): viewModel.clearStatus
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
      flag mapping end*/
  public EditGroupBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    // Nine slots cover the bound views at indices 0 to 5 and the three id-only views listed in
    // sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public EditGroupBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 4 is the number of observable slots, one for each updateRegistration index 0 to 3.
    // Indices 7, 8, 1 and 6 hand the image view, divider, title and toolbar to the parent.
    super(bindingComponent, root, 4
        , (AppCompatImageView) bindings[7]
        , (View) bindings[8]
        , (AppCompatTextView) bindings[1]
        , (ConstraintLayout) bindings[6]
        );
    this.clearDescriptionButton = (AppCompatTextView) bindings[3];
    // Clearing the tag drops the marker that mapBindings used to find this view.
    this.clearDescriptionButton.setTag(null);
    this.descriptionInput = (AppCompatEditText) bindings[4];
    this.descriptionInput.setTag(null);
    this.groupNameInput = (AppCompatEditText) bindings[2];
    this.groupNameInput.setTag(null);
    this.root = (LinearLayout) bindings[0];
    this.root.setTag(null);
    this.submitButton = (AppCompatButton) bindings[5];
    this.submitButton.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new OnClickListener(this, 1);
    mCallback2 = new OnClickListener(this, 2);
    // Requests the first full bind. Until it runs, hasPendingBindings reports true.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This assigns rather than ORs. The 0x20 bit alone matches every mask in executeBindings, so
      // all four values are re-read and the listeners are re-attached.
      mDirtyFlags = 0x20L;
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
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.vm is accepted; any other id returns false, so a caller setting variables
    // generically can tell the variable was ignored. A non-null object of another type fails the
    // cast.
    if (BR.vm == variableId) {
      setViewModel((EditGroupViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@androidx.annotation.Nullable EditGroupViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // Flag 0x10 is part of all four read masks, so a new model makes the next bind re-read and
      // re-register every field.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateRegistration in executeBindings: 0 is title, 1
    // description, 2 groupName and 3 clearStatus. An unknown slot reports no change.
    switch (localFieldId) {
      case 0 :
        return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onDescriptionChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onGroupNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onClearStatusChanged((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  public final boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
    // Only fieldId 0, which signals a change of the whole observable, sets the title bit.
    // Returning true tells the caller that a rebind is needed.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onDescriptionChanged(androidx.databinding.ObservableField<java.lang.String> Description, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onGroupNameChanged(androidx.databinding.ObservableField<java.lang.String> GroupName, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public final boolean onClearStatusChanged(androidx.databinding.ObservableBoolean ClearStatus, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // The flags are copied and zeroed under the lock, so a change that arrives during the bind
    // sets fresh bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.zm.cj.ui.group.editGroup.EditGroupViewModel viewModel = this.viewModel;
    java.lang.String viewModelTitleGet = null;
    java.lang.String viewModelDescriptionGet = null;
    java.lang.String viewModelGroupNameGet = null;
    boolean viewModelClearStatusGet = false;

    // 0x3f is the union of all six flags.
    if ((dirtyFlags & 0x3fL) != 0) {
      // Each block re-reads one observable when its own bit, the model bit 0x10 or the
      // full-invalidate bit 0x20 is set. For example, a groupName change alone gives 0x4, which
      // matches only the 0x34 mask.
      if ((dirtyFlags & 0x31L) != 0) {
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        if (viewModel != null) {
          // read viewModel.title
          viewModelTitle = viewModel.getTitle();
        }
        // Registering again with the current, possibly new or null, field moves slot 0 to the
        // current title observable, so changes to a replaced field no longer mark this binding
        // dirty.
        updateRegistration(0, viewModelTitle);
        if (viewModelTitle != null) {
          // read viewModel.title.get()
          viewModelTitleGet = viewModelTitle.get();
        }
      }
      if ((dirtyFlags & 0x32L) != 0) {
        androidx.databinding.ObservableField<java.lang.String> viewModelDescription = null;
        if (viewModel != null) {
          // read viewModel.description
          viewModelDescription = viewModel.getDescription();
        }
        updateRegistration(1, viewModelDescription);
        if (viewModelDescription != null) {
          // read viewModel.description.get()
          viewModelDescriptionGet = viewModelDescription.get();
        }
      }
      if ((dirtyFlags & 0x34L) != 0) {
        androidx.databinding.ObservableField<java.lang.String> viewModelGroupName = null;
        if (viewModel != null) {
          // read viewModel.groupName
          viewModelGroupName = viewModel.getGroupName();
        }
        updateRegistration(2, viewModelGroupName);
        if (viewModelGroupName != null) {
          // read viewModel.groupName.get()
          viewModelGroupNameGet = viewModelGroupName.get();
        }
      }
      if ((dirtyFlags & 0x38L) != 0) {
        androidx.databinding.ObservableBoolean viewModelClearStatus = null;
        if (viewModel != null) {
          // read viewModel.clearStatus
          viewModelClearStatus = viewModel.getClearStatus();
        }
        updateRegistration(3, viewModelClearStatus);
        if (viewModelClearStatus != null) {
          // read viewModel.clearStatus.get()
          viewModelClearStatusGet = viewModelClearStatus.get();
        }
      }
    }
    // View writes use the same masks. When the model is null, the defaults (null text and false)
    // are pushed.
    if ((dirtyFlags & 0x34L) != 0) {
        this.groupNameInput.setHint(viewModelGroupNameGet);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupNameInput, viewModelGroupNameGet);
    }
    // The text watchers and click listeners depend on no data, so they are attached only when the
    // full-invalidate bit is set.
    if ((dirtyFlags & 0x20L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.groupNameInput, null, null, null, groupNameCallback);
        this.clearDescriptionButton.setOnClickListener(this.mCallback1);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.descriptionInput, null, null, null, descriptionCallback);
        this.submitButton.setOnClickListener(this.mCallback2);
    }
    if ((dirtyFlags & 0x38L) != 0) {
        // Passes the clearStatus value to DatabindingKt.setGone for the clear-description button.
        DatabindingKt.setGone(this.clearDescriptionButton, viewModelClearStatusGet);
    }
    if ((dirtyFlags & 0x32L) != 0) {
        this.descriptionInput.setHint(viewModelDescriptionGet);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionInput, viewModelDescriptionGet);
    }
    if ((dirtyFlags & 0x31L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // viewModel != null
    boolean viewModelNull = false;
    // With no model the click is dropped. sourceId matches the id given to each OnClickListener: 1
    // for the clear button and 2 for submit.
    viewModelNull = (viewModel) != (null);
    if (viewModelNull) {

      switch(sourceId) {
        case 1: {
          // viewModel.clearDescription()
                  viewModel.clearDescription();
          break;
        }
        case 2: {
          // viewModel.submit()
                  viewModel.submit();
          break;
        }
      }
    }
  }
}
