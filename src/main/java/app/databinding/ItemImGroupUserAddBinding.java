/*
 * View binding for a row layout whose root is a LinearLayoutCompat, with no data variables. The
 * root view serves as both rootLayout and container, so both fields point at the same object.
 * inflate always inflates without attaching and then adds the root to the parent itself when
 * asked, before wrapping it with bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.zm.cj.R;

public final class ItemImGroupUserAddBinding implements ViewBinding {

    // region Views
    @NonNull
    public final LinearLayoutCompat rootLayout;

    @NonNull
    public final LinearLayoutCompat container;
    // endregion

    // region Construction
    public ItemImGroupUserAddBinding(@NonNull LinearLayoutCompat rootLayout, @NonNull LinearLayoutCompat container) {
        this.rootLayout = rootLayout;
        this.container = container;
    }

    @NonNull
    public static ItemImGroupUserAddBinding bind(@NonNull View rootView) {
        // region Checks
        if (rootView == null) {
            // Fails at once with a NullPointerException naming the argument instead of building a
            // binding whose fields are null.
            throw new NullPointerException("rootView");
        }
        // endregion

        LinearLayoutCompat container = (LinearLayoutCompat) rootView;

        // The cast throws ClassCastException if the layout root is not a LinearLayoutCompat.
        return new ItemImGroupUserAddBinding((LinearLayoutCompat) rootView, container);
    }

    @NonNull
    public static ItemImGroupUserAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemImGroupUserAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false still applies the parent's layout params; attaching
        // is left to the addView call below.
        View root = inflater.inflate(R.layout.item_layout_im_group_user_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    // endregion

    // region Getters
    @NonNull
    public LinearLayoutCompat getRootLayout() {
        return rootLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the same object as getRootLayout, typed as a plain View for the ViewBinding
        // interface.
        return rootLayout;
    }
    // endregion
}
