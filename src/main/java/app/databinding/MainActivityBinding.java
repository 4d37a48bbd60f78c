/*
 * Declares the binding type for the activity_main layout. It exposes twenty-four views as final
 * fields: buttons, containers, dividers, five RecyclerViews and six ParticleEffectView instances.
 * It declares no bindable variable, so it only gives typed access to those views. The constructor
 * stores each view passed in. The static inflate and bind overloads create or wrap the layout
 * through ViewDataBinding, using the default component unless one is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zm.cj.widget.ParticleEffectView;

public abstract class MainActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final LinearLayoutCompat bottomContainer;

  @NonNull
  public final LinearLayoutCompat contentContainer;

  @NonNull
  public final LinearLayout extraContainer;

  @NonNull
  public final LinearLayoutCompat footerContainer;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final LinearLayoutCompat headerContainer;

  @NonNull
  public final RecyclerView list1;

  @NonNull
  public final RecyclerView list2;

  @NonNull
  public final RecyclerView list3;

  @NonNull
  public final RecyclerView list4;

  @NonNull
  public final RecyclerView list5;

  @NonNull
  public final Button mainButton;

  @NonNull
  public final ParticleEffectView particleView1;

  @NonNull
  public final ParticleEffectView particleView2;

  @NonNull
  public final ParticleEffectView particleView3;

  @NonNull
  public final ParticleEffectView particleView4;

  @NonNull
  public final ParticleEffectView particleView5;

  @NonNull
  public final ParticleEffectView particleView6;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayoutCompat sideContainer;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final View thirdDivider;

  @NonNull
  public final View topDivider;

  /**
   * The parameter order differs from the field order: the buttons and dividers come first, and
   * particleView6 comes last, after list5. Many parameters share a type, so a caller that swaps
   * two of them still compiles but wires the wrong view. Views must be passed in exactly this
   * order.
   */
  public MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button mainButton, View firstDivider, AppCompatButton actionButton, View secondDivider,
      View thirdDivider, View topDivider, LinearLayoutCompat bottomContainer,
      LinearLayoutCompat contentContainer, LinearLayoutCompat footerContainer,
      LinearLayoutCompat headerContainer, LinearLayoutCompat sideContainer,
      LinearLayout extraContainer, ConstraintLayout rootLayout, ParticleEffectView particleView1,
      ParticleEffectView particleView2, ParticleEffectView particleView3,
      ParticleEffectView particleView4, ParticleEffectView particleView5, RecyclerView list1,
      RecyclerView list2, RecyclerView list3, RecyclerView list4, RecyclerView list5,
      ParticleEffectView particleView6) {
    // The local field count is forwarded unchanged; this class registers no observables of its
    // own.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.bottomContainer = bottomContainer;
    this.contentContainer = contentContainer;
    this.extraContainer = extraContainer;
    this.footerContainer = footerContainer;
    this.firstDivider = firstDivider;
    this.headerContainer = headerContainer;
    this.list1 = list1;
    this.list2 = list2;
    this.list3 = list3;
    this.list4 = list4;
    this.list5 = list5;
    this.mainButton = mainButton;
    // particleView1 to particleView5 come from consecutive parameters, but particleView6 comes
    // from the final parameter.
    this.particleView1 = particleView1;
    this.particleView2 = particleView2;
    this.particleView3 = particleView3;
    this.particleView4 = particleView4;
    this.particleView5 = particleView5;
    this.particleView6 = particleView6;
    this.rootLayout = rootLayout;
    this.sideContainer = sideContainer;
    this.secondDivider = secondDivider;
    this.thirdDivider = thirdDivider;
    this.topDivider = topDivider;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout id is written in full because this file does not import the R class.
    return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, com.zm.cj.R.layout.activity_main, null, false, component);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and keeps the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, com.zm.cj.R.layout.activity_main, root, attachToRoot, component);
  }

  public static MainActivityBinding bind(@NonNull View view) {
    // Wraps an existing view that must come from activity_main, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_main.
    return (MainActivityBinding)bind(component, view, com.zm.cj.R.layout.activity_main);
  }
}
