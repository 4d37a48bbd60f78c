/*
 * Binds a WalletViewModel's title observable to balanceText and sends clicks on titleText to the
 * view model's toMore. The bits 0x1 (title change), 0x2 (new view model) and 0x4 (full rebind) are
 * collected in mDirtyFlags under a lock and consumed by executeBindings. The text is refreshed on
 * any of these bits, while the click listener is attached only on a full rebind.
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

import com.zm.cj.generated.callback.OnClickListener;
import com.zm.cj.ui.cabin.wallet.WalletViewModel;

public class WalletBinding extends WalletActivityBinding implements OnClickListener.Listener {
	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		// Views found by id go into slots 3 to 6 of the 7-entry bindings array.
		sViewsWithIds.put(com.zm.cj.R.id.toolbar, 3);
		sViewsWithIds.put(com.zm.cj.R.id.backButton, 4);
		sViewsWithIds.put(com.zm.cj.R.id.divider, 5);
		sViewsWithIds.put(com.zm.cj.R.id.rv_wallet, 6);
	}

	public long mDirtyFlags = -1;
	@Nullable
	public final View.OnClickListener moreListener;
	@NonNull
	public final LinearLayoutCompat rootView;

	public WalletBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
	}

	public WalletBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// One observable slot, 0, for the title.
		super(bindingComponent, root, 1
				, (AppCompatTextView) bindings[2]
				, (AppCompatImageView) bindings[4]
				, (View) bindings[5]
				, (RecyclerView) bindings[6]
				, (AppCompatTextView) bindings[1]
				, (ConstraintLayout) bindings[3]);
		this.titleText.setTag(null);
		this.rootView = (LinearLayoutCompat) bindings[0];
		this.rootView.setTag(null);
		this.balanceText.setTag(null);
		setRootTag(root);
		// listeners
		this.moreListener = new OnClickListener(this, 1);
		// Sets 0x4, so the first pass both sets balanceText and attaches the listener.
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		long             dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			mDirtyFlags = 0;
		}
		WalletViewModel viewModel  = this.viewModel;
		String       titleValue     = null;
		ObservableField<String> viewModelTitle = null;

		// Example: a title set() marks 0x1; 0x1 & 0x7 is nonzero, so the title is re-read and
		// balanceText updated, while 0x1 & 0x4 is zero, so the listener is not reset.
		if ((dirtyFlags & 0x7) != 0) {
			if ((dirtyFlags & 0x7) != 0) {
				// read viewModel.getTitle()
				if (viewModel != null) {
					viewModelTitle = viewModel.getTitle();
				}
				// Points slot 0 at the current title field; with no view model it is null and
				// balanceText gets null.
				updateRegistration(0, viewModelTitle);

				if (viewModelTitle != null) {
					// read viewModel.getTitle().get()
					titleValue = viewModelTitle.get();
				}
			}
		}
		if ((dirtyFlags & 0x4) != 0) {
			this.titleText.setOnClickListener(this.moreListener);
		}
		if ((dirtyFlags & 0x7) != 0) {
			TextViewBindingAdapter.setText(this.balanceText, titleValue);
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
			setViewModel((WalletViewModel) variable);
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
	public final void _internalCallbackOnClick(int sourceId, View view) {
		// sourceId is not checked because there is one listener; the click does nothing when no
		// view model is set.
		WalletViewModel viewModel = this.viewModel;
		// viewModel != null
		boolean viewModelJavaLangObjectNull = false;


		viewModelJavaLangObjectNull = (viewModel) != (null);
		if (viewModelJavaLangObjectNull) {


			viewModel.toMore();
		}
	}

	@Override
	public void setViewModel(@Nullable WalletViewModel ViewModel) {
		this.viewModel = ViewModel;
		synchronized (this) {
			// 0x2 falls inside mask 0x7, so the next pass reads the title from the new view model.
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
