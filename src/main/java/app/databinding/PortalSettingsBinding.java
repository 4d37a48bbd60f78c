/*
 * Binds the portal settings layout across three slots: the root FrameLayout at 0, the
 * rv_settings_icon RecyclerView at 1 and the plv_menu ParticleView at 2. The two child views are
 * passed to PortalBinding in reverse slot order. A PortalViewModel is accepted under the vm
 * variable and kept in the inherited field. executeBindings writes nothing to the views and only
 * clears the dirty flags set by invalidateAll.
 */
package app.databinding;

import com.zm.cj.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zm.cj.R;
import com.zm.cj.ui.portal.PortalViewModel;
import com.zm.cj.widget.ParticleView;

public class PortalSettingsBinding extends PortalBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot numbers must agree with the bindings indices read in the constructor.
    sViewsWithIds.put(R.id.rv_settings_icon, 1);
    sViewsWithIds.put(R.id.plv_menu, 2);
  }
  @NonNull
  public final FrameLayout rootLayout;
  public long mDirtyFlags = -1L;
  public PortalSettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root and the two mapped children.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public PortalSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass takes the particle view first and the recycler second, so slot 2 comes before
    // slot 1.
    super(bindingComponent, root, 0
        , (ParticleView) bindings[2]
        , (RecyclerView) bindings[1]
        );
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks a full pass pending; executeBindings clears it.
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
    // Only the vm id is accepted; other ids return false.
    if (BR.vm == variableId) {
      setViewModel((PortalViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable PortalViewModel ViewModel) {
    // The model is kept for other code to read; no dirty bit is set and no rebind is requested.
    this.viewModel = ViewModel;
    }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // No view properties depend on the model, so a pass only resets the flags.
      mDirtyFlags = 0;
    }
  }
}
