/*
 * Fills the two text views of an item_layout_im_group row from an HxGroup: the name goes to
 * groupNameText and the id to groupIdText. setGroup stores the group, raises bit 0x1 and requests
 * a rebind; invalidateAll raises 0x2; executeBindings consumes the flags and writes both texts.
 * Nothing is observed, so later changes inside the HxGroup object reach the views only through
 * another setGroup or invalidateAll.
 */
package app.databinding;

import com.zm.cj.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ImGroupItemBindingImpl extends ImGroupItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view kept here is found through its binding tag; there are no id-only
     * views.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat containerLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView groupNameText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView groupIdText;

    public ImGroupItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0 and the two text views at 1 and 2, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ImGroupItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
        );
        this.containerLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.containerLayout.setTag(null);
        this.groupNameText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.groupNameText.setTag(null);
        this.groupIdText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.groupIdText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String groupNameTextJavaLangStringGroupid = null;
        com.zm.cj.model.HxGroup group = this.group;
        java.lang.String groupNameTextJavaLangStringGroupname = null;

        // Mask 0x3 means either a new group or a full invalidation triggers the read.
        if ((dirtyFlags & 0x3L) != 0) {
            // read group != null
            boolean groupJavaLangObjectNull = false;
            // read group.groupid
            java.lang.String groupGroupid = null;
            // read group.groupname
            java.lang.String groupGroupname = null;



            // A null group leaves both strings null, so executeBindings clears both text views
            // rather than keeping the previous values.
            groupJavaLangObjectNull = (group) != (null);
            if (groupJavaLangObjectNull) {


                groupGroupid = group.getGroupid();
                groupGroupname = group.getGroupname();
            }
                groupNameTextJavaLangStringGroupid = groupGroupid;
                groupNameTextJavaLangStringGroupname = groupGroupname;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupNameText, groupNameTextJavaLangStringGroupname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupIdText, groupNameTextJavaLangStringGroupid);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): group
        flag 1 (0x2L): null
    flag mapping end*/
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // The variable id is BR.hxGroup although the property is named group; any other id
            // returns false and changes nothing.
            if (BR.hxGroup == variableId) {
                setGroup((com.zm.cj.model.HxGroup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGroup(@Nullable com.zm.cj.model.HxGroup Group) {
        this.group = Group;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Rebinds even when the same group is passed again, since the flag is set unconditionally.
        notifyPropertyChanged(BR.hxGroup);
        super.requestRebind();
    }
}
