/*
 * Wraps a CoordinatorLayout in a Runnable whose run() asks that layout to measure and lay out
 * again.
 */
package ui.statusbar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class LayoutRequester implements Runnable {
    public final CoordinatorLayout layout;

    public LayoutRequester(CoordinatorLayout layout) {
        this.layout = layout;
    }

    @Override
    public void run() {
        this.layout.requestLayout();
    }
}
