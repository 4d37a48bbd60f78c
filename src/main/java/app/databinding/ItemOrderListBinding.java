/*
 * Declares the binding type for the order list item layout, holding a bindable OrderListData that
 * concrete subclasses apply through setOrder. Every static inflate and bind factory passes the
 * item_layout_order_list id to ViewDataBinding. They use the default binding component unless one
 * is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zm.cj.R;
import com.zm.cj.model.OrderListData;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemOrderListBinding extends ViewDataBinding {
    /**
     * getOrder returns this as is; it is null until a subclass assigns it.
     */
    @Bindable
    public OrderListData order;
    /**
     * No view fields are taken here, only the count of observables the base class should track.
     */
    public ItemOrderListBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setOrder(@Nullable OrderListData order);

    @Nullable
    public OrderListData getOrder() {
        return order;
    }
    @NonNull
    public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot , @Nullable Object bindingComponent  ) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_layout_order_list, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent  ) {
        // Inflates with no parent, so the root element's layout parameters are not resolved
        // against any container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_layout_order_list, null, false, bindingComponent);
    }
    public static ItemOrderListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemOrderListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds because the library returns the binding registered for
        // item_layout_order_list.
        return (ItemOrderListBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_layout_order_list);
    }
}
