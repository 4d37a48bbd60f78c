/*
 * Keeps the toolbar title of a deal detail screen in step with the title ObservableField of a
 * DealDetailViewModel. Both setViewModel and a change in the title field set a bit in mDirtyFlags
 * and ask for a rebind. executeBindings later takes and clears those bits under the lock,
 * re-registers the title listener and writes the text. Bit 0x1 is the title field, 0x2 the view
 * model and 0x4 the full refresh from invalidateAll, and all three fall inside the single 0x7
 * check.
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
import com.zm.cj.ui.deal.detail.DealDetailViewModel;

public class DealDetailBindingImpl extends DealDetailBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps layout ids to slots 2 to 6 of the bindings array. Slots 0 and 1 are the root and the
   * title, which are not listed here; the constructor clears their tags.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.backButton, 3);
    sViewsWithIds.put(R.id.divider, 4);
    sViewsWithIds.put(R.id.swipe_deal_good, 5);
    sViewsWithIds.put(R.id.rv_deal_good, 6);
  }

  @NonNull
  public final LinearLayoutCompat mboundView0;

  public long mDirtyFlags = -1L;

  public DealDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the number of slots: the root, the title and the five ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public DealDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the number of observable fields this binding may watch, which is only the title
    // field under local id 0.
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
        // The flags are overwritten rather than ORed, because 0x4 on its own already passes the
        // 0x7 check in executeBindings.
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
    // Any variable id other than vm returns false and leaves the binding unchanged.
    if (BR.vm == variableId) {
      setViewModel((DealDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable DealDetailViewModel ViewModel) {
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
    // Field id 0 is what ObservableField.set reports for a whole-value change; any other id is
    // ignored and does not mark the binding dirty.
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
      // Reading and clearing the flags in one locked step means a change that arrives during
      // binding sets fresh bits, and a later pass picks them up.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String modelTitleGet = null;
    DealDetailViewModel viewModel = mViewModel;
    ObservableField<java.lang.String> modelTitle = null;

    if ((dirtyFlags & 0x7L) != 0) {

        if (viewModel != null) {
            // read viewModel.title
            modelTitle = viewModel.getTitle();
        }
        // The registration happens even when modelTitle is null. This drops the listener on a
        // previous model's title, so the old model can no longer mark this binding dirty.
        updateRegistration(0, modelTitle);

        if (modelTitle != null) {
            // read viewModel.title.get()
            modelTitleGet = modelTitle.get();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // For example, setViewModel(null) leaves 0x2 set while modelTitle stays null, so the title
        // text is set to null.
        TextViewBindingAdapter.setText(this.title, modelTitleGet);
    }
  }
}
