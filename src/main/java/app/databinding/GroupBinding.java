/*
 * Binds a GroupViewModel's title and showMore observables to a group list screen. Bits 0x1
 * (title), 0x2 (showMore), 0x4 (new view model) and 0x8 (full rebind) collect in mDirtyFlags until
 * executeBindings reads and clears them. The title goes to countText, showMore sets titleText's
 * visibility, and titleText's single click listener calls chooseMore on the view model.
 */
package app.databinding;

import com.zm.cj.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.zm.cj.generated.callback.OnClickListener;
import com.zm.cj.ext.DatabindingKt;
import com.zm.cj.ui.group.GroupViewModel;

public class GroupBinding extends GroupActivityBinding implements OnClickListener.Listener {
	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(com.zm.cj.R.id.toolbar, 3);
		sViewsWithIds.put(com.zm.cj.R.id.backButton, 4);
		sViewsWithIds.put(com.zm.cj.R.id.divider, 5);
		sViewsWithIds.put(com.zm.cj.R.id.rv_group, 6);
	}

	public long mDirtyFlags = -1;
	@Nullable
	public final View.OnClickListener chooseMoreListener;
	@NonNull
	public final LinearLayout rootLayout12;

	public GroupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
	}

	public GroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// 2 observable slots: 0 for title, 1 for showMore.
		super(bindingComponent, root, 2
				, (AppCompatTextView) bindings[2]
				, (AppCompatImageView) bindings[4]
				, (View) bindings[5]
				, (RecyclerView) bindings[6]
				, (AppCompatTextView) bindings[1]
				, (ConstraintLayout) bindings[3]);
		// Clears the tags that mapBindings used to locate the bound views.
		this.titleText.setTag(null);
		this.rootLayout12 = (LinearLayout) bindings[0];
		this.rootLayout12.setTag(null);
		this.countText.setTag(null);
		setRootTag(root);
		// listeners
		this.chooseMoreListener = new OnClickListener(this, 1);
		// Sets bit 0x8, which both field masks include, so the first pass reads both fields and
		// attaches the click listener.
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		long               dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			mDirtyFlags = 0;
		}
		GroupViewModel viewModel  = this.viewModel;
		String        titleValue       = null;
		ObservableField<String> viewModelTitle   = null;
		boolean  showMoreValue     = false;
		ObservableBoolean viewModelShowMore = null;

		// 0xf is all four bits. Example: a new view model sets 0x4; 0x4 & 0xd and 0x4 & 0xe are
		// both nonzero, so both observables are re-read and re-registered, while 0x4 & 0x8 is zero
		// and the listener is left alone.
		if ((dirtyFlags & 0xf) != 0) {
			if ((dirtyFlags & 0xd) != 0) {
				// read viewModel.getTitle()
				if (viewModel != null) {
					viewModelTitle = viewModel.getTitle();
				}
				updateRegistration(0, viewModelTitle);

				if (viewModelTitle != null) {
					// read viewModel.getTitle().get()
					titleValue = viewModelTitle.get();
				}
			}
			if ((dirtyFlags & 0xe) != 0) {
				// read viewModel.getShowMore()
				if (viewModel != null) {
					viewModelShowMore = viewModel.getShowMore();
				}
				updateRegistration(1, viewModelShowMore);

				if (viewModelShowMore != null) {
					// read viewModel.getShowMore().get()
					showMoreValue = viewModelShowMore.get();
				}
			}
		}
		if ((dirtyFlags & 0xe) != 0) {
			// With no view model or no showMore field, showMoreValue stays false.
			DatabindingKt.setVisible(this.titleText, showMoreValue);
		}
		// The listener is attached only on a full rebind; the view model it calls is read at click
		// time.
		if ((dirtyFlags & 0x8) != 0) {
			this.titleText.setOnClickListener(this.chooseMoreListener);
		}
		if ((dirtyFlags & 0xd) != 0) {
			// countText receives the title value, which is null when there is no view model or no
			// title field.
			TextViewBindingAdapter.setText(this.countText, titleValue);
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
			mDirtyFlags = 0x8L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		if (BR.vm == variableId) {
			setViewModel((GroupViewModel) variable);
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
			case 1:
				return onChangeShowMore((ObservableBoolean) object, fieldId);
		}
		return false;
	}

	@Override
	public final void _internalCallbackOnClick(int sourceId, View view) {
		// There is a single listener, so sourceId is not checked; each click goes to chooseMore
		// when a view model is set.
		GroupViewModel viewModel = this.viewModel;
		// viewModel != null
		boolean viewModelJavaLangObjectNull = false;


		viewModelJavaLangObjectNull = (viewModel) != (null);
		if (viewModelJavaLangObjectNull) {


			viewModel.chooseMore();
		}
	}

	@Override
	public void setViewModel(@Nullable GroupViewModel ViewModel) {
		this.viewModel = ViewModel;
		synchronized (this) {
			// Bit 0x4 is in both field masks, so both fields are re-read on the next pass.
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(BR.vm);
		super.requestRebind();
	}

	public final boolean onChangeShowMore(ObservableBoolean ViewModelShowMore, int fieldId) {
		// Only fieldId 0, the whole-value change that set() reports, marks showMore dirty; other
		// ids return false.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeTitle(ObservableField<String> ViewModelTitle, int fieldId) {
		// Bit 0x1 matches only mask 0xd, so only countText is refreshed.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
}
