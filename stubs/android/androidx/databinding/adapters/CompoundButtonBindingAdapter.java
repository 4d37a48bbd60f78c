// Stand-in for the androidx data-binding runtime, written from the app's callers.
package androidx.databinding.adapters;

import android.widget.CompoundButton;

/** The android:checked binding of CompoundButton. */
public class CompoundButtonBindingAdapter {

    /** Sets the state only when it differs, so a checked-change listener is not called for nothing. */
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }
}
