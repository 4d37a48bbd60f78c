/*
 * Binds one deal item row to a DealPropData: its content string is shown in contentText and is
 * also set as the content description of contentLayout. No observables are registered, so the row
 * updates only when setDealProp (bit 0x1) or invalidateAll (bit 0x2) marks it dirty and
 * executeBindings runs. Both bits are in the 0x3 mask, so either one rewrites both views.
 */
package app.databinding;

import com.zm.cj.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.zm.cj.model.DealPropData;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemDealPropBinding extends DealGoodBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final LinearLayoutCompat contentLayout;
    @NonNull
    public final AppCompatTextView contentText;

    // OBJECT DIRTY FLAG
    public long mDirtyFlags = -1L;

    public ItemDealPropBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Both bound views are tagged and there is no id table, so mapBindings fills only slots 0 and
    // 1.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
    public ItemDealPropBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing here is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            );
        this.contentLayout = (LinearLayoutCompat) bindings[0];
        this.contentLayout.setTag(null);
        this.contentText = (AppCompatTextView) bindings[1];
        this.contentText.setTag(null);
        setRootTag(root);
        // for invalidateAll/requestRebind()
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dealPropContent = null;
        DealPropData dealProp = this.mDealProp;

        // With a null item the content stays null, so both the text and the content description
        // are cleared.
        if ((dirtyFlags & 0x3L) != 0) {

                if (dealProp != null) {
                    // read dealProp.content
                    dealPropContent = dealProp.getContent();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // content descriptions are only set from API 4 on
            if (getBuildSdkInt() >= 4) {
                this.contentLayout.setContentDescription(dealPropContent);
            }
            TextViewBindingAdapter.setText(this.contentText, dealPropContent);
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
        // The variable id is dealPropData while the setter is setDealProp, so callers using
        // setVariable must pass BR.dealPropData.
        if (BR.dealPropData == variableId) {
            setDealProp((DealPropData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDealProp(@Nullable DealPropData dealProp) {
        // Only the reference is stored; changes inside the same DealPropData are not shown until
        // setDealProp or invalidateAll runs again.
        this.mDealProp = dealProp;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dealPropData);
        super.requestRebind();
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
        return false;
    }
}
