/*
 * View-binding wrapper for view_empty, whose root is a LinearLayout, returned both under its own
 * type and as a plain View.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zm.cj.R;

public final class ViewEmptyBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    public ViewEmptyBinding(@NonNull LinearLayout rootView) {
        this.rootLayout = rootView;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached but with the parent supplying layout params, then added by hand;
        // attachToParent true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.view_empty, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ViewEmptyBinding bind(@NonNull View rootView) {
        // The NonNull annotation does not stop a null at runtime, hence the explicit check.
        if (rootView == null) throw new NullPointerException("rootView");
        // Throws ClassCastException if the root is not a LinearLayout.
        return new ViewEmptyBinding((LinearLayout) rootView);
    }
}
