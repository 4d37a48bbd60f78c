/*
 * Abstract data-binding base for the equipment screen. It keeps the bindable view model and final
 * references to an image, a separator, a list, the title text and the content container, all
 * supplied by a subclass constructor. The static factories inflate or bind
 * R.layout.activity_equipment through ViewDataBinding, use the default component when none is
 * passed, and cast the result to this type. Subclasses implement setViewModel to decide how a new
 * view model marks the binding dirty.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zm.cj.R;
import com.zm.cj.ui.equipment.EquipmentViewModel;

public abstract class EquipmentBinding extends ViewDataBinding {

    // region Variables
    @androidx.databinding.Bindable
    public EquipmentViewModel viewModel;
    // endregion

    // region Views
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final View separatorView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ConstraintLayout contentLayout;
    // endregion

    // region Construction
    public EquipmentBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, View separatorView,  RecyclerView recyclerView, TextView titleText, ConstraintLayout contentLayout) {
        // localFieldCount tells ViewDataBinding how many observable slots the subclass will
        // register.
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.separatorView = separatorView;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
    }

    @NonNull
    public static EquipmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, so the view is inflated with no parent and stays
        // detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EquipmentBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and forwards the parent and the attach choice unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EquipmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast succeeds only when the layout's binding class extends this type; otherwise it
        // throws ClassCastException.
        return (EquipmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_equipment, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static EquipmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent and false means the inflated root gets no layout params from a
        // parent and is not attached.
        return (EquipmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_equipment, null, false, component);
    }

    public static EquipmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EquipmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding around an existing view; the layout id picks which binding class is
        // created.
        return (EquipmentBinding)bind(component, view, R.layout.activity_equipment);
    }
    // endregion

    // region Getters
    @Nullable
    public EquipmentViewModel getViewModel() {
        // Stays null until setViewModel stores a value.
        return this.viewModel;
    }
    // endregion

    // region Setters
    public abstract void setViewModel(@Nullable EquipmentViewModel viewModel);
    // endregion
}
