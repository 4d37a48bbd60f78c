/*
 * Drives the sell screen. The count view shows the view model's title, and the title view is shown
 * or hidden by its showAdd flag; tapping it calls addSell on the current view model. Two
 * observables, title in slot 0 and showAdd in slot 1, feed separate dirty bits, so executeBindings
 * re-reads only the part that changed. A new view model or a full rebind refreshes both. The click
 * listener is built once in the constructor and attached only on a full rebind.
 */
package app.databinding;

import com.zm.cj.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zm.cj.R;
import com.zm.cj.ui.sell.SellViewModel;

public class SellBindingImpl extends ActivitySellBinding implements com.zm.cj.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These ids fill slots 3 to 6. Slots 0 to 2 are the root, count view and title view found
        // by tag, giving the seven slots passed to mapBindings.
        sViewsWithIds.put(R.id.view_top, 3);
        sViewsWithIds.put(R.id.backButton, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.rv_sell, 6);
    }
    @NonNull
    public final LinearLayoutCompat rootLayout8;
    /**
     * Receives this binding as its Listener; the callback on that interface here is
     * _internalCallbackOnClick.
     */
    @Nullable
    public final android.view.View.OnClickListener clickListener;

    public SellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, sViewsWithIds));
    }
    public SellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches the two slots, 0 and 1, that executeBindings registers.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        // Clears the layout tags on the bound views once they have been found.
        this.titleView.setTag(null);
        this.rootLayout8 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout8.setTag(null);
        this.countView.setTag(null);
        setRootTag(root);
        // Source id 1 is the only id created, and the listener exists before the first pass
        // attaches it.
        clickListener = new com.zm.cj.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x8 bit is kept. It is the one bit that makes executeBindings reattach
                // the click listener, and it also falls in both the 0xd and 0xe masks.
                mDirtyFlags = 0x8L;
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
            setViewModel((SellViewModel) variable);
        }
        else {
            variableSet = false;

        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SellViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Listeners of vm are notified, then a rebind is queued; bit 0x4 makes that pass refresh
        // title and showAdd.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for title, 1 for showAdd.
        // Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeShowAdd((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitle(androidx.databinding.ObservableField<String> title, int fieldId) {
        // Id 0 is the whole-value notice that ObservableField.set sends, and it sets bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeShowAdd(androidx.databinding.ObservableBoolean showAdd, int fieldId) {
        // The same id-0 check applies to ObservableBoolean.set, here setting bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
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
            // Swapping and clearing under the lock means a change arriving mid-pass sets a new bit
            // instead of being lost.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean showAdd = null;
        androidx.databinding.ObservableField<String> title = null;
        java.lang.String titleValue = null;
        com.zm.cj.ui.sell.SellViewModel viewModel = this.viewModel;
        boolean showAddValue = false;

        if ((dirtyFlags & 0xfL) != 0) {
                // 0xd is the title, view model and initial bits, so a showAdd-only change (0x2)
                // skips re-reading the title.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.title
                            title = viewModel.getTitle();
                        }
                        updateRegistration(0, title);


                        if (title != null) {
                            // read viewModel.title.get()
                            titleValue = title.get();
                        }
                }
                // 0xe covers showAdd, view model and initial. A title change alone gives 0x1 & 0xe
                // = 0, so visibility is left untouched.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.showAdd
                            showAdd = viewModel.getShowAdd();
                        }
                        // Registering even a null showAdd drops the listener on the previous view
                        // model's flag.
                        updateRegistration(1, showAdd);


                        if (showAdd != null) {
                            // read viewModel.showAdd.get()
                            showAddValue = showAdd.get();
                        }
                 }
        }
        // With no view model, showAddValue stays false, so setVisible receives false.
        if ((dirtyFlags & 0xeL) != 0) {
            com.zm.cj.ext.DatabindingKt.setVisible(this.titleView, showAddValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on the initial or invalidateAll pass; the listener object never
            // changes, so later passes leave it alone.
            this.titleView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.countView, titleValue);
        }
    }
    /**
     * sourceId is not checked because only one callback exists. The view model is read at tap
     * time, so a tap after setViewModel(null) does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.zm.cj.ui.sell.SellViewModel viewModel = this.viewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.addSell();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.showAdd
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): initial binding
    flag mapping end*/
}
