/*
 * Declares the view references and view model property for the activity_sell_category layout,
 * together with the factories that create or look up such a binding. The inflate overloads without
 * a component argument pass the DataBindingUtil default to the deprecated overloads. Those
 * overloads call inflateInternal with the layout resource fixed. The two bind overloads work the
 * same way for a view that is already inflated. Subclasses fill the final view fields through the
 * constructor and implement setViewModel.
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
import com.zm.cj.ui.sell.category.SellCategoryViewModel;

public abstract class ActivitySellCategoryBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final View divider;
    @NonNull
    public final RecyclerView rvSellCategory;
    @NonNull
    public final TextView title;
    @NonNull
    public final ConstraintLayout viewTop;
    /**
     * getViewModel returns this field as is; no code in this class writes it, so its value depends
     * on the subclass setter.
     */
    @Bindable
    public SellCategoryViewModel mViewModel;
    public ActivitySellCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView backButton, View divider, RecyclerView rvSellCategory, TextView title,
        ConstraintLayout viewTop) {
        // The local field count passed up sets how many observable slots the base class keeps for
        // this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.divider = divider;
        this.rvSellCategory = rvSellCategory;
        this.title = title;
        this.viewTop = viewTop;
    }
    /**
     * The setter is left abstract so the subclass can mark its dirty bits and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable SellCategoryViewModel viewModel);
    @Nullable
    public SellCategoryViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivitySellCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component; the result is detached because the next overload
        // inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySellCategoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySellCategoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and attachToRoot false, the new root view is returned without being
        // added to any view group.
        return ViewDataBinding.<ActivitySellCategoryBinding>inflateInternal(inflater, R.layout.activity_sell_category, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivitySellCategoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Same resource as the other overload, but a non-null root with attachToRoot true adds the
        // layout to that root.
        return ViewDataBinding.<ActivitySellCategoryBinding>inflateInternal(inflater, R.layout.activity_sell_category, root, attachToRoot, component);
    }

    public static ActivitySellCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySellCategoryBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for the given view under this layout id, then narrows the result to
        // this type.
        return (ActivitySellCategoryBinding)bind(component, view, R.layout.activity_sell_category);
    }
}
