/*
 * Declares the binding for the activity_cabin layout. Static inflate and bind factories turn a
 * LayoutInflater or an already inflated view into an instance. The instance exposes the particle
 * view, the recycler view and a bindable CabinViewModel. A subclass supplies setViewModel, and
 * getViewModel returns whatever that subclass stored in mViewModel.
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
import com.zm.cj.ui.cabin.CabinViewModel;
import com.zm.cj.widget.ParticleView;

public abstract class ActivityCabinBinding extends ViewDataBinding {
  @NonNull
  public static ActivityCabinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, using the default component registered through
    // DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCabinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_cabin and builds its binding; the cast holds only
    // while that layout maps to a subclass of this type.
    return (ActivityCabinBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_cabin, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCabinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCabinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation with no parent and attachToRoot false, so the caller must add the returned
    // root view to a hierarchy itself.
    return (ActivityCabinBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_cabin, null, false, component);
  }

  public static ActivityCabinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCabinBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to a view already inflated from activity_cabin instead of inflating a new tree.
    return (ActivityCabinBinding)bind(component, view, R.layout.activity_cabin);
  }

  @NonNull
  public final ParticleView particleView;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  public CabinViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; it goes to
   * ViewDataBinding before the two views are stored.
   */
  public ActivityCabinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ParticleView ParticleView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.particleView = ParticleView;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable CabinViewModel viewModel);

  @Nullable
  public CabinViewModel getViewModel() {
    return mViewModel;
  }
}
