/*
 * Declares the view references and the view-model slot for the detail-group screen layout, plus
 * static entry points that inflate or bind it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the activity_detail_group layout. bind(View) goes through
 * the two-argument bind with the default component. setViewModel is abstract, so storing the view
 * model and triggering a rebind is left to a subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zm.cj.ui.group.detailGroup.DetailGroupViewModel;

public abstract class DetailGroupBinding extends ViewDataBinding {

    @NonNull
    public final TextView nameView;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final View divider;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Returned by getViewModel.
     */
    @Bindable
    public DetailGroupViewModel mViewModel;

    public DetailGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView nameView,
            ImageView backButton, View divider, RecyclerView recyclerView, TextView titleView,
            ConstraintLayout rootLayout) {
        // _localFieldCount is the number of observable slots the concrete binding will register.
        super(_bindingComponent, _root, _localFieldCount);
        this.nameView = nameView;
        this.backButton = backButton;
        this.divider = divider;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.rootLayout = rootLayout;
    }

    public abstract void setViewModel(@Nullable DetailGroupViewModel ViewModel);

    @Nullable
    public DetailGroupViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DetailGroupBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's default component and goes through the overload that takes a
        // component explicitly.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DetailGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DetailGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated layout is added to root. With a null root,
        // nothing is attached.
        return ViewDataBinding.inflateInternal(inflater, com.zm.cj.R.layout.activity_detail_group, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DetailGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so the caller places the root view itself.
        return ViewDataBinding.inflateInternal(inflater, com.zm.cj.R.layout.activity_detail_group, null, false, component);
    }

    public static DetailGroupBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DetailGroupBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of an activity_detail_group layout.
        return (DetailGroupBinding)bind(component, view, com.zm.cj.R.layout.activity_detail_group);
    }

}
