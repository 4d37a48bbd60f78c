/*
 * Declares the binding for R.layout.activity_guide, exposing its root and content layouts, the
 * guideList RecyclerView, two ParticleEffectView instances and a guideViewModel variable. The
 * constructor stores the views once; the abstract setGuideViewModel leaves handling of a new model
 * to the concrete binding. Static inflate and bind methods create the binding from the layout or
 * from an existing view tree, defaulting the component through
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zm.cj.R;
import com.zm.cj.ui.guide.GuideViewModel;
import com.zm.cj.widget.ParticleEffectView;

public abstract class ActivityGuideBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final RecyclerView guideList;

  @NonNull
  public final ParticleEffectView leftParticles;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ParticleEffectView rightParticles;

  @Bindable
  public GuideViewModel guideViewModel;

  /**
   * rootLayout comes first among the view arguments here, unlike its position among the fields; a
   * subclass must pass views in this parameter order.
   */
  public ActivityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, LinearLayoutCompat contentLayout, RecyclerView guideList,
      ParticleEffectView leftParticles, ParticleEffectView rightParticles) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.guideList = guideList;
    this.leftParticles = leftParticles;
    this.rightParticles = rightParticles;
  }

  public abstract void setGuideViewModel(@Nullable GuideViewModel guideViewModel);

  @Nullable
  public GuideViewModel getGuideViewModel() {
    return guideViewModel;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root; false uses root only for layout parameters, and
    // a null root gives no parent at all.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_guide, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_guide, null, false, component);
  }

  public static ActivityGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a tree inflated from activity_guide.
    return (ActivityGuideBinding)ViewDataBinding.bind(component, view, R.layout.activity_guide);
  }
}
