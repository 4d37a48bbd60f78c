/*
 * Fills one group search row from an IMGroupSearchData. setModel or setVariable stores the model,
 * marks bit 0 of dirtyFlags and requests a rebind. invalidateAll marks bit 1 and does the same.
 * executeBindings then takes and clears the flags under the lock and writes the name and people
 * count into the three mapped views. Because the flags are cleared before the views are written, a
 * setModel call that lands during a pass marks the binding dirty again and causes another pass.
 */
package app.databinding;

import com.zm.cj.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zm.cj.R;
import com.zm.cj.model.IMGroupSearchData;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GroupSearchItemBinding extends ItemGroupSearchBinding {
  /**
   * Null because this layout includes no other layouts.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  /**
   * Null because every view this binding needs is found through its binding tags rather than
   * through extra ids.
   */
  @Nullable
  public static final SparseIntArray VIEWS_WITH_IDS = null;

  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView peopleText;

  // bit 0: model changed, bit 1: full rebind requested
  public long dirtyFlags = -1L;

  /**
   * mapBindings is asked for 3 views, which become bindings[0], [1] and [2] in the other
   * constructor.
   */
  public GroupSearchItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
  }

  public GroupSearchItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means no observable is tracked, which is why onFieldChange always returns
    // false.
    super(bindingComponent, root, 0);
    this.root = (LinearLayoutCompat) bindings[0];
    // The tags used to locate views during mapping are cleared once each view is stored.
    this.root.setTag(null);
    this.nameText = (AppCompatTextView) bindings[1];
    this.nameText.setTag(null);
    this.peopleText = (AppCompatTextView) bindings[2];
    this.peopleText.setTag(null);
    // setRootTag attaches this binding to the root view, so it can be found again from the view.
    setRootTag(root);
    // Overwrites the initial -1 flags with 2, so the first pass binds whatever model is present,
    // even a null one.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // The flags are copied and zeroed in one synchronized block, so a flag set afterwards is kept
    // for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    IMGroupSearchData model = this.mModel;
    int modelPeople = 0;
    java.lang.String peopleTextAndroidStringGroupSearchNumGroupSearchFJavaLangString = null;
    java.lang.String modelName = null;
    int modelMaxPeople = 0;

    // Mask 0x3 covers both the model bit and the full-rebind bit, so either one recomputes the
    // texts.
    if ((dirtyFlags & 0x3) != 0) {

      // With a null model the name stays null and both counts stay 0, so peopleText still shows
      // the two resource strings around "0" and "0".
      if (model != null) {
        // read model.name
        modelName = model.getName();
        // read model.people
        modelPeople = model.getPeople();
        // read model.maxPeople
        modelMaxPeople = model.getMaxPeople();
      }


      // read (peopleText.getResources().getString(R.string.group_search_num)) + (modelPeople)
      peopleTextAndroidStringGroupSearchNumGroupSearchFJavaLangString = peopleText.getResources().getString(R.string.group_search_num) + modelPeople + peopleText.getResources().getString(R.string.group_search_f) + modelMaxPeople;
      // expression (peopleText.getResources().getString(R.string.group_search_num) + modelPeople + peopleText.getResources().getString(R.string.group_search_f) + modelMaxPeople)
    }
    if ((dirtyFlags & 0x3) != 0) {

      // The content description of the row tracks the name text and is only set when the build SDK
      // is at least 4.
      if (getBuildSdkInt() >= 4) {
        this.root.setContentDescription(modelName);
      }
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, modelName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.peopleText, peopleTextAndroidStringGroupSearchNumGroupSearchFJavaLangString);
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, from setModel or invalidateAll, counts as pending until executeBindings
        // clears it.
        if (dirtyFlags != 0) {
            return true;
        }
        return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
    // Only the imGroupSearchData variable is accepted, and a value of another type fails at the
    // cast. Any other id returns false without a change.
    if (BR.imGroupSearchData == variableId) {
      setModel((IMGroupSearchData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable IMGroupSearchData Model) {
    // The new model is stored before bit 0 is set, so a pass that sees the bit reads the new
    // value.
    this.mModel = Model;
    synchronized(this) {
      dirtyFlags |= 1;
    }
    notifyPropertyChanged(BR.imGroupSearchData);
    super.requestRebind();
  }


  /**
   * Returns false because no observable fields are registered, so no field change can trigger a
   * rebind.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
