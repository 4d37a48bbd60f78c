/*
 * Base type for the group-search list item binding. It holds one bindable IMGroupSearchData model
 * and offers static inflate and bind helpers, each tied to the item_layout_group_search layout. It
 * declares no view fields, and setModel is abstract, so applying the model to views is left to a
 * subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zm.cj.model.IMGroupSearchData;

public abstract class ItemGroupSearchBinding extends ViewDataBinding {

    @Bindable
    public IMGroupSearchData mModel;

    public ItemGroupSearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // Only the observable slot count is forwarded; no view references are declared at this
        // level.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setModel(@Nullable IMGroupSearchData Model);

    @Nullable
    public IMGroupSearchData getModel() {
        return mModel;
    }

    @NonNull
    public static ItemGroupSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGroupSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGroupSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the item view is added to root.
        return ViewDataBinding.inflateInternal(inflater, com.zm.cj.R.layout.item_layout_group_search, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemGroupSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller (for example a list adapter) adds the item view
        // to its container.
        return ViewDataBinding.inflateInternal(inflater, com.zm.cj.R.layout.item_layout_group_search, null, false, component);
    }

    public static ItemGroupSearchBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGroupSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of an item_layout_group_search layout.
        return (ItemGroupSearchBinding)bind(component, view, com.zm.cj.R.layout.item_layout_group_search);
    }

}
