/*
 * Holds the views and the bindable CreateKtvViewModel for the activity_create_ktv layout: a back
 * button, a divider, a title view and the toolbar container. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. Both bind overloads go through the base
 * bind with the same id. The short overloads supply DataBindingUtil.getDefaultComponent() as the
 * component. setViewModel is abstract, so a subclass decides how a view model is stored and
 * applied.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zm.cj.R;
import com.zm.cj.ui.ktvCreate.CreateKtvViewModel;

public abstract class CreateKtvBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView backButton;

    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final ConstraintLayout toolbar;

    /**
     * Returned as is by getViewModel. This class never assigns it, so it stays null unless a
     * subclass sets it.
     */
    @Bindable
    public CreateKtvViewModel mViewModel;

    public CreateKtvBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView backButton, View divider, AppCompatTextView titleView,
            ConstraintLayout toolbar) {
        // _localFieldCount goes straight to ViewDataBinding; the four views are stored exactly as
        // passed.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.divider = divider;
        this.titleView = titleView;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable CreateKtvViewModel viewModel);

    @Nullable
    public CreateKtvViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CreateKtvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CreateKtvBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CreateKtvBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The result is cast to this type. attachToRoot follows the usual LayoutInflater rules for
        // root.
        return (CreateKtvBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_create_ktv, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static CreateKtvBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // With a null parent, the inflated root gets no layout params from a container and is not
        // attached anywhere.
        return (CreateKtvBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_create_ktv, null, false, bindingComponent);
    }

    public static CreateKtvBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CreateKtvBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (CreateKtvBinding)bind(bindingComponent, view, R.layout.activity_create_ktv);
    }
}
