/*
 * Binds a screen with a toolbar and web view to an H5ViewModel, showing only model.title in the
 * title text view. setViewModel marks bit 0x2, a change to the title field reported through slot 0
 * marks 0x1, and invalidateAll marks 0x4. executeBindings treats any of the three alike,
 * re-reading the title, re-registering its observable and writing the text. The web view and the
 * other toolbar views are only handed to the parent class, with nothing bound to them here.
 */
package app.databinding;

import com.zm.cj.BR;
import android.view.View;

import com.zm.cj.R;

public class H5Binding extends ActivityH5Binding {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Id-only views placed in slots 2 to 5; slot 0 is the root layout and slot 1 the bound
        // title text, six slots in total.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.backButton, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.web_view, 5);
    }

    // views
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public H5Binding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public H5Binding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local slot, used for model.title; bindings[1], the bound title text, goes to the
        // parent as titleText alongside the id-only views.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.webkit.WebView) bindings[5]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        // titleText is the parent's field, set by the super call above, so this line must stay
        // after it.
        this.titleText.setTag(null);
        setRootTag(root);

        // Replaces the all-ones initial flags with the full-refresh bit 0x4, so the first pass
        // writes the title even with no view model.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelTitle((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeModelTitle(androidx.databinding.ObservableField<String> ModelTitle, int fieldId) {
        // Any fieldId other than 0 is ignored and returns false, so no rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // model.title
        androidx.databinding.ObservableField<String> modelTitle = null;
        java.lang.String modelTitleGet = null;
        // model
        com.zm.cj.ui.h5.H5ViewModel model = viewModel;

        // 0x7 covers all three bits, so every dirty pass re-reads the title; with a null model
        // both the field and text stay null and the title view is cleared.
        if ((dirtyFlags & 0x7L) != 0) {

                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                }
                // Ties slot 0 to the current title field so its changes come back through
                // onFieldChange as bit 0x1.
                updateRegistration(0, modelTitle);

                if (modelTitle != null) {
                    // read model.title.get()
                    modelTitleGet = modelTitle.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, modelTitleGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.title
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    @Override
    public void setViewModel(@androidx.annotation.Nullable com.zm.cj.ui.h5.H5ViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm id is accepted; any other id returns false.
        if (BR.vm == variableId) {
            setViewModel((com.zm.cj.ui.h5.H5ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
