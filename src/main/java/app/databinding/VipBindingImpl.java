/*
 * Binds a VIP screen to a VipViewModel. The view model's title field is shown in tvSubtitle, its
 * vipNumber field in vipNumberView, and a click on tvTitle calls toDes. Four dirty bits (title,
 * vipNumber, view model, full rebind) are set by the field callbacks, setViewModel and
 * invalidateAll. executeBindings takes and clears them under the lock, and re-reads each field
 * only when that field's bit, the view-model bit or the full-rebind bit is set.
 */
package app.databinding;

import com.zm.cj.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.zm.cj.generated.callback.OnClickListener;
import com.zm.cj.R;

public class VipBindingImpl extends VipActivityBinding implements OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id go to slots 4 to 7; slot 0 is the root layout and slot 3 is
        // vipNumberView.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.backButton, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.rv_vip, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView vipNumberView;
    @Nullable
    public final android.view.View.OnClickListener backClickListener;

    public VipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public VipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 for title and 1 for vipNumber, matching the updateRegistration
        // calls.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        this.tvTitle.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.vipNumberView = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.vipNumberView.setTag(null);
        this.tvSubtitle.setTag(null);
        setRootTag(root);
        // listeners
        backClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zm.cj.ui.vip.VipViewModel viewModel = mViewModel;
        java.lang.String viewModelTitleGet = null;
        java.lang.String viewModelVipNumberGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVipNumber = null;

        // 0xf covers bits 0 to 3, so no field is read when no flag is set.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is bits 0, 2 and 3. Example: a vipNumber change gives 0x2; 0x2 & 0xd is 0, so
            // title is skipped, while 0x2 & 0xe is 0x2, so vipNumber is re-read and shown.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    // Binds slot 0 to the current title field, even when it is null, so its set()
                    // reaches onChangeViewModelTitle.
                    updateRegistration(0, viewModelTitle);

                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vipNumber
                        viewModelVipNumber = viewModel.getVipNumber();
                    }
                    // Binds slot 1 to the current vipNumber field, so its set() reaches
                    // onChangeViewModelVipNumber.
                    updateRegistration(1, viewModelVipNumber);

                    if (viewModelVipNumber != null) {
                        // read viewModel.vipNumber.get()
                        viewModelVipNumberGet = viewModelVipNumber.get();
                    }
            }
        }
        // Only the full-rebind bit attaches the click listener to tvTitle.
        if ((dirtyFlags & 0x8L) != 0) {

            this.tvTitle.setOnClickListener(backClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.vipNumberView, viewModelVipNumberGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The title field's text goes to tvSubtitle; tvTitle only receives the click listener.
            TextViewBindingAdapter.setText(this.tvSubtitle, viewModelTitleGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.vipNumber
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8, which alone passes every mask in executeBindings.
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
        // Any other variable id returns false and changes nothing.
        if (BR.vm == variableId) {
            setViewModel((com.zm.cj.ui.vip.VipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zm.cj.ui.vip.VipViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 is in both read masks, so a new view model causes title and vipNumber to be
            // re-read and re-registered together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is title and slot 1 is vipNumber; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelVipNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // Only field id 0, as sent by ObservableField.set, counts as a change; it marks bit 0.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelVipNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelVipNumber, int fieldId) {
        // Same rule as for title, but it marks bit 1, which selects only the vipNumber read and
        // text update.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // viewModel
        com.zm.cj.ui.vip.VipViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model set, a click on tvTitle does nothing.
        if (viewModelJavaLangObjectNull) {

            viewModel.toDes();
        }
    }
}
