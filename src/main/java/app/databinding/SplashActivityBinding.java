/*
 * Binds the splash layout, a ProgressBar and an AppCompatTextView, to a SplashViewModel. The
 * constructor stores the two views it receives. All static factories go through
 * ViewDataBinding.bind or inflateInternal with activity_splash and cast to this type; those
 * without a component argument use DataBindingUtil's default component. The viewModel field is
 * read by getViewModel and written through the abstract setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zm.cj.R;
import com.zm.cj.ui.splash.SplashViewModel;

public abstract class SplashActivityBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final AppCompatTextView textView;

    @Bindable
    public SplashViewModel viewModel;

    /**
     * i is the observed local field count handed to ViewDataBinding; the two views are stored as
     * given.
     */
    public SplashActivityBinding(Object obj, View view, int i, ProgressBar progressBar, AppCompatTextView textView) {
        super(obj, view, i);
        this.progressBar = progressBar;
        this.textView = textView;
    }

    public static SplashActivityBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SplashActivityBinding bindWithComponent(@NonNull View view, @Nullable Object obj) {
        // Throws ClassCastException when the binding created for activity_splash does not extend
        // this class.
        return (SplashActivityBinding) ViewDataBinding.bind(obj, view, R.layout.activity_splash);
    }

    @NonNull
    public static SplashActivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SplashActivityBinding inflateWithParent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // z chooses between adding the root to viewGroup and only taking layout params from it.
        return inflateWithParentAndComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SplashActivityBinding inflateWithParentAndComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (SplashActivityBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_splash, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static SplashActivityBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // With no parent and attach set to false, the caller receives a detached root to place
        // itself.
        return (SplashActivityBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_splash, null, false, obj);
    }

    @Nullable
    public SplashViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Abstract; writing viewModel directly bypasses this method and whatever it does to refresh
     * the views.
     */
    public abstract void setViewModel(@Nullable SplashViewModel splashViewModel);
}
