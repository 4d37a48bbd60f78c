/*
 * Abstract binding for item_layout_menu that declares no view fields, only a bindable Menu. Any
 * view updates belong to the concrete subclass that implements setMenu. The static helpers route
 * to ViewDataBinding with this layout's id and fill in the default binding component when none is
 * given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zm.cj.R;
import com.zm.cj.model.Menu;

public abstract class ItemLayoutMenuBinding extends ViewDataBinding {
    @Bindable
    public Menu menu;

    public ItemLayoutMenuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // _localFieldCount sizes the base class's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setMenu(@Nullable Menu menu);

    @Nullable
    public Menu getMenu() {
        return menu;
    }

    @NonNull
    public static ItemLayoutMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLayoutMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLayoutMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false for attaching, so the root is returned unattached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_layout_menu, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ItemLayoutMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_layout_menu, root, attachToRoot, component);
    }

    public static ItemLayoutMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLayoutMenuBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout id mapping to this binding type.
        return (ItemLayoutMenuBinding) ViewDataBinding.bind(component, view, R.layout.item_layout_menu);
    }
}
