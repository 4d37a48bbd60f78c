/*
 * Abstract binding for the menu screen layout, holding a particle view, a recycler view and a
 * bindable menu view model. The subclass setter stores the model and the getter reads it back.
 * Static inflate overloads create the layout through inflateInternal, and bind attaches to a view
 * that already exists. The overloads without a component argument pass DataBindingUtil's default
 * component to the full versions.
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
import com.zm.cj.ui.menu.MenuViewModel;
import com.zm.cj.widget.ParticleView;

public abstract class MenuActivityBinding extends ViewDataBinding {
  @NonNull
  public final ParticleView particleView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Null until setMenuViewModel runs, since nothing else assigns it.
   */
  @Bindable
  public MenuViewModel menuViewModel;

  public MenuActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ParticleView particleView, RecyclerView recyclerView) {
    // The particle and recycler views come from the subclass, which finds them in the inflated
    // layout. Both are final once stored here.
    super(_bindingComponent, _root, _localFieldCount);
    this.particleView = particleView;
    this.recyclerView = recyclerView;
  }

  /**
   * Implementations keep the model in menuViewModel and schedule a rebind; null clears it.
   */
  public abstract void setMenuViewModel(@Nullable MenuViewModel menuViewModel);

  @Nullable
  public MenuViewModel getMenuViewModel() {
    return menuViewModel;
  }

  @NonNull
  public static MenuActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller must place the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MenuActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MenuActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated menu is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_menu, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MenuActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_menu, null, false, component);
  }

  public static MenuActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenuActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binder's result for this layout id to this type.
    return (MenuActivityBinding)ViewDataBinding.bind(component, view, R.layout.activity_menu);
  }
}
