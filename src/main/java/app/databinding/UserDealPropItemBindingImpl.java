/*
 * Shows a UserDealPropData's content string in an item row: the same string becomes contentText's
 * text and, on builds reporting SDK 4 or higher, the content description of containerLayout.
 * setViewModel stores the data and raises bit 0x1, invalidateAll raises 0x2, and executeBindings
 * takes both flags and writes the views. The data object is not observed, so a changed content
 * string shows only after another setViewModel or invalidateAll.
 */
package app.databinding;

import com.zm.cj.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class UserDealPropItemBindingImpl extends ItemLayoutSellBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat containerLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView contentText;

    public UserDealPropItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, root layout at 0 and the text view at 1; with no id-only views both are
        // located by binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public UserDealPropItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.containerLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.containerLayout.setTag(null);
        this.contentText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.contentText.setTag(null);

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
        java.lang.String contentViewModelContent = null;
        // viewModel is declared by the superclass and is the field setViewModel writes.
        com.zm.cj.model.UserDealPropData viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {
            // read viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // read viewModel.content
            java.lang.String contentViewModelContent1 = null;



            // A null data object yields a null string, which clears both the text and the
            // description.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                contentViewModelContent1 = viewModel.getContent();
            }
            contentViewModelContent = contentViewModelContent1;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the content description waits on the SDK check; the text is set on every build.
            if(getBuildSdkInt() >= 4) {
                this.containerLayout.setContentDescription(contentViewModelContent);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, contentViewModelContent);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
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
        // Always false: a local field count of 0 means no field is ever registered for callbacks.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Accepts only the BR.userDealPropData id; the cast throws ClassCastException when a
            // different type is passed under that id.
            if (BR.userDealPropData == variableId) {
                setViewModel((com.zm.cj.model.UserDealPropData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zm.cj.model.UserDealPropData ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userDealPropData);
        super.requestRebind();
    }
}
