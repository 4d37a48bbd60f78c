/*
 * Exposes a bindable GpsViewModel slot for the activity_gps layout, with no view references of its
 * own, and static inflate and bind factories. The one-argument and three-argument inflate methods
 * and the one-argument bind add DataBindingUtil.getDefaultComponent(), then delegate to the
 * overloads that call into ViewDataBinding.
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
import com.zm.cj.ui.gps.GpsViewModel;

public abstract class GpsBinding extends ViewDataBinding {
  /**
   * Read back unchanged by getViewModel. It is null until assigned, since the abstract
   * setViewModel leaves storing it to a subclass.
   */
  @Bindable
  public GpsViewModel mViewModel;

  public GpsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable GpsViewModel viewModel);

  @Nullable
  public GpsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static GpsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GpsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GpsBinding>inflateInternal(inflater, R.layout.activity_gps, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GpsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and no attachment, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<GpsBinding>inflateInternal(inflater, R.layout.activity_gps, null, false, component);
  }

  public static GpsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GpsBinding bind(@NonNull View view, @Nullable Object component) {
    return (GpsBinding)bind(component, view, R.layout.activity_gps);
  }
}
