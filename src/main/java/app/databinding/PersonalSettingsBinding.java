/*
 * Binding base for the activity_personal_settings layout, holding typed references to a
 * ParticleView and a RecyclerView plus a bindable view model. Static bind and inflate overloads
 * all call ViewDataBinding's bind or inflateInternal with that one layout ID and cast the result
 * to this type. Overloads that take no component use DataBindingUtil's default one. A concrete
 * subclass supplies setViewModel and decides which views react to the model.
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
import com.zm.cj.ui.settings.personal.PersonalViewModel;
import com.zm.cj.widget.ParticleView;

public abstract class PersonalSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ParticleView particleView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * getViewModel returns this field directly; it is null until a view model is assigned.
   */
  @Bindable
  public PersonalViewModel viewModel;

  /**
   * The two views are stored as given; _localFieldCount passes to the base class unchanged.
   */
  public PersonalSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ParticleView particleView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.particleView = particleView;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable PersonalViewModel viewModel);

  @Nullable
  public PersonalViewModel getViewModel() {
    return viewModel;
  }

  public static PersonalSettingsBinding bind(@NonNull View view) {
    // Equivalent to the two-argument form with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (PersonalSettingsBinding)bind(component, view, R.layout.activity_personal_settings);
  }

  @NonNull
  public static PersonalSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component; root and attachToRoot are
    // passed on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PersonalSettingsBinding)inflateInternal(inflater, R.layout.activity_personal_settings, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PersonalSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the inflated root gets no layout params from
    // a parent.
    return (PersonalSettingsBinding)inflateInternal(inflater, R.layout.activity_personal_settings, null, false, component);
  }
}
