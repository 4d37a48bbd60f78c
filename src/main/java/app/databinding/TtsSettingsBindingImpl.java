/*
 * Binds the TTS settings layout across three slots: the root FrameLayout at 0, the
 * rv_settings_icon RecyclerView at 1 and the plv_menu ParticleView at 2. The two child views are
 * passed to TtsSettingsBinding in reverse slot order. A TtsSettingsViewModel is accepted under the
 * vm variable and kept in the inherited field. executeBindings writes nothing to the views and
 * only clears the dirty flags that invalidateAll sets.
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
import com.zm.cj.ui.settings.tts.TtsSettingsViewModel;
import com.zm.cj.widget.ParticleView;

public class TtsSettingsBindingImpl extends TtsSettingsBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each id's slot number must match the bindings index read in the constructor.
    sViewsWithIds.put(R.id.rv_settings_icon, 1);
    sViewsWithIds.put(R.id.plv_menu, 2);
  }
  @NonNull
  public final FrameLayout rootLayout;
  public long mDirtyFlags = -1L;
  public TtsSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root and the two mapped children.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public TtsSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass takes the particle view first, so slot 2 is passed before slot 1.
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
        // Bit 0x2 marks a full pass pending until executeBindings clears it.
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
    // Only the vm id is accepted; any other id returns false.
    if (BR.vm == variableId) {
      setViewModel((TtsSettingsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable TtsSettingsViewModel ViewModel) {
    // The model is only stored; no dirty bit is set and no rebind is queued.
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
      // With no model-driven view properties, a pass just resets the flags so hasPendingBindings
      // returns false.
      mDirtyFlags = 0;
    }
  }
}
