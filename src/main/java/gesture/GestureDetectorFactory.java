/*
 * Builds a ScaleGestureDetector for the context and attaches the listener before returning it, so
 * callbacks have a target from the first event.
 */
package gesture;

import android.content.Context;

public final class GestureDetectorFactory {

    public static GestureDetector create(final Context context,
                                         final GestureListener listener) {
        final GestureDetector detector = new ScaleGestureDetector(context);

        detector.setListener(listener);
        return detector;
    }

}
