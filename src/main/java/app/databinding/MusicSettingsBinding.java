/*
 * Abstract binding for the activity_music_settings layout. It exposes a ParticleView and a
 * settings RecyclerView along with a bindable MusicViewModel. The static inflate and bind methods
 * resolve this layout through the data binding library, defaulting the binding component when none
 * is given. A subclass must provide setViewModel.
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
import com.zm.cj.ui.settings.music.MusicViewModel;
import com.zm.cj.widget.ParticleView;

public abstract class MusicSettingsBinding extends ViewDataBinding {
    public MusicSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ParticleView particleView
        , RecyclerView settingsList
    ) {
        // Passes the observable slot count through to the base class unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.particleView = particleView;
        this.settingsList = settingsList;
    }
    /**
     * Left abstract; getViewModel returns the field as it stands, null until something sets it.
     */
    public abstract void setViewModel(@Nullable MusicViewModel viewModel);
    @Nullable
    public MusicViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static MusicSettingsBinding inflate(@NonNull final LayoutInflater inflater) {
        // Uses the default component and inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MusicSettingsBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object bindingComponent) {
        // A detached inflate: no parent and attachToRoot false.
        return ((MusicSettingsBinding) inflateInternal(inflater, R.layout.activity_music_settings, null, false, bindingComponent));
    }

    @NonNull
    public static MusicSettingsBinding inflate(@NonNull final LayoutInflater inflater,
                                              @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Adds only the default component and leaves the parent and attach flag as given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MusicSettingsBinding inflate(@NonNull final LayoutInflater inflater,
                                              @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object bindingComponent) {
        // Adds the inflated view to root only when attachToRoot is true.
        return (MusicSettingsBinding) inflateInternal(inflater, R.layout.activity_music_settings, root, attachToRoot, bindingComponent);
    }
    public static MusicSettingsBinding bind(@NonNull final View view) {
        // For a view already inflated elsewhere, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MusicSettingsBinding bind(@NonNull final View view, @Nullable final Object bindingComponent) {
        // The view must come from activity_music_settings for the cast to succeed.
        return (MusicSettingsBinding)bind(bindingComponent, view, R.layout.activity_music_settings);
    }

    /**
     * Writing this field directly does not go through setViewModel.
     */
    @Bindable
    public MusicViewModel viewModel;
    @NonNull
    public final ParticleView particleView;
    @NonNull
    public final RecyclerView settingsList;
}
