/*
 * Pairs the ParticleView and list of the TTS speed layout with a nullable SpeedViewModel. Static
 * factories inflate activity_tts_speed or bind an existing view. Those without a component
 * argument use DataBindingUtil's default. The setViewModel logic lives in a subclass.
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
import com.zm.cj.ui.settings.tts.speed.SpeedViewModel;
import com.zm.cj.widget.ParticleView;

public abstract class ActivityTtsSpeedBinding extends ViewDataBinding {
  @NonNull
  public final ParticleView particleView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * getViewModel reads this field; set it via setViewModel so the subclass can mark its bindings
   * dirty.
   */
  @Bindable
  public SpeedViewModel mViewModel;

  /**
   * Just two views are exposed; both are already looked up when this runs.
   */
  public ActivityTtsSpeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ParticleView particleView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.particleView = particleView;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable SpeedViewModel viewModel);

  @Nullable
  public SpeedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTtsSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view with no parent and does not attach it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTtsSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTtsSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityTtsSpeedBinding>inflateInternal(inflater, R.layout.activity_tts_speed, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityTtsSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityTtsSpeedBinding>inflateInternal(inflater, R.layout.activity_tts_speed, null, false, bindingComponent);
  }

  public static ActivityTtsSpeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTtsSpeedBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on the view having been inflated from activity_tts_speed.
    return (ActivityTtsSpeedBinding)bind(bindingComponent, view, R.layout.activity_tts_speed);
  }
}
