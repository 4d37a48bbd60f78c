/*
 * Binds the pack-good layout and keeps its title text in step with the view model's observable
 * title. Three dirty bits drive the work: 0x1 when the title field notifies, 0x2 when a new view
 * model is set and 0x4 from invalidateAll. onFieldChange routes slot 0 to onChangeTitle, and
 * setPackGoodViewModel sets 0x2 and requests a rebind. executeBindings swaps the flags for zero,
 * registers on the current title field and writes its value into titleText.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zm.cj.BR;
import com.zm.cj.R;

public class PackGoodBinding extends ActivityPackGoodBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1 is absent because titleText is found through its binding tag rather than by ID,
        // so these IDs start at 2.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.backButton, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.swipe_bad_good, 5);
        sViewsWithIds.put(R.id.rv_bad_good, 6);
    }

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout14;

    public long mDirtyFlags = -1L;

    public PackGoodBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                           @NonNull View root) {
        // 7 slots: the root, titleText and the five IDs above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public PackGoodBinding(
            androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // One observed local field: slot 0, the title ObservableField; bindings[1] becomes
        // titleText.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (android.view.View) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        );
        this.rootLayout14 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout14.setTag(null);
        // Tags on the root and on titleText were read by mapBindings and are cleared here.
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone is enough, because every check in executeBindings tests against 0x7.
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
        if (BR.vm == variableId) {
            setPackGoodViewModel((com.zm.cj.ui.cabin.packGood.PackGoodViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPackGoodViewModel(@Nullable com.zm.cj.ui.cabin.packGood.PackGoodViewModel packGoodViewModel) {
        this.packGoodViewModel = packGoodViewModel;
        synchronized (this) {
            // Sets the model bit, then notifies observers of the vm property before scheduling the
            // rebind that reads the new title.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> packGoodViewModelTitle,
                                       int fieldId) {
        // ObservableField.set notifies with BR._all, so each title change lands here; any other
        // field id leaves the flags alone.
        if (fieldId == BR._all) {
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
        java.lang.String packGoodViewModelTitleJavaLangStringGet = null;
        androidx.databinding.ObservableField<java.lang.String> packGoodViewModelTitle = null;

        synchronized (this) {
            // Reading and zeroing the flags under one lock means a change that arrives during the
            // pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zm.cj.ui.cabin.packGood.PackGoodViewModel packGoodViewModel = this.packGoodViewModel;
        if ((dirtyFlags & 0x7L) != 0) {
            if (packGoodViewModel != null) {
                // read packGoodViewModel.title
                packGoodViewModelTitle = packGoodViewModel.getTitle();
            }
            // Registers a listener on the current title field and drops any listener on a previous
            // one; with a null model this passes null and leaves slot 0 unwatched.
            updateRegistration(0, packGoodViewModelTitle);

            if (packGoodViewModelTitle != null) {
                // read packGoodViewModel.title.get()
                packGoodViewModelTitleJavaLangStringGet = packGoodViewModelTitle.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: title.set("A") sets 0x1, 0x1 & 0x7 is nonzero, so titleText shows A; a
            // missing model or field writes null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, packGoodViewModelTitleJavaLangStringGet);
        }
    }
}
