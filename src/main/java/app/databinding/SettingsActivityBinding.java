/*
 * Connects the activity_settings layout to a SettingsViewModel and exposes its ParticleView and
 * settings RecyclerView. The static inflate and bind entry points resolve DataBindingUtil's
 * default component when none is supplied and pass R.layout.activity_settings to ViewDataBinding.
 * That code constructs the concrete subclass with the two views. getViewModel reads the @Bindable
 * field, which a subclass fills through setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zm.cj.R;
import com.zm.cj.ui.settings.SettingsViewModel;
import com.zm.cj.widget.ParticleView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class SettingsActivityBinding extends ViewDataBinding {
  @NonNull
  public final ParticleView particleView;

  @NonNull
  public final RecyclerView settingsList;

  @Bindable
  public SettingsViewModel viewModel;

  /**
   * Only two views are exposed, and each is stored exactly as passed.
   */
  public SettingsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ParticleView particleView, RecyclerView settingsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.particleView = particleView;
    this.settingsList = settingsList;
  }

  @NonNull
  public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and attachToRoot false give a detached root that the caller attaches, for
    // example with setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends in inflateInternal with the activity_settings layout id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_settings, null, false, component);
  }

  public static SettingsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting is only valid when the view was inflated from activity_settings.
    return (SettingsActivityBinding)bind(component, view, R.layout.activity_settings);
  }

  @Nullable
  public SettingsViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Abstract, so the concrete binding decides how the model is stored and when the views refresh.
   */
  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);
}
