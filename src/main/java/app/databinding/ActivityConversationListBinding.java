/*
 * Typed access to the views of the activity_conversation_list layout and to the view model bound
 * into it. The constructor receives each view once and stores it in a final field, so those
 * references never change, and viewModel is the only mutable state. Every static inflate or bind
 * helper ends in a ViewDataBinding call that carries this layout's resource id. That call builds
 * the concrete subclass, which implements setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.zm.cj.R;
import com.zm.cj.ui.message.conversation.ConversationViewModel;

public abstract class ActivityConversationListBinding extends ViewDataBinding {
    @Bindable
    public ConversationViewModel viewModel;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final FragmentContainerView fragmentContainer;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView titleText;

    public ActivityConversationListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           ImageView coverImage, ConstraintLayout contentLayout,
                                           FragmentContainerView fragmentContainer, View divider, TextView titleText) {
        // _localFieldCount sizes the base class's table of observed fields, so it has to equal the
        // number of observables the concrete subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.contentLayout = contentLayout;
        this.fragmentContainer = fragmentContainer;
        this.divider = divider;
        this.titleText = titleText;
    }

    public abstract void setViewModel(@Nullable ConversationViewModel viewModel);

    @Nullable
    public ConversationViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ActivityConversationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityConversationListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityConversationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the root gets no layout params from a
        // parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_conversation_list, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ActivityConversationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_conversation_list, root, attachToRoot, component);
    }

    public static ActivityConversationListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityConversationListBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding class is built; the cast relies on that class being
        // this one.
        return (ActivityConversationListBinding) ViewDataBinding.bind(component, view, R.layout.activity_conversation_list);
    }
}
