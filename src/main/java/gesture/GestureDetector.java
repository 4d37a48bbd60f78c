/*
 * Contract for touch detectors that emit drag, fling and scale callbacks.
 */
package gesture;

import android.view.MotionEvent;

public interface GestureDetector {

    boolean onTouchEvent(MotionEvent ev);

    boolean isScaling();

    boolean isDragging();

    void setListener(GestureListener listener);


}
