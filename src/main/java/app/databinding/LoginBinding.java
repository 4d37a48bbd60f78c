/*
 * Abstract data-binding base for the login screen. It keeps the bindable LoginViewModel and final
 * references to the screen's buttons, text views, input fields, check box, logo, dividers and
 * layouts, each set once from the subclass constructor. The static inflate and bind factories pass
 * R.layout.activity_login to ViewDataBinding, use the default component when none is given, and
 * cast the result to this type. setViewModel is abstract, so the concrete binding decides how a
 * new view model is stored and whether it triggers a rebind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zm.cj.R;
import com.zm.cj.ui.login.LoginViewModel;

public abstract class LoginBinding extends ViewDataBinding {

    // region Variables
    @androidx.databinding.Bindable
    public LoginViewModel viewModel;
    // endregion

    // region Views
    @NonNull
    public final Button primaryButton;
    @NonNull
    public final Button secondaryButton;
    @NonNull
    public final AppCompatTextView headerText;
    @NonNull
    public final CheckBox rememberCheckBox;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final EditText usernameInput;
    @NonNull
    public final AppCompatEditText passwordInput;
    @NonNull
    public final EditText emailInput;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final View divider1;
    @NonNull
    public final View divider2;
    @NonNull
    public final View divider3;
    @NonNull
    public final LinearLayout socialLayout;
    @NonNull
    public final Button tertiaryButton;
    @NonNull
    public final TextView helpText;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final AppCompatTextView versionText;
    // endregion

    // region Construction
    public LoginBinding(Object bindingComponent, View root, int localFieldCount, Button primaryButton, Button secondaryButton, AppCompatTextView headerText, CheckBox rememberCheckBox, ConstraintLayout contentLayout, EditText usernameInput, AppCompatEditText passwordInput, EditText emailInput, ImageView logoImage, View divider1, View divider2, View divider3, LinearLayout socialLayout, Button tertiaryButton, TextView helpText, TextView footerText, AppCompatTextView versionText) {
        // Each view parameter is stored in its same-named field, so a subclass must pass the views
        // in exactly this order; swapping two views of the same type would compile but bind the
        // wrong widgets.
        super(bindingComponent, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.headerText = headerText;
        this.rememberCheckBox = rememberCheckBox;
        this.contentLayout = contentLayout;
        this.usernameInput = usernameInput;
        this.passwordInput = passwordInput;
        this.emailInput = emailInput;
        this.logoImage = logoImage;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.socialLayout = socialLayout;
        this.tertiaryButton = tertiaryButton;
        this.helpText = helpText;
        this.footerText = footerText;
        this.versionText = versionText;
    }

    @NonNull
    public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the overload with a component and no parent, so the inflated root stays
        // detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoginBinding inflate(@NonNull LayoutInflater inflater,
                                       @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and forwards the parent and attach flag unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the binding class registered for the layout extends this type;
        // otherwise it throws ClassCastException.
        return (LoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false means the root gets no layout params from a parent
        // and is not attached to one.
        return (LoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }

    public static LoginBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets ViewDataBinding choose which binding class to create for the given
        // view.
        return (LoginBinding)bind(component, view, R.layout.activity_login);
    }
    // endregion

    // region Getters
    @Nullable
    public LoginViewModel getViewModel() {
        // Returns the last value given to setViewModel, or null if none has been set.
        return this.viewModel;
    }
    // endregion

    // region Setters
    public abstract void setViewModel(@Nullable LoginViewModel viewModel);
    // endregion
}
