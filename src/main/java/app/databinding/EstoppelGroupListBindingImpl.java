/*
 * Keeps a title text view in step with the view model's observable title, while the toolbar, back
 * button, divider and member list are only located by id. mapBindings fills six slots: 0 is the
 * root LinearLayout, 1 is titleText, and 2 to 5 come from the id map. Changes arrive three ways,
 * each setting a bit in mDirtyFlags: setViewModel sets 0x2, a change to the observed title sets
 * 0x1, and invalidateAll sets 0x4. executeBindings takes and clears those bits, re-reads the
 * title, and registers it as local field 0 so that later changes come back through onFieldChange.
 */
package app.databinding;

import com.zm.cj.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.zm.cj.R;
import com.zm.cj.ui.group.detailGroup.settings.estoppelList.EstoppelGroupListViewModel;

public class EstoppelGroupListBindingImpl extends EstoppelGroupListBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
      // Maps each view id to its slot in the bindings array; slots 0 and 1 are absent because the
      // root and title are found by their binding tags.
      sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.backButton, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.rv_group_user, 5);
  }

  @NonNull
  public final LinearLayout rootLayout22;
  // dirty flags: 0x1 viewModel.title, 0x2 viewModel, 0x4 rebind all
  public long mDirtyFlags = -1L;

    public EstoppelGroupListBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six is the total slot count: the root, the title and the four id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public EstoppelGroupListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field is reserved for the observable title registered in executeBindings.
    super(bindingComponent, root, 1
        , (ImageView) bindings[3]
        , (View) bindings[4]
        , (RecyclerView) bindings[5]
        , (TextView) bindings[1]
        , (ConstraintLayout) bindings[2]
        );
    this.rootLayout22 = (LinearLayout) bindings[0];
    // Clearing the binding tags after mapping leaves the views with no leftover tag values.
    this.rootLayout22.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    // Schedules the first pass so the title is shown without any further call.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning rather than OR-ing is enough, because the 0x7 mask in executeBindings treats
        // 0x4 like any other bit.
        mDirtyFlags = 0x4L;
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
    // Only the vm variable is accepted; any other id is reported back as not set.
    if (BR.vm == variableId) {
      setViewModel((EstoppelGroupListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable EstoppelGroupListViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Observers of this binding learn the vm property changed before the rebind is queued.
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the title field registered by updateRegistration(0, …) in executeBindings.
        return onTitleChanged((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  public final boolean onTitleChanged(ObservableField<String> viewModelTitle, int fieldId) {
    // ObservableField.set notifies with field id 0, meaning the whole value changed, so only that
    // case marks the title dirty.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the bits under the lock means a change arriving mid-pass sets fresh
      // bits and triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelTitleGet = null;
    EstoppelGroupListViewModel viewModel = this.viewModel;
    ObservableField<java.lang.String> viewModelTitle = null;

    // Any of the three bits re-reads the title; for example, a title-only change gives 0x1 & 0x7 =
    // 1.
    if ((dirtyFlags & 0x7L) != 0) {

        if (viewModel != null) {
          // read viewModel.title
          viewModelTitle = viewModel.getTitle();
        }
        // Passing null here, when there is no view model, drops the listener on any previously
        // registered title.
        updateRegistration(0, viewModelTitle);

        if (viewModelTitle != null) {
          // read viewModel.title.get()
          viewModelTitleGet = viewModelTitle.get();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // If the model or its title is null, null is passed on as the text.
      TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
    }
  }
}
