/*
 * Shows a PackViewModel's title observable in emptyText, the only bound view in this layout.
 * mDirtyFlags uses 0x1 for a title change, 0x2 for a new view model and 0x4 for a full rebind. Any
 * of these bits, through mask 0x7, makes executeBindings re-read the title, re-register it and set
 * the text. No click listeners are created.
 */
package app.databinding;

import com.zm.cj.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.zm.cj.R;
import com.zm.cj.ui.cabin.pack.PackViewModel;

public class PackBinding extends PackActivityBinding {
	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	@NonNull
	public final LinearLayoutCompat rootView;

	static {
		// Unbound views found by id go into slots 2 to 5 of the 6-entry bindings array.
		sViewsWithIds.put(R.id.view_top, 2);
		sViewsWithIds.put(R.id.backButton, 3);
		sViewsWithIds.put(R.id.divider, 4);
		sViewsWithIds.put(R.id.rv_bag_category, 5);
	}

	public long mDirtyFlags = -1;

	public PackBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}

	public PackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// One observable slot, 0, for the title.
		super(bindingComponent, root, 1
				, (ImageView) bindings[3]
				, (View) bindings[4]
				, (RecyclerView) bindings[5]
				, (TextView) bindings[1]
				, (ConstraintLayout) bindings[2]);
		this.rootView = (LinearLayoutCompat) bindings[0];
		this.rootView.setTag(null);
		this.emptyText.setTag(null);
		setRootTag(root);
		// Sets 0x4, which mask 0x7 covers, so the first pass fills emptyText.
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		long             dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			mDirtyFlags = 0;
		}
		PackViewModel viewModel  = this.viewModel;
		String       titleValue     = null;
		ObservableField<String> viewModelTitle = null;

		// All three bits lead to the same work, so the single mask 0x7 covers both reading the
		// title and setting the text.
		if ((dirtyFlags & 0x7) != 0) {
			if ((dirtyFlags & 0x7) != 0) {
				// read viewModel.getTitle()
				if (viewModel != null) {
					viewModelTitle = viewModel.getTitle();
				}
				// Points slot 0 at the current title field, so later set() calls reach
				// onChangeTitle; with no view model it is null and emptyText gets null.
				updateRegistration(0, viewModelTitle);

				if (viewModelTitle != null) {
					// read viewModel.getTitle().get()
					titleValue = viewModelTitle.get();
				}
			}
		}
		if ((dirtyFlags & 0x7) != 0) {
			TextViewBindingAdapter.setText(this.emptyText, titleValue);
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
			mDirtyFlags = 0x4L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Only BR.vm is accepted; other ids return false.
		if (BR.vm == variableId) {
			setViewModel((PackViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return onChangeTitle((ObservableField<String>) object, fieldId);
		}
		return false;
	}

	@Override
	public void setViewModel(@Nullable PackViewModel ViewModel) {
		this.viewModel = ViewModel;
		synchronized (this) {
			// Marks 0x2 so the next pass reads the title from the new view model.
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BR.vm);
		super.requestRebind();
	}

	public final boolean onChangeTitle(ObservableField<String> ViewModelTitle, int fieldId) {
		// Only the whole-value change id 0 marks the title dirty; other ids return false.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
}
