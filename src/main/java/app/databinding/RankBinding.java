/*
 * Concrete binding for ActivityRankBinding that shows the view model's observable title in
 * titleText and routes clicks on emptyText to the view model. setViewModel and title changes set
 * bits in mDirtyFlags under the object's lock and request a rebind. executeBindings clears the
 * bits, keeps local field slot 0 watching the current title, writes the text and attaches the
 * click callback on a full rebind. A click enters through _internalCallbackOnClick, which reads
 * mViewModel at that moment.
 */
package app.databinding;

import com.zm.cj.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zm.cj.generated.callback.OnClickListener;

public class RankBinding extends ActivityRankBinding implements OnClickListener.Listener  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Id-only views fill slots 3 to 7. Slot 0 is the root, and slots 1 and 2 are titleText and
        // emptyText, found through their binding tags.
        sViewsWithIds.put(com.zm.cj.R.id.toolbar, 3);
        sViewsWithIds.put(com.zm.cj.R.id.backButton, 4);
        sViewsWithIds.put(com.zm.cj.R.id.divider, 5);
        sViewsWithIds.put(com.zm.cj.R.id.swipe_rank, 6);
        sViewsWithIds.put(com.zm.cj.R.id.rv_rank, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout26;
    // callbacks
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    // dirty flag
    public  long mDirtyFlags = -1L;

    public RankBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indices 0 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public RankBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the one local observable, the title. The views follow the parent's parameter
        // order, so emptyText in slot 2 comes first and the list in slot 7 comes before the swipe
        // layout in slot 6.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        // Clears the tags that located the two expression views during mapping.
        this.emptyText.setTag(null);
        this.rootLayout26 = (android.widget.LinearLayout) bindings[0];
        this.rootLayout26.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, 0x2 a new view model and 0x1 a title change; this
                // replaces the initial -1.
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
        // Only vm is handled; other ids return false.
        if (BR.vm == variableId) {
            setViewModel((com.zm.cj.ui.rank.RankViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zm.cj.ui.rank.RankViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the view model as changed, so the next pass reads its title. The click
            // callback does not need this bit, because it reads mViewModel when it fires.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is registered only with the title observable, so this cast holds.
                return onChangeViewModelName((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelName(ObservableField<java.lang.String> ViewModelName, int fieldId) {
        // field id 0 stands for a change of the whole observable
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
        // Snapshot and reset happen together, so changes made while binding lead to a further
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNameGet = null;
        ObservableField<java.lang.String> viewModelName = null;
        com.zm.cj.ui.rank.RankViewModel viewModel = this.mViewModel;

        // For example, after setViewModel the flags are 0x2, and 0x2 & 0x7 is 2, so the title is
        // looked up and registered again.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelName = viewModel.getTitle();
                }
                // Registering even a null observable drops the old one when the view model or its
                // title is gone.
                updateRegistration(0, viewModelName);


                if (viewModelName != null) {
                    // read viewModel.title.get()
                    viewModelNameGet = viewModelName.get();
                }
        }
        // The listener never changes, so it is attached only on a full rebind (0x4). A pass with
        // only 0x1 or 0x2 set skips this.
        if ((dirtyFlags & 0x4L) != 0) {
            this.emptyText.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Null is passed when there is no view model or no title.
            TextViewBindingAdapter.setText(this.titleText, viewModelNameGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.zm.cj.ui.rank.RankViewModel viewModel = this.mViewModel;



        // sourceId is not checked, since 1 is the only id created. With no view model set at click
        // time, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.toRankRule();
        }
    }
}
