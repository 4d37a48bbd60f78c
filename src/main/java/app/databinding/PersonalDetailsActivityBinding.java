/*
 * Binds the personal-details screen, made of a ParticleView and a RecyclerView, to a
 * PersonalDetailsViewModel. The constructor stores the two views already located by the caller.
 * The static bind and inflate factories all end in ViewDataBinding.bind or inflateInternal with
 * activity_personal_details and cast the result. The factories without a component argument pass
 * DataBindingUtil's default component. viewModel is readable through getViewModel, while
 * setViewModel is abstract, leaving dirty marking and rebind requests to the subclass.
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
import com.zm.cj.ui.settings.personal.details.PersonalDetailsViewModel;
import com.zm.cj.widget.ParticleView;

public abstract class PersonalDetailsActivityBinding extends ViewDataBinding {
    @NonNull
    public final ParticleView particleView;
    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    public PersonalDetailsViewModel viewModel;

    /**
     * i is forwarded as the count of observed local fields; particleView and recyclerView are
     * stored unchanged.
     */
    public PersonalDetailsActivityBinding(Object obj, View view, int i, ParticleView particleView, RecyclerView recyclerView) {
        super(obj, view, i);
        this.particleView = particleView;
        this.recyclerView = recyclerView;
    }

    public static PersonalDetailsActivityBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PersonalDetailsActivityBinding bindWithComponent(@NonNull View view, @Nullable Object obj) {
        // A ClassCastException results if the binding created for this layout does not extend this
        // class.
        return (PersonalDetailsActivityBinding) ViewDataBinding.bind(obj, view, R.layout.activity_personal_details);
    }

    @NonNull
    public static PersonalDetailsActivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PersonalDetailsActivityBinding inflateWithParent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // z chooses between attaching the root to viewGroup and only borrowing its layout params.
        return inflateWithParentAndComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PersonalDetailsActivityBinding inflateWithParentAndComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (PersonalDetailsActivityBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_personal_details, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static PersonalDetailsActivityBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // With no parent and attach set to false, the root comes back detached, without layout
        // params from any container.
        return (PersonalDetailsActivityBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_personal_details, null, false, obj);
    }

    @Nullable
    public PersonalDetailsViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable PersonalDetailsViewModel viewModel);
}
