/*
 * Feeds synthetic MotionEvents to a GestureDetector built by GestureDetectorFactory. Each listener
 * call is recorded as a string in calls, so the tests can check the order and values of drags,
 * flings and scales. Every event made by touch comes 10 ms after the one before, which gives the
 * detector elapsed time between events. JUnit makes a new instance for each test, so calls and
 * time start empty every time.
 */
package gesture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.MotionEvent;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GestureDetectorTest {
    final List<String> calls = new ArrayList<>();
    final GestureDetector detector = GestureDetectorFactory.create(RuntimeEnvironment.getApplication(), new GestureListener() {
        public void onDrag(float dx, float dy) { calls.add("drag " + dx + "," + dy); }
        public void onFling(float startX, float startY, float vx, float vy) { calls.add("fling " + Math.signum(vx)); }
        public void onScale(float scaleFactor, float focusX, float focusY) { calls.add("scale " + (scaleFactor > 1)); }
    });
    long time = 0;

    // One event with every pointer at the given x (y = 0 unless given in pairs).
    void touch(int action, float... xy) {
        // Arguments come in pairs of pointer id and position. Each pointer gets that position as
        // both x and y, so a move of 100 is reported as 100 on both axes.
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = (int) xy[2 * i];
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i + 1];
            coords[i].y = xy[2 * i + 1];
        }
        time += 10;
        detector.onTouchEvent(MotionEvent.obtain(0, time, action, n, props, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    @Test
    public void dragsOncePastTheTouchSlopAndFlingsOnAFastRelease() {
        float slop = android.view.ViewConfiguration.get((Context) RuntimeEnvironment.getApplication()).getScaledTouchSlop();
        touch(MotionEvent.ACTION_DOWN, 0, 0);
        // A move of a quarter of the touch slop must not produce any callback yet.
        touch(MotionEvent.ACTION_MOVE, 0, slop / 4);
        assertTrue(calls.isEmpty());
        touch(MotionEvent.ACTION_MOVE, 0, 100);
        touch(MotionEvent.ACTION_MOVE, 0, 200);
        touch(MotionEvent.ACTION_UP, 0, 300);
        // The first drag is 100 because it is measured from the down point at 0, not from the
        // slop/4 move before it. The next move, from 100 to 200, is also 100.
        assertEquals("drag 100.0,100.0", calls.get(0));
        assertEquals("drag 100.0,100.0", calls.get(1));
        // The up event adds no drag. The release after moving toward larger x is expected to give
        // a negative vx.
        assertEquals("fling -1.0", calls.get(2));
    }

    @Test
    public void aSecondFingerTakesOverTheDragWithoutAJump() {
        touch(MotionEvent.ACTION_DOWN, 0, 0);
        touch(MotionEvent.ACTION_MOVE, 0, 30);
        // The pointer index 1 in the action bits adds pointer id 1 at 300 while id 0 stays at 30.
        touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 0, 30, 1, 300);
        // With no index bits, pointer index 0 (id 0) is the one lifting, which leaves id 1 down.
        touch(MotionEvent.ACTION_POINTER_UP, 0, 30, 1, 300);
        touch(MotionEvent.ACTION_MOVE, 1, 320);
        // Pointer 1 moved from 300 to 320, so the drag is 20 per axis. Measuring from pointer 0's
        // old position at 30 would give 290.
        assertEquals("drag 20.0,20.0", calls.get(calls.size() - 1));
    }

    @Test
    public void spreadingTwoFingersScalesUp() {
        touch(MotionEvent.ACTION_DOWN, 0, 200);
        touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 0, 200, 1, 400);
        // The spread grows from 200 to 400 to 600 while the midpoint stays at 300, so a scale
        // factor above 1 is expected.
        touch(MotionEvent.ACTION_MOVE, 0, 100, 1, 500);
        touch(MotionEvent.ACTION_MOVE, 0, 0, 1, 600);
        assertTrue(calls.contains("scale true"));
    }
}
