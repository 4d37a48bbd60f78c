/*
 * Abstract data-binding base for the cash log screen. It holds the bindable view model and final
 * references to the back button, divider, list, title text and content container, all handed in by
 * a subclass constructor. Every static inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_cash_log, uses the default
 * component when none is given, and casts the result to this type. setViewModel stays abstract, so
 * the concrete binding decides how a new view model marks itself dirty and triggers a rebind.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zm.cj.R;
import com.zm.cj.ui.cabin.cashLog.CashLogViewModel;

public abstract class CashLogBinding extends ViewDataBinding {

    // region Variables
    @androidx.databinding.Bindable
    public CashLogViewModel viewModel;
    // endregion

    // region Views
    @NonNull
    public final AppCompatImageView backButton;
    @NonNull
    public final View divider;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final ConstraintLayout contentLayout;
    // endregion

    // region Construction
    public CashLogBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView backButton, View divider, RecyclerView recyclerView, AppCompatTextView titleText, ConstraintLayout contentLayout) {
        // localFieldCount is the number of observable slots the subclass tracks; the concrete cash
        // log binding passes 1 for its title field.
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.divider = divider;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
    }

    @NonNull
    public static CashLogBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and no parent, so the returned root is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CashLogBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CashLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the layout's binding class extends this type; otherwise it throws
        // ClassCastException.
        return (CashLogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_cash_log, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CashLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the root unattached and without layout
        // params taken from a parent.
        return (CashLogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_cash_log, null, false, component);
    }

    public static CashLogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CashLogBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated; the layout id selects which binding class is
        // built for it.
        return (CashLogBinding)bind(component, view, R.layout.activity_cash_log);
    }
    // endregion

    // region Getters
    @Nullable
    public CashLogViewModel getViewModel() {
        // Null until a view model is stored through setViewModel.
        return this.viewModel;
    }
    // endregion

    // region Setters
    public abstract void setViewModel(@Nullable CashLogViewModel viewModel);
    // endregion
}
