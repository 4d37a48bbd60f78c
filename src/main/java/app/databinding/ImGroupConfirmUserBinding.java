/*
 * Abstract base for the item_layout_im_group_confirm_user layout binding: it holds the bindable
 * IMConfirmGroupData and offers static inflate and bind entry points that return a concrete
 * instance through ViewDataBinding. The non-deprecated inflate and bind methods pass the default
 * component from DataBindingUtil to the deprecated component-taking variants, which do the actual
 * inflation or binding. setData is left abstract for the concrete class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ImGroupConfirmUserBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Marked bindable so the property can be observed; getData returns it directly, while writing
     * it goes through the abstract setData.
     */
    @androidx.databinding.Bindable
    public com.zm.cj.model.IMConfirmGroupData data;
    public ImGroupConfirmUserBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setData(@androidx.annotation.Nullable com.zm.cj.model.IMConfirmGroupData Data);
    @androidx.annotation.Nullable
    public com.zm.cj.model.IMConfirmGroupData getData() {
        return data;
    }

    @androidx.annotation.NonNull
    public static ImGroupConfirmUserBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller attaches the returned root
        // view itself.
        return inflateComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static ImGroupConfirmUserBinding inflateComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (ImGroupConfirmUserBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.zm.cj.R.layout.item_layout_im_group_confirm_user, null, false, component);
    }
    @androidx.annotation.NonNull
    public static ImGroupConfirmUserBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflateAttachComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static ImGroupConfirmUserBinding inflateAttachComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
        boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return (ImGroupConfirmUserBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.zm.cj.R.layout.item_layout_im_group_confirm_user, root, attachToRoot, component);
    }
    public static ImGroupConfirmUserBinding bind(@androidx.annotation.NonNull View view) {
        // Binds to an existing view, which must come from this same layout, and casts the result
        // to this type.
        return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());}
    @Deprecated
    public static ImGroupConfirmUserBinding bindWithComponent(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (ImGroupConfirmUserBinding) androidx.databinding.ViewDataBinding.bind(component, view, com.zm.cj.R.layout.item_layout_im_group_confirm_user);
    }

}
