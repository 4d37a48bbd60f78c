/*
 * Declares the binding for R.layout.activity_settings_group: avatar, divider, the muteSwitch
 * SwitchCompat, nameText and rootLayout, plus a settingsGroupViewModel variable. Views are fixed
 * at construction; the abstract setSettingsGroupViewModel leaves delivery of a new model to the
 * concrete binding. Static inflate and bind methods build the binding from the layout or an
 * existing tree, using DataBindingUtil.getDefaultComponent() when no component is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zm.cj.R;
import com.zm.cj.ui.group.detailGroup.settings.SettingsGroupViewModel;

public abstract class ActivitySettingsGroupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final View divider;

  @NonNull
  public final SwitchCompat muteSwitch;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @Bindable
  public SettingsGroupViewModel settingsGroupViewModel;

  /**
   * View arguments match the field order, with rootLayout last; the local field count is passed
   * straight to ViewDataBinding.
   */
  public ActivitySettingsGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView avatar, View divider, SwitchCompat muteSwitch,
      TextView nameText, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.divider = divider;
    this.muteSwitch = muteSwitch;
    this.nameText = nameText;
    this.rootLayout = rootLayout;
  }

  public abstract void setSettingsGroupViewModel(@Nullable SettingsGroupViewModel settingsGroupViewModel);

  @Nullable
  public SettingsGroupViewModel getSettingsGroupViewModel() {
    return settingsGroupViewModel;
  }

  @NonNull
  public static ActivitySettingsGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingsGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false leaves it unattached, with root used
    // only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_settings_group, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_settings_group, null, false, component);
  }

  public static ActivitySettingsGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a tree inflated from activity_settings_group.
    return (ActivitySettingsGroupBinding)ViewDataBinding.bind(component, view, R.layout.activity_settings_group);
  }
}
