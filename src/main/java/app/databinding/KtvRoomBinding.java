/*
 * Binds a layout that has no data variables, mapping 25 slots: the root FrameLayout at slot 0 and
 * 24 id-mapped menus, lists, particle views and buttons at slots 1 to 24. Those views are handed
 * to the superclass constructor in its parameter order, which differs from slot order. The only
 * dirty bit is 0x1, set by invalidateAll. executeBindings writes nothing and only clears the
 * flags, so the binding serves as a typed holder of view references. There are no observable
 * fields, so onFieldChange never marks anything dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zm.cj.widget.ParticleEffectView;

public class KtvRoomBinding extends MainActivityBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Each id maps to a fixed slot; the slot numbers must match the bindings indices used in the
    // constructor.
    sViewsWithIds.put(com.zm.cj.R.id.map_layout, 1);
    sViewsWithIds.put(com.zm.cj.R.id.view_map, 2);
    sViewsWithIds.put(com.zm.cj.R.id.audioButton, 3);
    sViewsWithIds.put(com.zm.cj.R.id.bt_ktv_menu, 4);
    sViewsWithIds.put(com.zm.cj.R.id.bt_ktv_mic, 5);
    sViewsWithIds.put(com.zm.cj.R.id.cl_ktv_menu, 6);
    sViewsWithIds.put(com.zm.cj.R.id.rv_ktv_menu, 7);
    sViewsWithIds.put(com.zm.cj.R.id.plv_ktv, 8);
    sViewsWithIds.put(com.zm.cj.R.id.ll_tower_down, 9);
    sViewsWithIds.put(com.zm.cj.R.id.bt_chat_voice_expression, 10);
    sViewsWithIds.put(com.zm.cj.R.id.bt_chat_text_expression, 11);
    sViewsWithIds.put(com.zm.cj.R.id.bt_chat_voice_down, 12);
    sViewsWithIds.put(com.zm.cj.R.id.cl_ktv_emoji, 13);
    sViewsWithIds.put(com.zm.cj.R.id.rv_ktv_emoji, 14);
    sViewsWithIds.put(com.zm.cj.R.id.plv_emoji, 15);
    sViewsWithIds.put(com.zm.cj.R.id.cl_ktv_invite, 16);
    sViewsWithIds.put(com.zm.cj.R.id.rv_ktv_invite, 17);
    sViewsWithIds.put(com.zm.cj.R.id.plv_invite, 18);
    sViewsWithIds.put(com.zm.cj.R.id.cl_ktv_pass, 19);
    sViewsWithIds.put(com.zm.cj.R.id.rv_ktv_pass, 20);
    sViewsWithIds.put(com.zm.cj.R.id.plv_pass, 21);
    sViewsWithIds.put(com.zm.cj.R.id.cl_ktv_expire, 22);
    sViewsWithIds.put(com.zm.cj.R.id.rv_ktv_expire, 23);
    sViewsWithIds.put(com.zm.cj.R.id.plv_expire, 24);
  }
  @NonNull
  public final FrameLayout rootLayout23;
  /**
   * Starts with all bits set; the constructor's invalidateAll then narrows it to 0x1.
   */
  public long mDirtyFlags = -1L;
  public KtvRoomBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 25 slots: the root plus the 24 ids in the static map.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }
  public KtvRoomBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameters, not slot numbers: the first is slot 3
    // (audioButton), the second slot 11 (bt_chat_text_expression).
    super(bindingComponent, root, 0
        , (Button) bindings[3]
        , (View) bindings[11]
        , (AppCompatButton) bindings[12]
        , (View) bindings[10]
        , (View) bindings[4]
        , (View) bindings[5]
        , (LinearLayoutCompat) bindings[13]
        , (LinearLayoutCompat) bindings[22]
        , (LinearLayoutCompat) bindings[16]
        , (LinearLayoutCompat) bindings[6]
        , (LinearLayoutCompat) bindings[19]
        , (LinearLayout) bindings[9]
        , (ConstraintLayout) bindings[1]
        , (ParticleEffectView) bindings[15]
        , (ParticleEffectView) bindings[24]
        , (ParticleEffectView) bindings[18]
        , (ParticleEffectView) bindings[8]
        , (ParticleEffectView) bindings[21]
        , (RecyclerView) bindings[14]
        , (RecyclerView) bindings[23]
        , (RecyclerView) bindings[17]
        , (RecyclerView) bindings[7]
        , (RecyclerView) bindings[20]
        , (ParticleEffectView) bindings[2]
        );
    // Slot 0 is the root view, which is not in the id map.
    this.rootLayout23 = (FrameLayout) bindings[0];
    this.rootLayout23.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // With no variables, a single bit is enough to mark a pending pass.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            // The flag stays set from construction until executeBindings runs, so a binding is
            // pending until the first pass.
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No cases, since no observable fields were reserved in the superclass call.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There are no expressions to evaluate, so clearing the bits is the whole pass and
      // hasPendingBindings turns false.
      mDirtyFlags = 0;
    }
  }
}
