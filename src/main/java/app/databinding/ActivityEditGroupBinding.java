/*
 * Binds the edit-group screen layout to an EditGroupViewModel. The static bind and inflate entry
 * points all end in ViewDataBinding.bind or inflateInternal with R.layout.activity_edit_group, and
 * the no-component overloads supply DataBindingUtil's default component. A concrete subclass
 * builds the object, passes in the four views and implements setViewModel; this class only holds
 * those views and the bindable model reference.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zm.cj.R;
import com.zm.cj.ui.group.editGroup.EditGroupViewModel;

public abstract class ActivityEditGroupBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView backButton;
    @NonNull
    public final View divider;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView titleText;
    /**
     * Holds the current model for the layout's expressions; it is read by getViewModel and written
     * by the subclass's setViewModel.
     */
    @Bindable
    public EditGroupViewModel viewModel;

    /**
     * Binds a view that is already inflated, using the default component; the layout behind the
     * view must be activity_edit_group, since the result is cast to this type.
     */
    public static ActivityEditGroupBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEditGroupBinding bindWithComponent(@NonNull View view, @Nullable Object obj) {
        return (ActivityEditGroupBinding) ViewDataBinding.bind(obj, view, R.layout.activity_edit_group);
    }

    @NonNull
    public static ActivityEditGroupBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates to the two-argument overload, which inflates with no parent and without
        // attaching.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEditGroupBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Here z is the attach-to-parent flag, passed unchanged to inflateInternal together with
        // the default component.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityEditGroupBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (ActivityEditGroupBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_edit_group, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static ActivityEditGroupBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // The parent is null and attach is false, so the returned root is detached and the caller
        // must add it to a hierarchy.
        return (ActivityEditGroupBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_edit_group, null, false, obj);
    }

    /**
     * The int i is passed to the ViewDataBinding constructor as the count of observable fields the
     * subclass tracks; the view arguments must come in the order back button, divider, title text,
     * root layout.
     */
    public ActivityEditGroupBinding(Object obj, View view, int i, AppCompatImageView appCompatImageView, View view2, AppCompatTextView appCompatTextView, ConstraintLayout constraintLayout) {
        super(obj, view, i);
        this.backButton = appCompatImageView;
        this.divider = view2;
        this.titleText = appCompatTextView;
        this.rootLayout = constraintLayout;
    }

    @Nullable
    public EditGroupViewModel getViewModel() {
        return this.viewModel;
    }

    /**
     * Implementations store the model and decide how and when the layout is refreshed from it.
     */
    public abstract void setViewModel(@Nullable EditGroupViewModel editGroupViewModel);
}
