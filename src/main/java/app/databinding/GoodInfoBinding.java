/*
 * Abstract binding for the activity_good_info screen. It keeps references to a back button,
 * divider, goods list, swipe-to-refresh container, title text and content layout, plus a bindable
 * InfoViewModel. Instances come from the static inflate overloads or from bind on an existing
 * view. The non-deprecated overloads fill in DataBindingUtil's default component and delegate to
 * the deprecated ones, which pass R.layout.activity_good_info to the library and cast the result.
 * Binding the view model to views is left to the subclass's setViewModel.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zm.cj.R;
import com.zm.cj.ui.shop.info.InfoViewModel;

public abstract class GoodInfoBinding extends ViewDataBinding {
    public GoodInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView backButton
        , View divider
        , RecyclerView goodList
        , SwipeRefreshLayout refreshLayout
        , AppCompatTextView titleText
        , ConstraintLayout contentLayout
    ) {
        // The base class uses _localFieldCount to size storage for the observables the subclass
        // watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.divider = divider;
        this.goodList = goodList;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
    }
    /**
     * Abstract here; getViewModel below only returns the stored field.
     */
    public abstract void setViewModel(@Nullable InfoViewModel viewModel);
    @Nullable
    public InfoViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static GoodInfoBinding inflate(@NonNull final LayoutInflater inflater) {
        // Delegates with the default component; the result has no parent and is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GoodInfoBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object bindingComponent) {
        // Passing a null parent and false means layout params in the root are not resolved against
        // any container.
        return ((GoodInfoBinding) inflateInternal(inflater, R.layout.activity_good_info, null, false, bindingComponent));
    }

    @NonNull
    public static GoodInfoBinding inflate(@NonNull final LayoutInflater inflater,
                                              @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Keeps the caller's parent and attach choice and adds only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GoodInfoBinding inflate(@NonNull final LayoutInflater inflater,
                                              @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object bindingComponent) {
        // When attachToRoot is true the root gets the inflated view as a child.
        return (GoodInfoBinding) inflateInternal(inflater, R.layout.activity_good_info, root, attachToRoot, bindingComponent);
    }
    public static GoodInfoBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GoodInfoBinding bind(@NonNull final View view, @Nullable final Object bindingComponent) {
        // Expects a view inflated from activity_good_info, since the result is cast to this type.
        return (GoodInfoBinding)bind(bindingComponent, view, R.layout.activity_good_info);
    }
    /**
     * Being public, the field can be set without going through setViewModel.
     */
    @Bindable
    public InfoViewModel viewModel;
    @NonNull
    public final AppCompatImageView backButton;
    @NonNull
    public final View divider;
    @NonNull
    public final RecyclerView goodList;
    /**
     * The SwipeRefreshLayout is exposed so screen code can drive the refresh state directly.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final ConstraintLayout contentLayout;
}
