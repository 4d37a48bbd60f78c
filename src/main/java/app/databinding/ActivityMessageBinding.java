/*
 * Typed access to the activity_message layout, which holds a ParticleView and a RecyclerView,
 * together with a bindable MessageViewModel. The constructor stores both views in final fields.
 * setViewModel is abstract here; a generated subclass records the model in it, and getViewModel
 * returns that model. All static factories resolve to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, keyed by R.layout.activity_message.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zm.cj.R;
import com.zm.cj.ui.message.MessageViewModel;
import com.zm.cj.widget.ParticleView;

public abstract class ActivityMessageBinding extends ViewDataBinding {
    @Bindable
    public MessageViewModel viewModel;
    @NonNull
    public final ParticleView particleView;
    @NonNull
    public final RecyclerView recyclerView;

    public ActivityMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ParticleView particleView, RecyclerView recyclerView) {
        // Only the base class uses _localFieldCount, to size its table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.particleView = particleView;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable MessageViewModel viewModel);

    @Nullable
    public MessageViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and forwards root and attachToRoot unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and no attach, so the caller is left to place the root view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_message, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_message, root, attachToRoot, component);
    }

    public static ActivityMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMessageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding class mapped to activity_message is this type.
        return (ActivityMessageBinding) ViewDataBinding.bind(component, view, R.layout.activity_message);
    }
}
