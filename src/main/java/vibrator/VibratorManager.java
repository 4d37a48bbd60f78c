/*
 * Abstract haptic playback API with a lazily created, process-wide instance built by getInstance.
 * The declared operations play waveforms, files, pattern strings, predefined effects and pattern
 * segments, once or repeated. There are also adjusters for loop count, interval and intensity,
 * plus cancel and an effect-duration query. getLevel is a static helper that maps an intensity and
 * a frequency to a level.
 */
package vibrator;

import android.content.Context;

import java.io.File;

public abstract class VibratorManager {
    public static volatile VibratorManager instance;

    /**
     * Only the first call's context is used; later calls return the existing instance and ignore
     * their argument.
     */
    public static VibratorManager getInstance(Context context) {
        if (instance == null) {
            synchronized (VibratorManager.class) {
                if (instance == null) {
                    // The second null check under the lock, together with the volatile field,
                    // means racing first callers build only one instance.
                    instance = new VibratorManagerImpl(context);
                }
            }
        }
        return instance;
    }

    public abstract void playWaveform(int ampRatio, int freqRatio, int maxTiming);

    public abstract void playFile(File file, int loopCount, int interval, int intensity, int freq);

    public abstract void playPattern(String pattern, int loopCount, int interval, int intensity, int freq);

    public abstract void playFileRepeat(File file, int loopCount, int interval, int intensity, int freq);

    public abstract void playPatternRepeat(String pattern, int loopCount, int interval, int intensity, int freq);

    public abstract void playPredefined(int vibrationId, int intensity);

    public abstract void setLoopCount(int loopCount);

    public abstract void setInterval(int interval);

    public abstract void setIntensity(int intensity);

    public abstract void cancel();

    public abstract int getEffectDuration(String pattern);

    /**
     * For frequencies 41..68, intensity 1-49 gives 15, 50-74 gives 20 and 75-100 gives 30. For
     * other frequencies, 1-49 gives 10 and 50-100 gives 15. Intensity at or below 0, or above 100,
     * gives 0. For example, getLevel(60, 50) returns 20, while getLevel(60, 100) returns 15.
     */
    public static int getLevel(int intensity, int frequency) {
        int ret;
        if (frequency >= 41 && frequency <= 68) {
            if (intensity > 0 && intensity < 50) {
                ret = 15;
            } else if (intensity >= 50 && intensity < 75) {
                ret = 20;
            } else if (intensity >= 75 && intensity <= 100) {
                ret = 30;
            } else {
                ret = 0;
            }
        } else {
            if (intensity > 0 && intensity < 50) {
                ret = 10;
            } else if (intensity >= 50 && intensity <= 100) {
                ret = 15;
            } else {
                ret = 0;
            }
        }
        return ret;
    }

    public abstract void playPatternSegment(String pattern, int startIndex, int endIndex, int freq, int duration);

    public abstract void playPatternSegmentRepeat(String pattern, int startIndex, int endIndex, int freq, int duration);
}
