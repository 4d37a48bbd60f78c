/*
 * Extends the single-pointer detector to follow one chosen finger during multi-touch. Each event
 * first updates the active pointer id, then the base drag and fling logic runs with coordinates
 * read from that pointer's index through the overridden getX/getY. When the active finger lifts
 * while another stays down, tracking passes to the other finger and lastX/lastY move to its
 * position so the next drag delta does not jump.
 */
package gesture;

import android.annotation.TargetApi;
import android.content.Context;
import android.view.MotionEvent;

import compat.MotionEventUtils;

@TargetApi(5)
public class MultiPointerGestureDetector extends BaseGestureDetector {

    public static final int INVALID_POINTER_ID = -1;

    public int activePointerId = INVALID_POINTER_ID;
    public int activePointerIndex = 0;

    public MultiPointerGestureDetector(Context context) {
        super(context);
    }

    @Override
    public float getX(MotionEvent e) {
        // If the stored index is not valid for this event, reading falls back to the event's first
        // pointer.
        try {
            return e.getX(activePointerIndex);
        } catch (Exception e1) {
            return e.getX();
        }
    }

    @Override
    public float getY(MotionEvent e) {
        try {
            return e.getY(activePointerIndex);
        } catch (Exception e1) {
            return e.getY();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        final int action = ev.getAction();
        // Masking removes the pointer-index bits so ACTION_POINTER_UP is recognised for any
        // finger.
        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = ev.getPointerId(0);
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                activePointerId = INVALID_POINTER_ID;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                final int pointerIndex = MotionEventUtils.getPointerIndex(ev.getAction());
                final int pointerId = ev.getPointerId(pointerIndex);
                if (pointerId == activePointerId) {
                    // This was our active pointer going up. Choose a new
                    // active pointer and adjust accordingly.
                    final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    activePointerId = ev.getPointerId(newPointerIndex);
                    lastX = ev.getX(newPointerIndex);
                    lastY = ev.getY(newPointerIndex);
                }
                break;
        }
        // Runs on every event so the base class reads the right pointer. After up or cancel the id
        // is invalid, so pointer id 0 is looked up instead. If that id is absent, findPointerIndex
        // gives -1 and getX/getY fall back to the first pointer.
        activePointerIndex = ev.findPointerIndex(activePointerId != INVALID_POINTER_ID ? activePointerId : 0);
        return super.onTouchEvent(ev);
    }
}
