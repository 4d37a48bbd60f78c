package compat;

import android.view.MotionEvent;

/**
 * MotionEvent helpers for the gesture detectors.
 */
public final class MotionEventUtils {

    private MotionEventUtils() {
    }

    /**
     * The index of the pointer that a POINTER_DOWN or POINTER_UP action refers to.
     */
    public static int getPointerIndex(int action) {
        return (action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
    }
}
