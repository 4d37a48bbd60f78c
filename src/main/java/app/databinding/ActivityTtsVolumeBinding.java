/*
 * Typed access to the activity_tts_volume layout, which holds a ParticleView and a RecyclerView
 * named volumeList, alongside a bindable VolumeViewModel. The constructor fixes the views. The
 * view model is the one field that changes, through the subclass's setViewModel. Inflation and
 * binding both go through ViewDataBinding with R.layout.activity_tts_volume, and the shorter
 * overloads only add the default binding component or a null parent.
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
import com.zm.cj.ui.settings.tts.volume.VolumeViewModel;
import com.zm.cj.widget.ParticleView;

public abstract class ActivityTtsVolumeBinding extends ViewDataBinding {
    @Bindable
    public VolumeViewModel viewModel;
    @NonNull
    public final ParticleView particleView;
    @NonNull
    public final RecyclerView volumeList;

    public ActivityTtsVolumeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ParticleView particleView, RecyclerView volumeList) {
        // _localFieldCount is the number of observables the concrete subclass tracks; the base
        // class sizes its observer table from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.particleView = particleView;
        this.volumeList = volumeList;
    }

    public abstract void setViewModel(@Nullable VolumeViewModel viewModel);

    @Nullable
    public VolumeViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ActivityTtsVolumeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTtsVolumeBinding inflate(@NonNull LayoutInflater inflater) {
        // Chains to the two-argument form, which then inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTtsVolumeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_tts_volume, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ActivityTtsVolumeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_tts_volume, root, attachToRoot, component);
    }

    public static ActivityTtsVolumeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTtsVolumeBinding bind(@NonNull View view, @Nullable Object component) {
        // Valid only for a view inflated from activity_tts_volume, since the layout id decides the
        // binding type.
        return (ActivityTtsVolumeBinding) ViewDataBinding.bind(component, view, R.layout.activity_tts_volume);
    }
}
