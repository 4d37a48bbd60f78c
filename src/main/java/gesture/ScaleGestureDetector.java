package gesture;

import android.content.Context;
import android.view.MotionEvent;

/**
 * Adds pinch scaling to the multi-pointer drag and fling detection: each scale step goes to
 * GestureListener.onScale with the step's factor and focus point.
 */
public class ScaleGestureDetector extends MultiPointerGestureDetector {

    public final android.view.ScaleGestureDetector scaleDetector;

    public ScaleGestureDetector(Context context) {
        super(context);
        scaleDetector = new android.view.ScaleGestureDetector(context,
                new android.view.ScaleGestureDetector.SimpleOnScaleGestureListener() {
                    @Override
                    public boolean onScale(android.view.ScaleGestureDetector detector) {
                        listener.onScale(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                        return true;
                    }
                });
    }

    @Override
    public boolean isScaling() {
        return scaleDetector.isInProgress();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        scaleDetector.onTouchEvent(ev);
        return super.onTouchEvent(ev);
    }
}
