/*
 * Shows one OrderListData in a row of four text views under a LinearLayoutCompat. The binding is
 * one way only: no observables are registered, so the row changes only when setOrder is called or
 * invalidateAll runs. Either call sets a dirty bit and requests a rebind. executeBindings then
 * reads the order's name, money and create time into three texts, and hands the whole order to two
 * helper setters for the root view and the fourth text.
 */
package app.databinding;

import com.zm.cj.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class OrderItemBinding extends ItemOrderListBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are located by id alone; all five views come from the tagged slots 0 to 4.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView4;

    public OrderItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public OrderItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so edits inside an OrderListData
        // object are not shown until setOrder is called again.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Every view is assigned before the first bind is requested, because executeBindings
        // writes to all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full bind. It replaces any pending bit, which loses nothing,
                // since the single mask 0x3 covers both bits.
                mDirtyFlags = 0x2L;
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
        // Only the orderList variable id is accepted, and it routes to setOrder. Other ids return
        // false and change nothing.
        if (BR.orderList == variableId) {
            setOrder((com.zm.cj.model.OrderListData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrder(@Nullable com.zm.cj.model.OrderListData Order) {
        // The field is assigned before bit 0x1 is set, so the next executeBindings reads the new
        // order.
        this.order = Order;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.orderList);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so there is never a field change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are taken and cleared under the lock, so a setOrder call during the pass sets
        // a new bit and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderGetMoney = null;
        java.lang.String orderGetName = null;
        com.zm.cj.model.OrderListData order = this.order;
        java.lang.String orderGetCreateTime = null;

        // Both bits share mask 0x3. Either a new order (0x1) or a full bind (0x2) re-reads all
        // three values and rewrites every view.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null order, the three texts stay null and the two helper setters receive
                // null.
                if (order != null) {
                    // read order.money
                    orderGetMoney = order.getMoney();
                    // read order.name
                    orderGetName = order.getName();
                    // read order.createTime
                    orderGetCreateTime = order.getCreateTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // These two helpers receive the whole order rather than a single property.
            com.zm.cj.ext.DatabindingKt.setOrderContentDescription(this.mboundView0, order);
            com.zm.cj.ext.DatabindingKt.setOrderItemCount(this.mboundView3, order);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, orderGetMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, orderGetCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, orderGetName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): order
        flag 1 (0x2L): null
    flag mapping end*/
}
