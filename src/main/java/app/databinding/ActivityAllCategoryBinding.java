/*
 * Holds typed references to the views of the activity_all_category layout, plus the view model
 * bound to it, and offers static factories that inflate or attach that layout. Every inflate
 * overload ends in inflateInternal with the same layout resource, and every bind overload ends in
 * the inherited static bind. When no binding component is passed, the default component from
 * DataBindingUtil is filled in. A subclass receives the views through the constructor and
 * implements setViewModel, where any refresh of the views must happen.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zm.cj.R;
import com.zm.cj.ui.shop.allCategory.AllCategoryViewModel;

public abstract class ActivityAllCategoryBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final View divider;
    @NonNull
    public final RecyclerView rvCategory;
    @NonNull
    public final TextView title;
    @NonNull
    public final ConstraintLayout viewTop;
    /**
     * Read by getViewModel; nothing in this class assigns it, so it stays null until a subclass
     * setter stores a value.
     */
    @Bindable
    public AllCategoryViewModel mViewModel;
    public ActivityAllCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView backButton, View divider, RecyclerView rvCategory, TextView title,
        ConstraintLayout viewTop) {
        // The local field count tells the base class how many observable slots to reserve for
        // later updateRegistration calls.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.divider = divider;
        this.rvCategory = rvCategory;
        this.title = title;
        this.viewTop = viewTop;
    }
    /**
     * Implementations decide which flags to mark and whether to request a rebind; this class only
     * declares the contract.
     */
    public abstract void setViewModel(@Nullable AllCategoryViewModel viewModel);
    @Nullable
    public AllCategoryViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityAllCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAllCategoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAllCategoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passing a null parent with attachToRoot false leaves the inflated root detached, and no
        // parent supplies its layout params.
        return ViewDataBinding.<ActivityAllCategoryBinding>inflateInternal(inflater, R.layout.activity_all_category, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityAllCategoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true and root is non-null, the inflated layout is added to root as
        // part of inflation.
        return ViewDataBinding.<ActivityAllCategoryBinding>inflateInternal(inflater, R.layout.activity_all_category, root, attachToRoot, component);
    }

    public static ActivityAllCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAllCategoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The inherited bind resolves the binding for this layout id, and the cast narrows its
        // ViewDataBinding result to this type.
        return (ActivityAllCategoryBinding)bind(component, view, R.layout.activity_all_category);
    }
}
