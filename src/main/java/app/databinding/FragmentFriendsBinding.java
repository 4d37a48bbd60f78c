/*
 * Binds the friends list fragment to a FriendsViewModel: the view model's observable title is
 * shown in emptyText, and a click on titleText calls chooseMore on the current view model. Dirty
 * bits 0x1 (title changed), 0x2 (view model replaced) and 0x4 (full invalidation) are set by
 * onChangeTitle, setViewModel and invalidateAll. executeBindings consumes these bits under the
 * object lock. The constructor ends with invalidateAll, so the first pass attaches the click
 * listener and shows the title.
 */
package app.databinding;

import com.zm.cj.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.zm.cj.R;
import com.zm.cj.adapter.ExpandableRecyclerView;
import com.zm.cj.ui.menu.friends.FriendsViewModel;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.zm.cj.generated.callback.OnClickListener;

public class FragmentFriendsBinding extends FriendsBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.backButton, 4);
        sViewsWithIds.put(R.id.divider, 5);
        // The id-only views take slots 3 to 6 after the three tagged views, which is why
        // mapBindings is asked for 7 entries.
        sViewsWithIds.put(R.id.ex_recyclerview, 6);
    }
    // views
    @NonNull
    public final LinearLayoutCompat rootLayout3;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener callback;

    // OBJECT DIRTY FLAG
    public long mDirtyFlags = -1L;

    public FragmentFriendsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
    public FragmentFriendsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, the title observable registered as id 0. The six views go to
        // the superclass, which holds titleText, emptyText and the other view fields.
        super(bindingComponent, root, 1
            , (AppCompatTextView) bindings[2], (AppCompatImageView) bindings[4]
            , (View) bindings[5], (ExpandableRecyclerView) bindings[6]
            , (AppCompatTextView) bindings[1], (ConstraintLayout) bindings[3]
            );
        this.titleText.setTag(null);
        this.rootLayout3 = (LinearLayoutCompat) bindings[0];
        this.rootLayout3.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        // listeners
        this.callback = new OnClickListener(this, 1);
        // for invalidateAll/requestRebind()
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags inside the lock lets changes made during this pass queue another
            // one.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        FriendsViewModel viewModel = this.viewModel;
        ObservableField<java.lang.String> viewModelTitleJavaLangObject = null;

        // 0x7 covers every bit, so any change rereads the title; when the view model or its field
        // is null, the text is set to null.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitleJavaLangObject = viewModel.getTitle();
                    }
                    // Re-registers id 0 on the current title observable, so later sets reach
                    // onChangeTitle.
                    updateRegistration(0, viewModelTitleJavaLangObject);


                    if (viewModelTitleJavaLangObject != null) {
                        // read viewModel.title.get()
                        viewModelTitle = viewModelTitleJavaLangObject.get();
                    }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Reached only after invalidateAll, so the listener is attached once.
            this.titleText.setOnClickListener(callback);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.emptyText, viewModelTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // viewModel
        FriendsViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is read at click time, and clicks made before one is set are ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.chooseMore();
        }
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
        // Only vm is accepted; any other id returns false.
        if (BR.vm == variableId) {
            setViewModel((FriendsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FriendsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // A new view model sets 0x2, which falls inside the 0x7 mask, so the title is reread.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 rather than OR-ing it in is enough, because 0x4 triggers every
                // branch.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitle(ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableField reports on set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
