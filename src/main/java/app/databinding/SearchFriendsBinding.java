/*
 * Two-way binds a search screen's input to the key ObservableField of a SearchViewModel and routes
 * two clicks to that view model. executeBindings pushes key into searchInput, while
 * searchTextCallback, installed as the input's text watcher, writes typed text back into key.
 * Dirty bits are 0x1 for a key change, 0x2 for a new view model and 0x4 for full invalidation.
 * Listeners are installed only under 0x4, and the text is refreshed for any of the three bits.
 */
package app.databinding;

import com.zm.cj.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.zm.cj.generated.callback.OnClickListener;

import com.zm.cj.R;

public class SearchFriendsBinding extends ActivitySearchBinding implements OnClickListener.Listener {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.backButton, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.rv_search_friends, 8);
    }
    // views
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final AppCompatTextView searchButton;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;
    /**
     * Source id 2 of this listener, against 1 for mCallback1, is what _internalCallbackOnClick
     * switches on.
     */
    @Nullable
    public final View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers
    public InverseBindingListener searchTextCallback = new InverseBindingListener() {
        // Runs on each text change of searchInput and copies the current text into viewModel.key;
        // a null view model or null key drops the edit. Setting key fires onKeyChanged, and the
        // rebind that follows writes the same text back. TextViewBindingAdapter.setText skips that
        // write because the content is unchanged, so no loop forms.
        @Override
        public void onChange() {
            // Inverse of viewModel.key.get()
            //         is viewModel.key.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(searchInput);
            // The view model is read at change time, so the watcher, installed once, follows later
            // setViewModel calls.
            com.zm.cj.ui.menu.friends.search.SearchViewModel viewModel = SearchFriendsBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.key != null
            boolean viewModelKeyJavaLangObjectNull = false;
            // viewModel.key
            androidx.databinding.ObservableField<java.lang.String> viewModelKey = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelKey = viewModel.getKey();

                viewModelKeyJavaLangObjectNull = (viewModelKey) != (null);
                if (viewModelKeyJavaLangObjectNull) {

                    viewModelKey.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // runtime
    public long mDirtyFlags = -1L;

    public SearchFriendsBinding(@Nullable DataBindingComponent bindingComponent,
                                @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public SearchFriendsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable field: key, registered in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.searchButton = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.searchButton.setTag(null);
        this.searchInput.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // The callbacks exist before invalidateAll schedules the first pass, which installs them
        // under bit 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (BR.vm == variableId) {
            setViewModel((com.zm.cj.ui.menu.friends.search.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zm.cj.ui.menu.friends.search.SearchViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 hits only the 0x7 mask, so a new view model re-reads key and moves the slot-0
            // listener to its field without reinstalling the click or text listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onKeyChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onKeyChanged(androidx.databinding.ObservableField<java.lang.String> Key, int fieldId) {
        // fieldId 0 is what ObservableField.set reports; the key bit 0x1 then leads to a re-read
        // and a setText on the input.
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
        com.zm.cj.ui.menu.friends.search.SearchViewModel viewModel = this.viewModel;
        java.lang.String viewModelKeyGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelKey = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.key
                    viewModelKey = viewModel.getKey();
                }
                // With a null view model or key, updateRegistration(0, null) drops the listener
                // and the input is set to null text.
                updateRegistration(0, viewModelKey);


                if (viewModelKey != null) {
                    // read viewModel.key.get()
                    viewModelKeyGet = viewModelKey.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only when bit 0x4 is set, which only invalidateAll does. The three nulls mean
            // no before, on or after text watcher besides the inverse callback.
            this.searchButton.setOnClickListener(mCallback2);
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, searchTextCallback);
            this.titleText.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.searchInput, viewModelKeyGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.zm.cj.ui.menu.friends.search.SearchViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId 1 comes from mCallback1 on titleText and 2 from mCallback2 on searchButton;
        // with a null view model a click does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.searchImSex();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.searchImUser();
                }
                break;
            }
        }
    }
}
