/*
 * Gives typed access to the start and record buttons, the root layout and the ParticleEffectView
 * of the map layout, together with a nullable MapViewModel. Static inflate overloads create the
 * layout, and bind overloads wrap an existing view. The overloads without a component forward with
 * DataBindingUtil's default component. An implementing subclass defines setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zm.cj.R;
import com.zm.cj.ui.map.MapViewModel;
import com.zm.cj.widget.ParticleEffectView;

public abstract class ActivityMapBinding extends ViewDataBinding {
  @NonNull
  public final Button startButton;

  @NonNull
  public final Button recordButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ParticleEffectView particleEffect;

  /**
   * getViewModel only returns this field; go through setViewModel so a rebind can be requested,
   * which a direct write does not do.
   */
  @Bindable
  public MapViewModel mViewModel;

  /**
   * _localFieldCount is forwarded so ViewDataBinding can size its table of observed fields for the
   * subclass.
   */
  public ActivityMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button startButton, Button recordButton, ConstraintLayout rootLayout,
      ParticleEffectView particleEffect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startButton = startButton;
    this.recordButton = recordButton;
    this.rootLayout = rootLayout;
    this.particleEffect = particleEffect;
  }

  public abstract void setViewModel(@Nullable MapViewModel viewModel);

  @Nullable
  public MapViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToRoot false, using the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityMapBinding>inflateInternal(inflater, R.layout.activity_map, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityMapBinding>inflateInternal(inflater, R.layout.activity_map, null, false, bindingComponent);
  }

  public static ActivityMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMapBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must come from activity_map; the cast fails for any binding of another type.
    return (ActivityMapBinding)bind(bindingComponent, view, R.layout.activity_map);
  }
}
