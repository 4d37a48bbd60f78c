// Stand-in for the androidx data-binding runtime, written from the app's callers.
package androidx.viewbinding;

import android.view.View;

/** A class holding the views of one inflated layout. */
public interface ViewBinding {

    View getRoot();
}
