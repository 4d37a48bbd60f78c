/*
 * Binds the web page screen layout, R.layout.activity_h5, to an H5ViewModel and exposes its back
 * button, divider, title text, root layout and WebView. The bind and inflate overloads fill in
 * DataBindingUtil's default component where none is given and funnel into ViewDataBinding.bind or
 * inflateInternal. A subclass calls the constructor with the views in a fixed order and implements
 * setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zm.cj.R;
import com.zm.cj.ui.h5.H5ViewModel;

public abstract class ActivityH5Binding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView backButton;
    @NonNull
    public final View divider;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView titleText;
    /**
     * Current bound model; getViewModel returns it as is, and a null value is allowed.
     */
    @Bindable
    public H5ViewModel viewModel;
    /**
     * Web content view, final and assigned once in the constructor from the last view argument.
     */
    @NonNull
    public final WebView webView;

    public static ActivityH5Binding bind(@NonNull View view) {
        // Passes the default component to bindWithComponent; the view must belong to an
        // activity_h5 layout for the cast in that method to hold.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityH5Binding bindWithComponent(@NonNull View view, @Nullable Object obj) {
        return (ActivityH5Binding) ViewDataBinding.bind(obj, view, R.layout.activity_h5);
    }

    @NonNull
    public static ActivityH5Binding inflate(@NonNull LayoutInflater layoutInflater) {
        // Routes to the component overload, which inflates with a null parent and without
        // attaching.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityH5Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The flag z decides whether inflateInternal attaches the new root to viewGroup.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityH5Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (ActivityH5Binding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_h5, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static ActivityH5Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // No parent and no attach, so the returned root is not yet in any hierarchy.
        return (ActivityH5Binding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_h5, null, false, obj);
    }

    /**
     * Besides the field count i for ViewDataBinding, the views must arrive as back button,
     * divider, title text, root layout and web view, matching these assignments.
     */
    public ActivityH5Binding(Object obj, View view, int i, AppCompatImageView appCompatImageView, View view2, AppCompatTextView appCompatTextView, ConstraintLayout constraintLayout, WebView webView) {
        super(obj, view, i);
        this.backButton = appCompatImageView;
        this.divider = view2;
        this.titleText = appCompatTextView;
        this.rootLayout = constraintLayout;
        this.webView = webView;
    }

    @Nullable
    public H5ViewModel getViewModel() {
        return this.viewModel;
    }

    /**
     * Implemented by the concrete binding, which decides what storing a new model triggers.
     */
    public abstract void setViewModel(@Nullable H5ViewModel h5ViewModel);
}
