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

import g.o0_2;
import g.q0_2;

/**
 * Binding for activity_message_detail; each final field is a view from that layout.
 */
public abstract class MessageDetailBinding extends ViewDataBinding {
  @o0_2
  public final ImageView imageView;

  @o0_2
  public final View overlayView;

  @o0_2
  public final TextView messageText;

  @o0_2
  public final ConstraintLayout rootLayout;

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

  @o0_2
  public static MessageDetailBinding inflate(@o0_2 LayoutInflater inflater) {
    // Uses the default component, with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @o0_2
  public static MessageDetailBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @o0_2
  @Deprecated
  public static MessageDetailBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup root, boolean attachToRoot, @q0_2 Object component) {
    // Every inflate overload ends up here with the same layout id.
    return inflateInternal(inflater, R.layout.activity_message_detail, root, attachToRoot, component);
  }

  @o0_2
  @Deprecated
  public static MessageDetailBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 Object component) {
    return inflateInternal(inflater, R.layout.activity_message_detail, null, false, component);
  }

  public static MessageDetailBinding bind(@o0_2 View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageDetailBinding bind(@o0_2 View view, @q0_2 Object component) {
    // Binds a view already inflated from activity_message_detail.
    return (MessageDetailBinding)bind(component, view, R.layout.activity_message_detail);
  }

  @q0_2
  public MessageDetailViewModel getViewModel() {
    return viewModel;
  }

  /**
   * A subclass implements this to push the model's values into the views.
   */
  public abstract void setViewModel(@q0_2 MessageDetailViewModel viewModel);
}
