/*
 * Callbacks a detector fires for drag deltas, flings and scale changes.
 */
package gesture;

public interface GestureListener {

    void onDrag(float dx, float dy);

    void onFling(float startX, float startY, float velocityX, float velocityY);

    void onScale(float scaleFactor, float focusX, float focusY);
}
