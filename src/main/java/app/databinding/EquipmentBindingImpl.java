/*
 * Keeps the title text view in step with the view model's observable title. A change reaches it in
 * one of three ways, each setting a bit in dirtyFlags and requesting a rebind: invalidateAll,
 * setViewModel, or a change event on the registered title field. executeBindings later takes and
 * clears the flags under the instance lock, rereads the title, re-registers the observer on the
 * current field, and sets the text.
 */
package app.databinding;

import com.zm.cj.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zm.cj.R;
import com.zm.cj.ui.equipment.EquipmentViewModel;

public class EquipmentBindingImpl extends EquipmentBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps layout view IDs to slots in the array filled by mapBindings; slots 0 and 1 are absent
   * from this map.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  @NonNull
  public final LinearLayoutCompat rootLayout;

  /**
   * Bit 0x1 marks a title change, 0x2 a new view model and 0x4 a full invalidation; starting at -1
   * sets every bit, so the first pass always binds.
   */
  public long dirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.view_top, 2);
    sViewsWithIds.put(R.id.backButton, 3);
    sViewsWithIds.put(R.id.divider, 4);
    sViewsWithIds.put(R.id.rv_user_equipment, 5);
  }

  public EquipmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the size of the bindings array, one slot per view index 0 to 5.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public EquipmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[3]
        , (android.view.View) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        );
    this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, since 0x4 alone already passes the 0x7 test in executeBindings.
      dirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the view model's title, the only observed field, registered through
        // updateRegistration in executeBindings.
        return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
    switch (fieldId) {
      // fieldId 0 is sent when the field's whole value changes; only that case marks the binding
      // dirty, and any other id returns false with no rebind.
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any variable ID other than BR.vm returns false and leaves the binding unchanged.
    if (BR.vm == variableId) {
      setViewModel((EquipmentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable EquipmentViewModel ViewModel) {
    // Example: with the flags at 0 after a pass, this sets them to 0x2, so the next
    // executeBindings rereads the title from the new model.
    this.viewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing under the lock means changes arriving during the pass set fresh bits for
    // the next one rather than being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ObservableField<String> ViewModelTitle = null;
    EquipmentViewModel viewModel = this.viewModel;
    java.lang.String viewModelTitleGet = null;

    if ((dirtyFlags & 0x7L) != 0) {



        if (viewModel != null) {
          // read viewModel.title
          ViewModelTitle = viewModel.getTitle();
        }
        // Runs even when the view model is null, so passing null drops the observer on the
        // previous title field.
        updateRegistration(0, ViewModelTitle);


        if (ViewModelTitle != null) {
          // read viewModel.title.get()
          viewModelTitleGet = ViewModelTitle.get();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // With no view model or no title field, viewModelTitleGet stays null and the text view gets
      // null text.
      TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
    }
  }
}
