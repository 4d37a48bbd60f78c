/*
 * Binds a group-search screen to a SearchGroupViewModel with two-way text: the view model's key
 * observable fills searchInput, and edits in searchInput are written back to key through
 * searchKeyCallback. The title observable fills cancelText, and a click on the search button calls
 * querySearchGroupById. Dirty bits drive each pass: 0x1 for title (slot 0), 0x2 for key (slot 1),
 * 0x4 for a new view model and 0x8 for full invalidation.
 */
package app.databinding;

import com.zm.cj.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class SearchGroupBindingImpl extends SearchGroupBinding implements com.zm.cj.generated.callback.OnClickListener.Listener {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Places the four views with no expressions at indexes 4 through 7, after the root at 0 and
     * the bound views at 1 through 3.
     */
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds
            = new SparseIntArray();

    static {
        sViewsWithIds.put(com.zm.cj.R.id.toolbar, 4);
        sViewsWithIds.put(com.zm.cj.R.id.backButton, 5);
        sViewsWithIds.put(com.zm.cj.R.id.divider, 6);
        sViewsWithIds.put(com.zm.cj.R.id.rv_group_search, 7);
    }

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout5;
    // listeners
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener searchClickListener;

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x8. All access
     * holds the lock on this.
     */
    public long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView searchButton;

    public SearchGroupBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 8 views in all, indexes 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public SearchGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observable slots: title at 0 and key at 1.
        super(bindingComponent, root, 2
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (android.view.View) bindings[6]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        );
        this.searchInput.setTag(null);
        this.rootLayout5 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout5.setTag(null);
        this.searchButton = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.searchButton.setTag(null);
        this.cancelText.setTag(null);
        setRootTag(root);
        // listeners
        searchClickListener = new com.zm.cj.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone suffices, because 0xd and 0xe both include it; it is also the only bit
            // that attaches the text watcher and the click listener.
            mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // 31 is the variable id of the view model
        if (BR.vm == variableId) {
            setViewModel((com.zm.cj.ui.group.searchGroup.SearchGroupViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.zm.cj.ui.group.searchGroup.SearchGroupViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeKey((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        // fieldId 0 is the whole-observable change id; other ids set no bit.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeKey(androidx.databinding.ObservableField<java.lang.String> Key, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock so changes during the pass schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleGet = null;
        androidx.databinding.ObservableField<java.lang.String> key = null;
        java.lang.String keyGet = null;
        com.zm.cj.ui.group.searchGroup.SearchGroupViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> title = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is the title bit 0x1 or'ed with 0x4 and 0x8, and 0xe does the same for key with
            // 0x2; typing sets key, onChangeKey sets 0x2, and only the key read and the
            // searchInput update run.
            if ((dirtyFlags & 0xdL) != 0) {


                    // read viewModel.title
                    title = viewModel != null ? viewModel.getTitle() : null;
                    updateRegistration(0, title);


                if (title != null) {
                    // read viewModel.title.get()
                    titleGet = title.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {


                    // read viewModel.key
                    key = viewModel != null ? viewModel.getKey() : null;
                    updateRegistration(1, key);


                if (key != null) {
                    // read viewModel.key.get()
                    keyGet = key.get();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Writing key back into searchInput right after the user typed it does not loop,
            // because the adapter's setText leaves the view alone when the text already matches.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, keyGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // searchKeyCallback goes in as the text-changed listener, so every edit runs its
            // onChange and pushes the text into key.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, searchKeyCallback);
            this.searchButton.setOnClickListener(searchClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The title text goes to cancelText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancelText, titleGet);
        }
    }

    // click callback of the search button
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        com.zm.cj.ui.group.searchGroup.SearchGroupViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click while no view model is set does nothing.
        if (viewModelJavaLangObjectNull) {




            viewModel.querySearchGroupById();
        }
    }

    // writes the edited search text back to viewModel.key
    public androidx.databinding.InverseBindingListener searchKeyCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // The current text is read first; it is written only when both the view model and its
            // key observable are present, otherwise the edit is dropped.
            java.lang.String searchInputJavaLangStringTrim = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchInput);
            // viewModel
            com.zm.cj.ui.group.searchGroup.SearchGroupViewModel viewModel = SearchGroupBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.key != null
            boolean viewModelKeyJavaLangObjectNull = false;
            // viewModel.key
            androidx.databinding.ObservableField<java.lang.String> viewModelKey = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelKey = viewModel.getKey();

                viewModelKeyJavaLangObjectNull = (viewModelKey) != (null);
                if (viewModelKeyJavaLangObjectNull) {




                    // Setting key notifies slot 1, which schedules a pass that writes the same
                    // text back to searchInput.
                    viewModelKey.set(searchInputJavaLangStringTrim);
                }
            }
        }
    };
}
