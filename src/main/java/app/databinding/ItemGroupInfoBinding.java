/*
 * Binds one group list item: the root view's content description shows the name of an IMGroupData.
 * No observable fields are registered, so only setGroupData and invalidateAll mark the item dirty.
 * Each of them sets a bit and schedules a rebind, and executeBindings drains those bits under the
 * lock before reading the group name. The title text view and the arrow image are only stored as
 * superclass fields; this binding writes nothing to them.
 */
package app.databinding;

import com.zm.cj.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.zm.cj.R;
import com.zm.cj.model.IMGroupData;

public class ItemGroupInfoBinding extends FriendsParentItemBinding {
    /**
     * All bits set at first; invalidateAll in the constructor replaces this with 0x2.
     */
    public long mDirtyFlags = -1;
    @NonNull
    public final ConstraintLayout root;

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_parent_title, 1);
        sViewsWithIds.put(R.id.arrow_image, 2);
    }


    public ItemGroupInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 3 matches slots 0 to 2 read by the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemGroupInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable slots exist, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // Marks a full refresh, so the content description is set on the first pass even with no
        // group data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The group data is accepted under the BR.parent id, not under a name matching its type;
        // any other id returns false.
        if (BR.parent == variableId) {
            setGroupData((IMGroupData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGroupData(@Nullable IMGroupData GroupData) {
        this.groupData = GroupData;
        synchronized(this) {
            // Bit 0x1 records new group data before listeners hear about BR.parent and the rebind
            // is scheduled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.parent);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observables there is nothing to route, so every change report is
        // ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one lock, so a setter that runs during the pass
        // still triggers the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String groupDataName = null;
        com.zm.cj.model.IMGroupData groupData = this.groupData;

        // The 0x3 mask covers both bits; after setGroupData alone, 0x1 & 0x3 = 0x1, so the name is
        // read.
        if ((dirtyFlags & 0x3L) != 0) {



                if (groupData != null) {
                    // read groupData.name
                    groupDataName = groupData.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The content description is set only when the build SDK level reported is at least 4;
            // a null group data sets it to null.
            if(getBuildSdkInt() >= 4) {
                this.root.setContentDescription(groupDataName);
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): groupData
        flag 1 (0x2L): null
    flag mapping end*/
}
