/*
 * Holds the single ParticleEffectView of the activity_game layout and a bindable GameViewModel.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and both
 * bind overloads use the base bind with it. The short forms pass
 * DataBindingUtil.getDefaultComponent(). setViewModel is abstract, leaving the view model's
 * handling to a subclass.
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

import com.zm.cj.R;
import com.zm.cj.ui.game.GameViewModel;
import com.zm.cj.widget.ParticleEffectView;

public abstract class GameBinding extends ViewDataBinding {

    @NonNull
    public final ParticleEffectView particleEffectView;

    /**
     * getViewModel returns this field directly. This class never writes it, so it is null until a
     * subclass does.
     */
    @Bindable
    public GameViewModel mViewModel;

    public GameBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ParticleEffectView particleEffectView) {
        // The local field count is handed to ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.particleEffectView = particleEffectView;
    }

    public abstract void setViewModel(@Nullable GameViewModel viewModel);

    @Nullable
    public GameViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static GameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (GameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_game, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static GameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // No parent is given, so the root view is neither attached nor given layout params by a
        // container.
        return (GameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_game, null, false, bindingComponent);
    }

    public static GameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GameBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (GameBinding)bind(bindingComponent, view, R.layout.activity_game);
    }
}
