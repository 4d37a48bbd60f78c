/*
 * Binds a shop screen with a toolbar, a swipe-refresh list and an empty-state text to a
 * ShopViewModel. executeBindings copies model.title into the empty-state text and, on a full
 * refresh, attaches two click listeners: titleText opens the order page and titleView opens all
 * categories, both routed through _internalCallbackOnClick by source id. The title field is
 * observed through local slot 0, so its changes mark bit 0x1 and lead to a rebind; setViewModel
 * marks 0x2 and invalidateAll 0x4.
 */
package app.databinding;

import com.zm.cj.BR;
import android.view.View;

import com.zm.cj.R;

public class ShopFragmentBinding extends ShopBinding implements com.zm.cj.generated.callback.OnClickListener.Listener  {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Id-only views in slots 4 to 8 after the four bound views in slots 0 to 3, giving the 9
        // passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.backButton, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.swipe_shop_recommend, 7);
        sViewsWithIds.put(R.id.rv_shop_recommend, 8);
    }

    // views
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleView;
    // listeners
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener orderClickListener;
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener categoryClickListener;

    public ShopFragmentBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ShopFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local slot, for model.title; bindings[2] becomes the parent's emptyText and
        // bindings[1] its titleText, both of which are bound below.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.view.View) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        // Tags are cleared on the parent's views too, which exist only after the super call.
        this.titleText.setTag(null);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.titleView.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        // lite listeners
        this.orderClickListener = new com.zm.cj.generated.callback.OnClickListener(this, 1);
        this.categoryClickListener = new com.zm.cj.generated.callback.OnClickListener(this, 2);

        // The full-refresh bit 0x4 makes the first pass both set the text and attach the
        // listeners.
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
        // model
        com.zm.cj.ui.shop.ShopViewModel model = viewModel;
        // model.title
        androidx.databinding.ObservableField<String> modelTitle = null;
        // model.title.get()
        java.lang.String modelTitleGet = null;

        // 0x7 is title 0x1, viewModel 0x2 and full refresh 0x4; with a null model the empty-state
        // text is cleared.
        if ((dirtyFlags & 0x7L) != 0) {

                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                }
                // Re-registers slot 0 on each pass so observation follows the current title field.
                updateRegistration(0, modelTitle);

                if (modelTitle != null) {
                    // read model.title.get()
                    modelTitleGet = modelTitle.get();
                }
        }
        // Listeners are attached only on a full refresh; they look up viewModel at click time, so
        // a later setViewModel needs no reattach.
        if ((dirtyFlags & 0x4L) != 0) {

            this.titleText.setOnClickListener(orderClickListener);
            this.titleView.setOnClickListener(categoryClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // model.title goes to emptyText, not to titleText or titleView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyText, modelTitleGet);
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
    public void setViewModel(@androidx.annotation.Nullable com.zm.cj.ui.shop.ShopViewModel ViewModel) {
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
        if (BR.vm == variableId) {
            setViewModel((com.zm.cj.ui.shop.ShopViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // Source ids 1 and 2 are the order and category listeners; any other id falls out of the
        // switch with no effect.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.zm.cj.ui.shop.ShopViewModel viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Clicks made before a view model is set are dropped.
                if (viewModelJavaLangObjectNull) {

                    viewModel.toOrderPage();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;
                // viewModel
                com.zm.cj.ui.shop.ShopViewModel viewModel1 = this.viewModel;
                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {
                    viewModel1.toAllCategory();
                }
                break;
            }
        }
    }
}
