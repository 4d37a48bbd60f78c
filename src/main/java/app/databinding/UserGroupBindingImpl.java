/*
 * Keeps the user-group screen's count TextView showing its view model's current title text. A new
 * view model, or a change reported by the title field, sets a dirty bit and schedules a rebind.
 * executeBindings then swaps the bits out under the lock, re-reads the title, re-registers the
 * field in observable slot 0 and updates the text. The toolbar, back button, divider and user list
 * are located by id and held as references but not written here.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.zm.cj.R;
import com.zm.cj.ui.group.detailGroup.userGroup.UserGroupViewModel;

public class UserGroupBindingImpl extends ActivityUserGroupBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slots 2 to 5 come from these ids. The root sits in slot 0 and the tagged count view in
        // slot 1, six in total as passed to mapBindings.
        viewIdMap.put(R.id.toolbar, 2);
        viewIdMap.put(R.id.backButton, 3);
        viewIdMap.put(R.id.divider, 4);
        viewIdMap.put(R.id.rv_group_user, 5);
    }

    /**
     * 0x1 means the title changed, 0x2 a new view model and 0x4 a full rebind. The constructor's
     * invalidateAll replaces the all-ones start value with 0x4.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final LinearLayout rootLayout9;

    public UserGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }

    public UserGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used by updateRegistration(0, title) in executeBindings.
        super(bindingComponent, root, 1
        , (ImageView) bindings[3]
        , (View) bindings[4]
        , (RecyclerView) bindings[5]
        , (TextView) bindings[1]
        , (ConstraintLayout) bindings[2]
        );
        this.rootLayout9 = (LinearLayout) bindings[0];
        // Resets the tags the layout put on these views once they are found.
        this.rootLayout9.setTag(null);
        this.countView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x4, which the 0x7 mask in executeBindings still
            // matches.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 31 must match the id passed to notifyPropertyChanged(BR.vm) below. Other ids are rejected
        // with false.
        if (BR.vm == variableId) {
            setViewModel((UserGroupViewModel) variable);
        } else {
            variableSet = false;

        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UserGroupViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners hear about vm before the rebind request is made.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeTitle(ObservableField<String> title, int fieldId) {
        // Only the id-0 notice that ObservableField.set sends counts as a title change; other ids
        // return false and set no bit.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Read and reset together so that a change arriving during the pass is kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> title = null;
        java.lang.String titleValue = null;
        com.zm.cj.ui.group.detailGroup.userGroup.UserGroupViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {



            if (viewModel != null) {
                // read viewModel.title
                title = viewModel.getTitle();
            }
            // Runs even with a null title, so switching to a null view model drops the old field's
            // listener. Slot 0 reaches onFieldChange as localFieldId 0.
            updateRegistration(0, title);


            if (title != null) {
                // read viewModel.title.get()
                titleValue = title.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // If the view model or its title is null, titleValue stays null and null is handed to
            // setText.
            TextViewBindingAdapter.setText(this.countView, titleValue);
        }
    }
}
