/*
 * Holds the views of the activity_music_details layout, a ParticleView and a RecyclerView, plus a
 * bindable MusicDetailsViewModel. Each inflate overload reaches ViewDataBinding.inflateInternal
 * with that layout id, and each bind overload reaches the base bind with the same id. The short
 * overloads supply DataBindingUtil.getDefaultComponent(). setViewModel is abstract, so storing and
 * applying the view model belongs to a subclass.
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
import com.zm.cj.ui.settings.music.details.MusicDetailsViewModel;
import com.zm.cj.widget.ParticleView;

public abstract class MusicDetailsBinding extends ViewDataBinding {

    @NonNull
    public final ParticleView particleView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * getViewModel returns this field as is. This class never assigns it, so it is null until a
     * subclass does.
     */
    @Bindable
    public MusicDetailsViewModel mViewModel;

    public MusicDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ParticleView particleView, RecyclerView recyclerView) {
        // _localFieldCount goes to ViewDataBinding unchanged, and both views are kept as passed.
        super(_bindingComponent, _root, _localFieldCount);
        this.particleView = particleView;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable MusicDetailsViewModel viewModel);

    @Nullable
    public MusicDetailsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MusicDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MusicDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MusicDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The result is cast to this type, and attachToRoot controls whether it is added under
        // root.
        return (MusicDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_music_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static MusicDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // With a null parent, the root view gets no container layout params and is not attached.
        return (MusicDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_music_details, null, false, bindingComponent);
    }

    public static MusicDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MusicDetailsBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (MusicDetailsBinding)bind(bindingComponent, view, R.layout.activity_music_details);
    }
}
