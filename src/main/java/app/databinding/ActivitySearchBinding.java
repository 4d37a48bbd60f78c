/*
 * Typed access to the activity_search layout: a title, a search input field, an icon, a divider,
 * an empty-state text, a result list and the root layout, plus a bindable SearchViewModel. The
 * constructor stores each view once in a final field. The concrete subclass writes the view model,
 * and getViewModel reads it. The static helpers build or attach a binding by handing this layout's
 * id to ViewDataBinding, and they substitute the default component when none is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zm.cj.R;
import com.zm.cj.ui.menu.friends.search.SearchViewModel;

public abstract class ActivitySearchBinding extends ViewDataBinding {
    @Bindable
    public SearchViewModel viewModel;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final AppCompatEditText searchInput;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final RecyclerView resultList;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Arguments are matched by position, not name, and this order differs from the field order
     * above. titleText and emptyText share a type, so swapping them would compile and bind the
     * wrong views.
     */
    public ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 TextView titleText, ImageView iconImage, View divider, AppCompatEditText searchInput,
                                 RecyclerView resultList, TextView emptyText, ConstraintLayout rootLayout) {
        // _localFieldCount sizes the base class's observer table.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.divider = divider;
        this.searchInput = searchInput;
        this.resultList = resultList;
        this.emptyText = emptyText;
        this.rootLayout = rootLayout;
    }

    public abstract void setViewModel(@Nullable SearchViewModel viewModel);

    @Nullable
    public SearchViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component; otherwise a straight pass-through.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and nothing is attached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_search, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
    }

    public static ActivitySearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding built for activity_search to this type.
        return (ActivitySearchBinding) ViewDataBinding.bind(component, view, R.layout.activity_search);
    }
}
