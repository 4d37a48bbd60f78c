/*
 * Declares the bound views and view model property of the activity_verify layout: a back button, a
 * divider, two editable fields, a title and a root container. It also provides the static
 * factories to inflate or bind that layout. Overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads. Those overloads call
 * inflateInternal or the inherited bind with the activity_verify resource. A subclass supplies the
 * views through the constructor and implements setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zm.cj.R;
import com.zm.cj.ui.menu.user.verify.VerifyViewModel;

public abstract class ActivityVerifyBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView backButton;
    @NonNull
    public final View divider;
    @NonNull
    public final AppCompatEditText editFieldOne;
    @NonNull
    public final AppCompatEditText editFieldTwo;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final ConstraintLayout viewRoot;
    /**
     * Returned by getViewModel; it is never assigned in this class, so it stays null unless a
     * subclass setter stores a value.
     */
    @Bindable
    public VerifyViewModel mViewModel;
    public ActivityVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView backButton, View divider, AppCompatEditText editFieldOne,
        AppCompatEditText editFieldTwo, AppCompatTextView titleText, ConstraintLayout viewRoot) {
        // The local field count passed here sizes the base class's array of observable slots for
        // this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.divider = divider;
        this.editFieldOne = editFieldOne;
        this.editFieldTwo = editFieldTwo;
        this.titleText = titleText;
        this.viewRoot = viewRoot;
    }
    /**
     * Left abstract so the implementing class can mark its dirty flags and schedule a rebind when
     * the model changes.
     */
    public abstract void setViewModel(@Nullable VerifyViewModel viewModel);
    @Nullable
    public VerifyViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component; the inflated root is not attached to any parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false returns the new root without adding it anywhere.
        return ViewDataBinding.<ActivityVerifyBinding>inflateInternal(inflater, R.layout.activity_verify, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is non-null and attachToRoot is true, the layout is added to root during
        // inflation.
        return ViewDataBinding.<ActivityVerifyBinding>inflateInternal(inflater, R.layout.activity_verify, root, attachToRoot, component);
    }

    public static ActivityVerifyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVerifyBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for the view under the activity_verify layout id and casts the
        // result to this type.
        return (ActivityVerifyBinding)bind(component, view, R.layout.activity_verify);
    }
}
