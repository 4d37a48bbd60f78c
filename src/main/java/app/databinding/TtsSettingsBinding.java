/*
 * Declares the binding type for the TTS settings screen. It keeps a ParticleView and a
 * RecyclerView as final fields, plus a bindable TtsSettingsViewModel that getViewModel returns and
 * the abstract setViewModel writes. The inflate overloads create activity_tts_settings through
 * inflateInternal, and the bind overloads wrap a view already inflated from it. DataBindingUtil's
 * default component fills in when none is passed.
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
import com.zm.cj.ui.settings.tts.TtsSettingsViewModel;
import com.zm.cj.widget.ParticleView;

public abstract class TtsSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ParticleView particleView;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  public TtsSettingsViewModel viewModel;

  public TtsSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ParticleView particleView, RecyclerView recyclerView) {
    // The views are resolved before this call and only stored here. The local field count goes
    // unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.particleView = particleView;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable TtsSettingsViewModel viewModel);

  @Nullable
  public TtsSettingsViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static TtsSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TtsSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller receives a detached hierarchy and must add it to a
    // container itself.
    return ViewDataBinding.<TtsSettingsBinding>inflateInternal(inflater, R.layout.activity_tts_settings, null, false, component);
  }

  @NonNull
  public static TtsSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TtsSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view is added to root at once. When it is false, root only
    // supplies layout params.
    return ViewDataBinding.<TtsSettingsBinding>inflateInternal(inflater, R.layout.activity_tts_settings, root, attachToRoot, component);
  }

  public static TtsSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TtsSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view from activity_tts_settings.
    return (TtsSettingsBinding)bind(component, view, R.layout.activity_tts_settings);
  }
}
