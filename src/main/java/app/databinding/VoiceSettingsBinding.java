/*
 * Binds the voice-settings screen's root layout to a VoiceViewModel without binding any value from
 * it. The recycler view and particle view are found by id and passed to the superclass, and a pass
 * only clears the dirty bits.
 */
package app.databinding;

import com.zm.cj.BR;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.zm.cj.R;

public class VoiceSettingsBinding extends TtsVoiceActivityBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is the settings recycler view and slot 2 the particle view; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_settings_icon, 1);
        sViewsWithIds.put(R.id.plv_menu, 2);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    // Multiply invalidated properties
    public long dirtyFlags = -1;

    public VoiceSettingsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array, for slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public VoiceSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 0 observable fields; the particle view from slot 2 and the recycler view from
        // slot 1 are passed in that order.
        super(bindingComponent, root, 0
            , (com.zm.cj.widget.ParticleView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is only a pending marker: it keeps hasPendingBindings true until
                // executeBindings zeroes the bits.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is accepted; for other ids nothing is stored and false is returned.
        if (BR.vm == variableId) {
            setVoiceViewModel((com.zm.cj.ui.settings.tts.voice.VoiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVoiceViewModel(@Nullable com.zm.cj.ui.settings.tts.voice.VoiceViewModel VoiceViewModel) {
        // Keeps the reference only; no bit is set and no rebind is requested, as no view reads it.
        this.voiceViewModel = VoiceViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Zeroing the bits under the lock is the whole pass, after which no binding is pending.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): voiceViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
