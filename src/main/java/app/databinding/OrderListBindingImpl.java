/*
 * Keeps the toolbar title of an order list screen in step with the title ObservableField of an
 * OrderListViewModel. setViewModel sets bit 0x2, a title change sets 0x1 and invalidateAll sets
 * 0x4, and each of them requests a rebind. executeBindings snapshots and clears those bits under
 * the lock. On any of them it rereads the title, moves the listener to the current field and
 * writes the text. The list, swipe layout, back button and divider are only found by id here and
 * are not bound to the model.
 */
package app.databinding;

import com.zm.cj.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zm.cj.R;
import com.zm.cj.ui.shop.orderList.OrderListViewModel;

public class OrderListBindingImpl extends OrderListBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps layout ids to slots 2 to 6. The root (slot 0) and the title (slot 1) are located through
   * binding tags, which the constructor then clears.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.backButton, 3);
    sViewsWithIds.put(R.id.divider, 4);
    sViewsWithIds.put(R.id.swipe_order_list, 5);
    sViewsWithIds.put(R.id.rv_order_list, 6);
  }

  @NonNull
  public final LinearLayoutCompat mboundView0;

  public long mDirtyFlags = -1L;

  public OrderListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root, the title and the five ids listed above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public OrderListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observable field, the title, may be watched under local id 0.
    super(bindingComponent, root, 1
        , (AppCompatImageView) bindings[3]
        , (View) bindings[4]
        , (RecyclerView) bindings[6]
        , (SwipeRefreshLayout) bindings[5]
        , (AppCompatTextView) bindings[1]
        , (ConstraintLayout) bindings[2]
        );
    this.mboundView0 = (LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // rebind dirty flags
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigned rather than ORed, because 0x4 alone already passes the 0x7 check and refreshes
        // everything.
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
    // Any id other than vm returns false without touching the binding.
    if (BR.vm == variableId) {
      setViewModel((OrderListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable OrderListViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeModelTitle((ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }

  public final boolean onChangeModelTitle(ObservableField<java.lang.String> ModelTitle,
      int fieldId) {
    // Only field id 0, a whole-value change from ObservableField.set, marks bit 0x1; other ids
    // return false.
    if (fieldId == 0) {
      synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the bits in one locked step lets a title change during this pass
      // schedule a later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String modelTitleGet = null;
    OrderListViewModel viewModel = mViewModel;
    ObservableField<java.lang.String> modelTitle = null;

    if ((dirtyFlags & 0x7L) != 0) {

        if (viewModel != null) {
            // read viewModel.title
            modelTitle = viewModel.getTitle();
        }
        // Registering even a null field removes the listener from a previous model's title, so
        // that model stops triggering rebinds.
        updateRegistration(0, modelTitle);

        if (modelTitle != null) {
            // read viewModel.title.get()
            modelTitleGet = modelTitle.get();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // For example, a model whose getTitle returns null leaves modelTitleGet null, so the title
        // text is set to null.
        TextViewBindingAdapter.setText(this.title, modelTitleGet);
    }
  }
}
