/*
 * Copies an ExchangeData's name and creation time into two text views. The layout has no id map:
 * slot 0 is the root, slot 1 the name and slot 2 the creation time, all found by binding tag.
 * setExchangeData sets dirty bit 0x1 and invalidateAll sets 0x2, and executeBindings rewrites both
 * texts when either bit is set. No observable fields are registered, so changes made inside an
 * ExchangeData reach the views only after another setExchangeData or invalidateAll call.
 */
package app.databinding;

import com.zm.cj.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zm.cj.model.ExchangeData;

public class ItemExchangeBinding extends ExchangeLogItemBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * A null id map means every bound view is located through its binding tag.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final AppCompatTextView nameText;
  @NonNull
  public final AppCompatTextView createTimeText;
  // dirty flags: 0x1 exchangeData, 0x2 rebind all
  public long mDirtyFlags = -1L;
  public ItemExchangeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots cover the root and the two text views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public ItemExchangeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, because nothing observable is registered.
    super(bindingComponent, root, 0
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Tags are cleared once the views have been captured into fields.
    this.rootLayout.setTag(null);
    this.nameText = (AppCompatTextView) bindings[1];
    this.nameText.setTag(null);
    this.createTimeText = (AppCompatTextView) bindings[2];
    this.createTimeText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replacing the bits with 0x2 still satisfies the 0x3 mask, so the next pass rewrites
        // everything.
        mDirtyFlags = 0x2L;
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
    // Only variable id 11 is accepted, matching notifyPropertyChanged(BR.exchangeData) in setExchangeData.
    if (BR.exchangeData == variableId) {
      setExchangeData((ExchangeData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setExchangeData(@Nullable ExchangeData ExchangeData) {
    // The data lands in the field inherited from the base binding, which executeBindings reads.
    this.exchangeData = ExchangeData;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.exchangeData);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The switch has no cases, so every field change returns false and nothing is marked dirty.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The snapshot and reset share one lock, so bits set during the pass are kept for the next
      // one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelName = null;
    // The local named viewModel is just the current exchangeData.
    ExchangeData viewModel = exchangeData;
    java.lang.String viewModelCreateTime = null;

    if ((dirtyFlags & 0x3L) != 0) {

        // With null data both strings stay null and both text views receive null.
        if (viewModel != null) {
          // read viewModel.name
          viewModelName = viewModel.getName();
          // read viewModel.createTime
          viewModelCreateTime = viewModel.getCreateTime();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Both texts are written together, even when only one could have changed.
      TextViewBindingAdapter.setText(this.nameText, viewModelName);
      TextViewBindingAdapter.setText(this.createTimeText, viewModelCreateTime);
    }
  }
}
