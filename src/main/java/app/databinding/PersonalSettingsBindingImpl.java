/*
 * Binds the personal settings layout, whose view model is only stored. No binding expression reads
 * it, no observable is registered, and executeBindings only clears the dirty flags.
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
import com.zm.cj.ui.settings.personal.PersonalViewModel;
import com.zm.cj.widget.ParticleView;

public class PersonalSettingsBindingImpl extends PersonalSettingsBinding {
	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * The icon list in slot 1 and the particle view in slot 2 are found by id. Slot 0 is the root,
	 * hence 3 slots.
	 */
	@Nullable
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.rv_settings_icon, 1);
		sViewsWithIds.put(R.id.plv_menu, 2);
	}

	public long mDirtyFlags = -1;
	@NonNull
	public final FrameLayout rootLayout;

	public PersonalSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}

	public PersonalSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Zero observer slots are reserved, since nothing on the view model is watched.
		super(bindingComponent, root, 0
				, (ParticleView) bindings[2]
				, (RecyclerView) bindings[1]);
		this.rootLayout = (FrameLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Bit 1 is the only flag used here. It keeps hasPendingBindings true until the next
			// executeBindings clears it.
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		if (BR.vm == variableId) {
			setViewModel((PersonalViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void setViewModel(@Nullable PersonalViewModel ViewModel) {
		// Only the reference is set; no flag changes and no rebind is queued, as no view shows
		// data from it.
		this.viewModel = ViewModel;
	}
}
