/*
 * Concrete binding for a friend list item. mapBindings fills a four-slot array from the root view
 * and the three ids in sViewsWithIds; the parent receives the avatar and two text views, and this
 * class keeps the root ConstraintLayout. All state is one dirtyFlags word guarded by
 * synchronized(this): invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero. setVariable routes the BR.children id to
 * setFriendData, which only stores the model.
 */
package app.databinding;

import com.zm.cj.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zm.cj.R;
import com.zm.cj.model.IMFriendData;

public class ItemChildrenFriendBinding extends FriendChildItemBinding  {

    @androidx.annotation.Nullable
    public static final IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings gets null for them.
        sIncludes = null;
        // Each view id maps to its slot in the bindings array. Slot 0 holds the root, which is why
        // mapBindings is asked for 4 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_children_friend_head, 1);
        sViewsWithIds.put(R.id.tv_children_friend_title, 2);
        sViewsWithIds.put(R.id.tv_children_friend_intimacy, 3);
    }
    // views
    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;
    /**
     * -1 has every bit set, so hasPendingBindings reports pending work even before invalidateAll runs.
     */
    public long dirtyFlags = -1;
    public ItemChildrenFriendBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemChildrenFriendBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. Views go in the parent constructor's
        // order, slot 1 then 3 then 2, not in slot order.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the tag the root carries from inflation, then setRootTag stores this binding on
        // the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first bind through requestRebind.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
                // Resetting to zero makes hasPendingBindings false until the next invalidateAll.
                dirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x2 is left set, so hasPendingBindings returns true until executeBindings resets the flags to zero.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Any id other than BR.children leaves this false, telling the caller the layout has no
        // such variable.
        boolean variableSet = true;
        // 7 is the binding id of the friend data variable
        if (variableId == BR.children) {
            setFriendData((com.zm.cj.model.IMFriendData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void setFriendData(@androidx.annotation.Nullable IMFriendData friendData) {
        // Only stores the model; it neither changes dirtyFlags nor requests a rebind.
        this.mFriendData = friendData;
    }
}
