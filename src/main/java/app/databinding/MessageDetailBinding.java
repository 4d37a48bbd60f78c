/*
 * Exposes the views of activity_message_detail as final fields, which use plain platform ImageView
 * and TextView types here, together with a bindable MessageDetailViewModel. The static inflate
 * overloads all pass the activity_message_detail id to inflateInternal. When the caller gives no
 * parent, the layout is inflated with a null root and left unattached, and a missing component is
 * replaced by DataBindingUtil.getDefaultComponent(). bind instead attaches the binding to a view
 * inflated earlier. A subclass implements setViewModel; getViewModel returns the stored field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zm.cj.R;
import com.zm.cj.ui.message.common.detail.MessageDetailViewModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class MessageDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View overlayView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Begins as null and is read back unchanged by getViewModel.
   */
  @Bindable
  public MessageDetailViewModel viewModel;

  public MessageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, View overlayView, TextView messageText, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.overlayView = overlayView;
    this.messageText = messageText;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static MessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the layout becomes a child of root; otherwise root only shapes its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_message_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_message_detail, null, false, component);
  }

  public static MessageDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast assumes the view was inflated from activity_message_detail.
    return (MessageDetailBinding)bind(component, view, R.layout.activity_message_detail);
  }

  @Nullable
  public MessageDetailViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable MessageDetailViewModel viewModel);
}
