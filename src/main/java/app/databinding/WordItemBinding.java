/*
 * Abstract binding for a word item layout that exposes no view references, only a bindable input
 * menu slot. Subclasses fill the slot through setInputMenu, and the getter reads it back. Static
 * inflate overloads build the layout through inflateInternal, and bind wraps an inflated view.
 * Overloads without a component argument pass DataBindingUtil's default component.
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
import com.zm.cj.model.InputMenu;

public abstract class WordItemBinding extends ViewDataBinding {
  /**
   * Null until setInputMenu stores a value.
   */
  @Bindable
  public InputMenu inputMenu;

  public WordItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Only base state is built, because the layout has no named views to keep.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setInputMenu(@Nullable InputMenu inputMenu);

  @Nullable
  public InputMenu getInputMenu() {
    return inputMenu;
  }

  @NonNull
  public static WordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the caller must add the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated item is added to root at once.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_layout_word, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_layout_word, null, false, component);
  }

  public static WordItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WordItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binder's result for this layout id to this type.
    return (WordItemBinding)ViewDataBinding.bind(component, view, R.layout.item_layout_word);
  }
}
