/*
 * Binds the group white-list screen to a WhiteGroupListViewModel, where only the model's title
 * reaches the UI, as the text of emptyText. The toolbar, back button, divider and user
 * RecyclerView are located by id and passed to the ActivityWhiteGroupListBinding parent. Setting
 * the model or a change in its title field sets a dirty bit, and executeBindings rereads the title
 * and re-registers the observer on any change. The constructor's invalidateAll makes sure the
 * first pass runs.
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
import com.zm.cj.ui.group.detailGroup.settings.whiteList.WhiteGroupListViewModel;

public class WhiteGroupListBinding extends ActivityWhiteGroupListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 5 hold views found by id; slot 0 (root) and slot 1 (emptyText) come from binding
     * tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.backButton, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.rv_group_user, 5);
    }

    // bit 0: title, bit 1: view model, bit 2: all bindings
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public WhiteGroupListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indexes 0 to 5, matching the casts in the next constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public WhiteGroupListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single watched observable, the title, at local id 0; the parent receives
        // back button, divider, list, text and toolbar in that order.
        super(bindingComponent, root, 1
                , (ImageView) bindings[3]
                , (View) bindings[4]
                , (RecyclerView) bindings[5]
                , (TextView) bindings[1]
                , (ConstraintLayout) bindings[2]
        );
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        emptyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the full-invalidation bit, covered by the 0x7 mask, so the first pass reads
            // the title.
            mDirtyFlags = 4L;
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
        // Only BR.vm is handled; any other variable id returns false.
        if (BR.vm == variableId) {
            setWhiteGroupListViewModel((WhiteGroupListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setWhiteGroupListViewModel(@Nullable WhiteGroupListViewModel whiteGroupListViewModel) {
        this.whiteGroupListViewModel = whiteGroupListViewModel;
        synchronized (this) {
            // Marks bit 2 so the next pass looks up the title field of the new model, which may be
            // null.
            mDirtyFlags |= 2L;
        }
        // Notifies observers of the vm property, then schedules a rebind rather than running one
        // at once.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the title registered in executeBindings, exists; other ids return
        // false.
        switch (localFieldId) {
            case 0:
                return onChangeModelTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeModelTitle(ObservableField<String> ModelTitle, int fieldId) {
        // Only a whole-value change (fieldId 0) marks the title dirty; other property ids return
        // false and cause no rebind.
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
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock keeps any bit set during this pass for the next
            // pass.
            mDirtyFlags = 0;
        }
        java.lang.String modelTitleGet = null;
        WhiteGroupListViewModel whiteGroupListViewModel = this.whiteGroupListViewModel;

        // Each of the three bits goes through the same path; for example, flags 0x2 from a new
        // model give 0x2 & 0x7 = 0x2, so the title is fetched again.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<String> modelTitle = null;
            if (whiteGroupListViewModel != null) {
                // read Model.title
                modelTitle = whiteGroupListViewModel.getTitle();
            }
            // Replaces the observer on local slot 0 with one on the current title field, or
            // removes it when there is no model, so changes to an old model's title stop arriving.
            updateRegistration(0, modelTitle);
            if (modelTitle != null) {
                modelTitleGet = modelTitle.get();
            }
        }
        // batch bindings
        if ((dirtyFlags & 0x7L) != 0) {
            // With no model or an empty field the value is null, which is passed on to clear
            // emptyText.
            TextViewBindingAdapter.setText(this.emptyText, modelTitleGet);
        }
    }
}
