/*
 * Turns a single-pointer touch stream into drag and fling callbacks on a GestureListener. A press
 * starts a VelocityTracker and records the position. Moves report nothing until the pointer has
 * travelled at least the touch slop from that point, and after that each move reports its delta.
 * Release computes the velocity and reports a fling if it is fast enough. Both release and cancel
 * recycle the tracker. Subclasses override getX/getY to choose which pointer's coordinates feed
 * this logic.
 */
package gesture;

import android.content.Context;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

import logging.Logger;

public class BaseGestureDetector implements GestureDetector {

    public static final String TAG = "CupcakeGestureDetector";
    /**
     * Both thresholds come from ViewConfiguration already scaled for screen density, so they are
     * in pixels.
     */
    public final float minFlingVelocity;
    public final float touchSlop;
    /**
     * Exists only between ACTION_DOWN and ACTION_UP/CANCEL; it is null at all other times.
     */
    public VelocityTracker velocityTracker;
    public boolean isDragging;

    /**
     * The position of the last reported drag, not of the last event. Until dragging starts they
     * stay at the press point, so small moves add up: with a slop of 8 and three 3 px moves in x,
     * dx runs 3, 6, 9, and onDrag(9, 0) fires on the third.
     */
    public float lastX, lastY;

    /**
     * Hook for subclasses; this class reads the event's first pointer.
     */
    public float getX(MotionEvent e) {
        return e.getX();
    }

    public float getY(MotionEvent e) {
        return e.getY();
    }

    /**
     * Must be set before moves or a fast release arrive, because onDrag and onFling call it
     * without a null check.
     */
    public GestureListener listener;


    public BaseGestureDetector(Context context) {
        final ViewConfiguration configuration = ViewConfiguration
            .get(context);
        minFlingVelocity = configuration
            .getScaledMinimumFlingVelocity();
        touchSlop = configuration.getScaledTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // The action is not masked, so pointer down/up actions with index bits match no case and
        // are ignored here.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                velocityTracker = VelocityTracker.obtain();
                if (null != velocityTracker) {
                    velocityTracker.addMovement(event);
                } else {
                    Logger.getInstance().i(TAG, "Velocity tracker is null");
                }

                lastX = getX(event);
                lastY = getY(event);
                // Each new press starts undragged, so slop is checked again for every gesture.
                isDragging = false;
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                final float x = getX(event);
                final float y = getY(event);
                final float dx = x - lastX, dy = y - lastY;

                if (!isDragging) {
                    // Use Pythagoras to see if drag length is larger than
                    // touch slop
                    isDragging = Math.sqrt((dx * dx) + (dy * dy)) >= touchSlop;
                }

                if (isDragging) {
                    listener.onDrag(dx, dy);
                    lastX = x;
                    lastY = y;

                    // Movement is fed to the tracker only once dragging, so before that it holds
                    // just the down event.
                    if (null != velocityTracker) {
                        velocityTracker.addMovement(event);
                    }
                }
                break;
            }

            case MotionEvent.ACTION_CANCEL: {
                // Recycle Velocity Tracker

                if (null == velocityTracker) {
                    // Returning here skips the recycle, which has nothing to free.
                    return true;
                }

                velocityTracker.recycle();
                velocityTracker = null;
                break;
            }

            case MotionEvent.ACTION_UP: {
                if (isDragging) {
                    if (null != velocityTracker) {
                        lastX = getX(event);
                        lastY = getY(event);

                        // Compute velocity in pixels per second
                        velocityTracker.addMovement(event);
                        // A unit of 1000 gives velocities in pixels per second, matching
                        // minFlingVelocity.
                        velocityTracker.computeCurrentVelocity(1000);

                        final float vX = velocityTracker.getXVelocity(), vY = velocityTracker
                            .getYVelocity();

                        // If the velocity is at least minVelocity,
                        // performFlingGesture
                        if (Math.max(Math.abs(vX), Math.abs(vY)) >= minFlingVelocity) {
                            // The fling starts at the release point, and both velocities are
                            // passed with their signs flipped.
                            listener.onFling(lastX, lastY, -vX, -vY);
                        }
                    }
                }


                // Recycle Velocity Tracker
                if (null == velocityTracker) {
                    return true;
                }
                velocityTracker.recycle();
                velocityTracker = null;
                break;
            }
        }
        // Every event is reported as consumed.
        return true;
    }

    @Override
    public boolean isScaling() {
        // This detector never tracks pinch scaling.
        return false;
    }

    @Override
    public boolean isDragging() {
        return isDragging;
    }

    @Override
    public void setListener(GestureListener listener) {
        this.listener = listener;
    }
}
