/*
 * Binding for the splash layout that only captures a progress bar and a text view and binds no
 * expressions. mapBindings fills a three-slot array. Slot 0 is kept as the root container, and
 * slots 1 and 2 are found through the id table and passed to the base class. setViewModel only
 * stores the view model. executeBindings clears the dirty bits without writing to any view, so the
 * bits only drive hasPendingBindings.
 */
package app.databinding;

import com.zm.cj.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zm.cj.R;
import com.zm.cj.ui.splash.SplashViewModel;

public class SplashBindingImpl extends SplashActivityBinding {

    // region Includes
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray viewIds  = new SparseIntArray();

    @NonNull
    public final ConstraintLayout constraintLayout;

    public long dirtyFlags = -1L;

    // endregion

    // Views with ids, mapped to their index in the bindings array
    static {
        // The constructor casts slot 1 to AppCompatTextView and slot 2 to ProgressBar, so the
        // views with these ids must have those types.
        viewIds.put(R.id.tv_download_show, 1);
        viewIds.put(R.id.pb_download, 2);
    }

    // region Construction
    public SplashBindingImpl(@Nullable DataBindingComponent bindingComponent,
                             @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));
    }

    public SplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives the progress bar first and the text view second, the reverse of
        // their slot order.
        super(bindingComponent, root, 0, (ProgressBar)bindings[2], (AppCompatTextView)bindings[1]);
        this.constraintLayout = (ConstraintLayout)bindings[0];
        this.constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    // endregion

    // region Bindings
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resetting the bits is the whole pass, so hasPendingBindings reports false until
            // invalidateAll runs again.
            this.dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks the binding as pending; 2 is the value used here.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = false;
        // Only the vm id is handled; any other id returns false so the caller knows it was not
        // set.
        if (BR.vm == variableId) {
            setViewModel((SplashViewModel)value);
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SplashViewModel viewModel) {
        this.viewModel = viewModel;
    }
    // endregion
}
