/*
 * Keeps the add-user screen's count TextView in step with the text held in its view model's title
 * field. Setting a view model, or a change notified by that title field, ORs a bit into
 * mDirtyFlags and a rebind is scheduled. executeBindings then takes and clears the bits under the
 * lock, reads the title again, re-registers its observable in slot 0 and writes the text. The
 * toolbar, back button, divider and list are only found by id and are not written here.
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
import com.zm.cj.ui.group.detailGroup.addUser.AddUserViewModel;

public class AddUserBindingImpl extends ActivityAddUserBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // These ids fill slots 2 to 5 of the bindings array. Slot 0 is the root and slot 1 the
        // tagged count view, which makes the six slots passed to mapBindings.
        viewIdMap.put(R.id.toolbar, 2);
        viewIdMap.put(R.id.backButton, 3);
        viewIdMap.put(R.id.divider, 4);
        viewIdMap.put(R.id.rv_group_user, 5);
    }

    /**
     * Bit 0x1 marks a title change, 0x2 a new view model and 0x4 a full rebind. All bits start
     * set, and the constructor's invalidateAll narrows them to 0x4.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final LinearLayout rootLayout10;

    public AddUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }

    public AddUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot that updateRegistration(0,
        // title) uses.
        super(bindingComponent, root, 1
            , (ImageView) bindings[3]
            , (View) bindings[4]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[1]
            , (ConstraintLayout) bindings[2]
        );
        this.rootLayout10 = (LinearLayout) bindings[0];
        // Resets the tags the layout gave these views now that they have been located.
        this.rootLayout10.setTag(null);
        this.countView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bits are replaced by 0x4; executeBindings'
            // 0x7 mask still catches it.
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
        // 31 has to match notifyPropertyChanged(BR.vm) in setViewModel. Other ids return false.
        if (BR.vm == variableId) {
            setViewModel((AddUserViewModel) variable);
        } else {
            variableSet = false;

        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AddUserViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners of the vm property are told first, then a rebind is queued to run
        // executeBindings.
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
        // Only id 0, which ObservableField sends on set(), marks the title dirty. Any other id
        // returns false and leaves the flags unchanged.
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
            // Reading and clearing in one locked step means a change that arrives while binding
            // sets a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> title = null;
        java.lang.String titleValue = null;
        com.zm.cj.ui.group.detailGroup.addUser.AddUserViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {



            if (viewModel != null) {
                // read viewModel.title
                title = viewModel.getTitle();
            }
            // This runs even when title is null, so moving to a null view model also drops the
            // listener on the old field. Slot 0 comes back to onFieldChange as localFieldId 0.
            updateRegistration(0, title);


            if (title != null) {
                // read viewModel.title.get()
                titleValue = title.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With a null view model or title, titleValue stays null and that null is what gets
            // passed on.
            TextViewBindingAdapter.setText(this.countView, titleValue);
        }
    }
}
