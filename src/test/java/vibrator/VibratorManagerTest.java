/*
 * Tests VibratorManager and RepeatExecutor against Robolectric's ShadowVibrator, which records the
 * last duration, the pattern and whether the vibration was cancelled. The tests cover a predefined
 * effect and an unknown id, a looped pattern string, the level by intensity and frequency band,
 * and how many times RepeatExecutor calls its listener.
 */
package vibrator;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.Vibrator;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVibrator;

@RunWith(RobolectricTestRunner.class)
public class VibratorManagerTest {
    Context context = RuntimeEnvironment.getApplication();
    ShadowVibrator shadow;

    @Before
    public void setUp() {
        // Clearing the static instance makes getInstance build a new manager for this test's
        // context.
        VibratorManager.instance = null;
        shadow = shadowOf((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE));
    }

    @Test
    public void playsAPredefinedClickAndIgnoresUnknownIds() {
        VibratorManager manager = VibratorManager.getInstance(context);
        // The game sends strengths above 100 (the stand-in server: 120); they play at full strength.
        manager.playPredefined(StatusCodes.STATUS_10007, 120);
        assertTrue(shadow.isVibrating());
        // This predefined effect is expected to vibrate for 15 ms.
        assertEquals(15, shadow.getMilliseconds());
        manager.cancel();
        // An id past STATUS_MAX must not start a vibration, so the shadow still shows the earlier
        // cancel.
        manager.playPredefined(StatusCodes.STATUS_MAX + 1, 80);
        assertTrue(shadow.isCancelled());
    }

    @Test
    public void playsAPatternLoopedWithItsInterval() {
        VibratorManager manager = VibratorManager.getInstance(context);
        manager.playPattern("100,50,100", 1, 30, 100, 0);
        // The loop argument 1 is expected to play "100,50,100" twice, with the interval 30 between
        // the plays.
        assertArrayEquals(new long[] {100, 50, 100, 30, 100, 50, 100}, shadow.getPattern());
        // The duration is the sum of the pattern's parts: 100 + 50 + 100 = 250.
        assertEquals(250, manager.getEffectDuration("100,50,100"));
    }

    @Test
    public void levelDependsOnIntensityAndTheFrequencyBand() {
        // Intensity 80 gives 30 at frequency 60 and 15 at 90. Intensity 30 at 90 gives 10, and an
        // intensity above 100 gives 0.
        assertEquals(30, VibratorManager.getLevel(80, 60));
        assertEquals(15, VibratorManager.getLevel(80, 90));
        assertEquals(10, VibratorManager.getLevel(30, 90));
        assertEquals(0, VibratorManager.getLevel(101, 60));
    }

    @Test
    public void repeatExecutorPlaysLooperPlusOneTimes() throws Exception {
        RepeatExecutor executor = new RepeatExecutor();
        AtomicInteger plays = new AtomicInteger();
        CountDownLatch done = new CountDownLatch(3);
        // start(2, ...) is expected to call onRepeat three times, which the latch counts down.
        executor.start(2, 5, 5, new RepeatExecutor.RepeatListener() {
            @Override
            public void onRepeat() {
                plays.incrementAndGet();
                done.countDown();
            }
        });
        // The repeats are delayed on the clock that the main looper advances.
        for (int i = 0; i < 100 && done.getCount() > 0; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            done.await(10, TimeUnit.MILLISECONDS);
        }
        // After the latch opens, more idle time and a short sleep give any extra repeat a chance
        // to run, so the count of 3 also shows that none came later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Thread.sleep(50);
        executor.stop();
        assertEquals(3, plays.get());
    }
}
