/*
 * Abstract binding for the activity_deal layout. It holds typed references to the back image,
 * divider, deal list, title text and content layout, plus a bindable DealViewModel. Callers get an
 * instance from the static inflate or bind methods, which hand the layout id to the data binding
 * library and cast the result. A subclass supplies setViewModel.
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
import com.zm.cj.ui.deal.DealViewModel;

public abstract class DealBinding extends ViewDataBinding {
    public DealBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backImage
        , View divider
        , RecyclerView dealList
        , TextView titleText
        , ConstraintLayout contentLayout
    ) {
        // _localFieldCount tells the base class how many observable slots the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.divider = divider;
        this.dealList = dealList;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
    }
    /**
     * Left to the subclass; getViewModel only returns whatever is held in the viewModel field.
     */
    public abstract void setViewModel(@Nullable DealViewModel viewModel);
    @Nullable
    public DealViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static DealBinding inflate(@NonNull final LayoutInflater inflater) {
        // Falls back to the default binding component and inflates with no parent, so the root
        // stays detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DealBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object bindingComponent) {
        // A null parent with attachToRoot false yields a view that is not added anywhere and whose
        // layout params are not taken from a parent.
        return ((DealBinding) inflateInternal(inflater, R.layout.activity_deal, null, false, bindingComponent));
    }

    @NonNull
    public static DealBinding inflate(@NonNull final LayoutInflater inflater,
                                              @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DealBinding inflate(@NonNull final LayoutInflater inflater,
                                              @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object bindingComponent) {
        // With attachToRoot true the inflated view is added to root as well as returned.
        return (DealBinding) inflateInternal(inflater, R.layout.activity_deal, root, attachToRoot, bindingComponent);
    }
    public static DealBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DealBinding bind(@NonNull final View view, @Nullable final Object bindingComponent) {
        // Wraps an already inflated view; the cast assumes it came from activity_deal.
        return (DealBinding)bind(bindingComponent, view, R.layout.activity_deal);
    }
    /**
     * Public, so code assigning it directly skips setViewModel and whatever that schedules.
     */
    @Bindable
    public DealViewModel viewModel;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final View divider;
    @NonNull
    public final RecyclerView dealList;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ConstraintLayout contentLayout;
}
