/*
 * Keeps a group-detail screen in step with a DetailGroupViewModel through Android data binding.
 * The constructor maps the inflated views, creates four click listeners and marks everything
 * dirty. Setters and observable callbacks OR bits into mDirtyFlags and request a rebind.
 * executeBindings later uses those bits to re-read only the affected view-model fields and push
 * them to views. Bits 0x1 to 0x20 stand for the six observables, 0x40 for a new view model and
 * 0x80 for a full rebind, while clicks come back through _internalCallbackOnClick, which forwards
 * them to the view model by source id.
 */
package app.databinding;

import com.zm.cj.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.zm.cj.generated.callback.OnClickListener;
import com.zm.cj.ext.DatabindingKt;
import com.zm.cj.ui.group.detailGroup.DetailGroupViewModel;

public class DetailGroupBindingImpl extends DetailGroupBinding implements OnClickListener.Listener {
	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(com.zm.cj.R.id.toolbar, 9);
		sViewsWithIds.put(com.zm.cj.R.id.backButton, 10);
		sViewsWithIds.put(com.zm.cj.R.id.divider, 11);
		sViewsWithIds.put(com.zm.cj.R.id.rv_group_user, 12);
	}

	/**
	 * Pending-change bits, read and written only inside synchronized (this). The constructor
	 * replaces the starting -1 with 0x80 through invalidateAll.
	 */
	public long mDirtyFlags = -1;
	@Nullable
	public final View.OnClickListener     removeUserListener;
	@NonNull
	public final TextView                  moreUserText;
	@Nullable
	public final View.OnClickListener     moreUserListener;
	@NonNull
	public final LinearLayout rootLayout11;
	@Nullable
	public final View.OnClickListener settingsListener;
	@Nullable
	public final View.OnClickListener editListener;
	@NonNull
	public final AppCompatButton exitButton;
	@NonNull
	public final AppCompatButton settingsButton;
	@NonNull
	public final TextView        groupIdText;
	@NonNull
	public final TextView descriptionText;
	@NonNull
	public final TextView groupNameText;

	public DetailGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings walks root and fills a 13-slot array of views, placing the views listed in
		// sViewsWithIds at their mapped indexes.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
	}

	public DetailGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// 6 is the number of observable slots that updateRegistration uses below, ids 0 to 5.
		super(bindingComponent, root, 6
				, (TextView) bindings[2]
				, (ImageView) bindings[10]
				, (View) bindings[11]
				, (RecyclerView) bindings[12]
				, (TextView) bindings[1]
				, (ConstraintLayout) bindings[9]);
		// Clearing each tag removes the marker mapBindings used to find that view; setRootTag then
		// ties this binding to the root view.
		this.nameView.setTag(null);
		this.rootLayout11 = (LinearLayout) bindings[0];
		this.rootLayout11.setTag(null);
		this.groupNameText = (TextView) bindings[3];
		this.groupNameText.setTag(null);
		this.groupIdText = (TextView) bindings[4];
		this.groupIdText.setTag(null);
		this.moreUserText = (TextView) bindings[5];
		this.moreUserText.setTag(null);
		this.descriptionText = (TextView) bindings[6];
		this.descriptionText.setTag(null);
		this.settingsButton = (AppCompatButton) bindings[7];
		this.settingsButton.setTag(null);
		this.exitButton = (AppCompatButton) bindings[8];
		this.exitButton.setTag(null);
		this.titleView.setTag(null);
		setRootTag(root);
		// listeners
		this.removeUserListener = new OnClickListener(this, 4);
		this.moreUserListener = new OnClickListener(this, 2);
		this.settingsListener = new OnClickListener(this, 3);
		this.editListener = new OnClickListener(this, 1);
		// Sets only bit 0x80, but every mask in executeBindings includes it, so the first pass
		// reads all six fields and attaches the listeners.
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		long               dirtyFlags = 0;
		// Copying and clearing the flags under the lock means a change that arrives while views
		// are being updated sets fresh bits and gets its own pass.
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			mDirtyFlags = 0;
		}
		DetailGroupViewModel viewModel  = this.mViewModel;
		String        titleValue       = null;
		ObservableField<String> viewModelTitle   = null;
		String        groupIdValue     = null;
		ObservableField<String> viewModelGroupId = null;
		boolean  canEditValue     = false;
		ObservableBoolean viewModelCanEdit = null;
		ObservableField<String> viewModelGroupName = null;
		boolean  exitShowValue    = false;
		String        descriptionValue    = null;
		ObservableField<String> viewModelDescription = null;
		ObservableBoolean viewModelExitShow = null;
		String        groupNameValue        = null;

		// 0xff is the union of all eight bits, and each mask below pairs one field bit with 0x40
		// and 0x80, so a new view model or a full rebind re-reads every field. Example: only
		// groupName changed, giving flags 0x8; 0x8 & 0xc8 is nonzero and every other mask gives
		// zero, so only groupNameText is touched.
		if ((dirtyFlags & 0xff) != 0) {
			if ((dirtyFlags & 0xc1) != 0) {
				// read viewModel.getTitle()
				if (viewModel != null) {
					viewModelTitle = viewModel.getTitle();
				}
				// Points observable slot 0 at the current title field, so its later changes arrive
				// at onFieldChange case 0; with no view model this is null and titleValue stays
				// null.
				updateRegistration(0, viewModelTitle);

				if (viewModelTitle != null) {
					// read viewModel.getTitle().get()
					titleValue = viewModelTitle.get();
				}
			}
			if ((dirtyFlags & 0xc2) != 0) {
				// read viewModel.getGroupId()
				if (viewModel != null) {
					viewModelGroupId = viewModel.getGroupId();
				}
				updateRegistration(1, viewModelGroupId);

				if (viewModelGroupId != null) {
					// read viewModel.getGroupId().get()
					groupIdValue = viewModelGroupId.get();
				}
			}
			if ((dirtyFlags & 0xc4) != 0) {
				// read viewModel.getDescription()
				if (viewModel != null) {
					viewModelDescription = viewModel.getDescription();
				}
				updateRegistration(2, viewModelDescription);

				if (viewModelDescription != null) {
					// read viewModel.getDescription().get()
					descriptionValue = viewModelDescription.get();
				}
			}
			if ((dirtyFlags & 0xc8) != 0) {
				// read viewModel.getGroupName()
				if (viewModel != null) {
					viewModelGroupName = viewModel.getGroupName();
				}
				updateRegistration(3, viewModelGroupName);

				if (viewModelGroupName != null) {
					// read viewModel.getGroupName().get()
					groupNameValue = viewModelGroupName.get();
				}
			}
			// canEdit drives both nameView and settingsButton, so both views are updated under the
			// same mask, 0xd0.
			if ((dirtyFlags & 0xd0) != 0) {
				// read viewModel.getCanEdit()
				if (viewModel != null) {
					viewModelCanEdit = viewModel.getCanEdit();
				}
				updateRegistration(4, viewModelCanEdit);

				if (viewModelCanEdit != null) {
					// read viewModel.getCanEdit().get()
					canEditValue = viewModelCanEdit.get();
				}
			}
			if ((dirtyFlags & 0xe0) != 0) {
				// read viewModel.isExitShow()
				if (viewModel != null) {
					viewModelExitShow = viewModel.isExitShow();
				}
				updateRegistration(5, viewModelExitShow);

				if (viewModelExitShow != null) {
					// read viewModel.isExitShow().get()
					exitShowValue = viewModelExitShow.get();
				}
			}
		}
		if ((dirtyFlags & 0xd0) != 0) {
			// With no view model or no canEdit field, canEditValue stays false and both views get
			// setVisible with false.
			DatabindingKt.setVisible(this.nameView, canEditValue);
			DatabindingKt.setVisible(this.settingsButton, canEditValue);
		}
		// Listeners are attached only on a full rebind because they never change; the view model
		// they act on is looked up at click time.
		if ((dirtyFlags & 0x80) != 0) {
			this.nameView.setOnClickListener(this.editListener);
			this.moreUserText.setOnClickListener(this.moreUserListener);
			this.settingsButton.setOnClickListener(this.settingsListener);
			this.exitButton.setOnClickListener(this.removeUserListener);
		}
		if ((dirtyFlags & 0xc8) != 0) {
			TextViewBindingAdapter.setText(this.groupNameText, groupNameValue);
		}
		if ((dirtyFlags & 0xc2) != 0) {
			TextViewBindingAdapter.setText(this.groupIdText, groupIdValue);
		}
		if ((dirtyFlags & 0xc4) != 0) {
			TextViewBindingAdapter.setText(this.descriptionText, descriptionValue);
		}
		if ((dirtyFlags & 0xe0) != 0) {
			DatabindingKt.setVisible(this.exitButton, exitShowValue);
		}
		if ((dirtyFlags & 0xc1) != 0) {
			TextViewBindingAdapter.setText(this.titleView, titleValue);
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
			// Overwrites rather than ORs, because 0x80 alone already selects every update.
			mDirtyFlags = 0x80L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		if (BR.vm == variableId) {
			setViewModel((DetailGroupViewModel) variable);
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
				return onChangeGroupId((ObservableField<String>) object, fieldId);
			case 2:
				return onChangeDescription((ObservableField<String>) object, fieldId);
			case 3:
				return onChangeGroupName((ObservableField<String>) object, fieldId);
			case 4:
				return onChangeCanEdit((ObservableBoolean) object, fieldId);
			case 5:
				return onChangeExitShow((ObservableBoolean) object, fieldId);
		}
		return false;
	}

	@Override
	public final void _internalCallbackOnClick(int sourceId, View view) {
		switch (sourceId) {
			case 1: {
				DetailGroupViewModel viewModel = this.mViewModel;
				// viewModel != null
				boolean viewModelJavaLangObjectNull = false;


				viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {


					viewModel.toEdit();
				}
				break;
			}
			case 2: {
				DetailGroupViewModel viewModel = this.mViewModel;
				// viewModel != null
				boolean viewModelJavaLangObjectNull = false;


				viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {


					viewModel.toMoreUser();
				}
				break;
			}
			case 3: {
				DetailGroupViewModel viewModel = this.mViewModel;
				// viewModel != null
				boolean viewModelJavaLangObjectNull = false;


				viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {


					viewModel.toSettings();
				}
				break;
			}
			case 4: {
				DetailGroupViewModel viewModel = this.mViewModel;
				// viewModel != null
				boolean viewModelJavaLangObjectNull = false;


				viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {


					viewModel.removeGroupUser();
				}
				break;
			}
		}
	}

	@Override
	public void setViewModel(@Nullable DetailGroupViewModel ViewModel) {
		this.mViewModel = ViewModel;
		synchronized (this) {
			// 0x40 is part of every field mask, so the next pass re-reads and re-registers all six
			// observables from the new view model.
			mDirtyFlags |= 0x40L;
		}
		// Tells observers of this binding that the vm variable changed, then schedules
		// executeBindings.
		notifyPropertyChanged(BR.vm);
		super.requestRebind();
	}

	public final boolean onChangeCanEdit(ObservableBoolean ViewModelCanEdit, int fieldId) {
		// Only fieldId 0, the whole-value change that set() on ObservableBoolean reports, marks
		// bit 0x10; any other id returns false and triggers no rebind.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeDescription(ObservableField<String> ViewModelDescription, int fieldId) {
		// Bit 0x4 matches only mask 0xc4, so only descriptionText is refreshed.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeGroupId(ObservableField<String> ViewModelGroupId, int fieldId) {
		// Bit 0x2 matches only mask 0xc2, so only groupIdText is refreshed.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeGroupName(ObservableField<String> ViewModelGroupName, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeExitShow(ObservableBoolean ViewModelExitShow, int fieldId) {
		// Bit 0x20 matches only mask 0xe0, so only the exit button's visibility is recomputed.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeTitle(ObservableField<String> ViewModelTitle, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
}
