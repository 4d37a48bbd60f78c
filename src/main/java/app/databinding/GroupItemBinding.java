/*
 * Shows one group member row. When the member is replaced or everything is invalidated, a Kotlin
 * binding adapter is given rootLayout and the member, and memberText then copies the root's
 * content description. Nothing observable is registered, so changes made in place on the
 * HxGroupList object show only after setGroup is called again.
 */
package app.databinding;

import com.zm.cj.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zm.cj.model.HxGroupList;

/**
 * Binding of item_layout_im_group_user. The member's role and name (帮主/管理/成员 + nickname) go to
 * the row's content description through setLayoutContentDescription, and the same words to its text.
 */
public class GroupItemBinding extends ImGroupUserItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set, so hasPendingBindings is true until the constructor's
     * invalidateAll narrows it to 0x2. After that, 0x1 marks a new member and 0x2 a full rebind.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final LinearLayoutCompat rootLayout;
    @NonNull
    public final AppCompatTextView memberText;

    public GroupItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at index 0 and memberText at index 1. With no id map, no other view
        // is kept.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public GroupItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is zero, which is why onFieldChange can always return false.
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.memberText = (AppCompatTextView) bindings[1];
        this.memberText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 12 is the binding id of the group member
        if (BR.groupUser == variableId) {
            setGroup((HxGroupList) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGroup(@Nullable HxGroupList group) {
        // The field is written before the bit is set, so the pass scheduled by requestRebind reads
        // the new member.
        this.group = group;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.groupUser);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HxGroupList group = this.group;
        // The adapter takes a non-null member, so the first pass before setGroup binds nothing.
        if ((dirtyFlags & 0x3L) != 0 && group != null) {
            com.zm.cj.ext.DatabindingKt.setLayoutContentDescription(this.rootLayout, group);
            // Reads the root's content description after the adapter call, so the text matches
            // whatever that call left there. Moved above the call, it would read the value from
            // before.
            this.memberText.setText(this.rootLayout.getContentDescription());
        }
    }
}
