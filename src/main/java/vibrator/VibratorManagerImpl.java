package vibrator;

import android.content.Context;
import android.os.VibrationEffect;
import android.os.Vibrator;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * VibratorManager on the device's own vibrator. A pattern is a comma-separated list of on/off
 * times in milliseconds ("on,off,on,..."); intensity is 0..100 of the full amplitude; the Repeat
 * variants replay through RepeatExecutor (loopCount -1 forever, n plays n+1 times).
 */
class VibratorManagerImpl extends VibratorManager {
    final Vibrator vibrator;
    final RepeatExecutor repeatExecutor = new RepeatExecutor();
    int loopCount;

    VibratorManagerImpl(Context context) {
        vibrator = (Vibrator) context.getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE);
    }

    static int amplitude(int intensity) {
        return Math.max(1, Math.min(255, intensity * 255 / 100));
    }

    static long[] times(String pattern) {
        String[] parts = pattern.split(",");
        long[] times = new long[parts.length];
        for (int i = 0; i < parts.length; i++) {
            times[i] = Long.parseLong(parts[i].trim());
        }
        return times;
    }

    // Plays times[start..end) loops times, interval ms apart; odd segments are pauses.
    void play(long[] times, int start, int end, int loops, int interval, int amplitude) {
        List<Long> timings = new ArrayList<>();
        List<Integer> amplitudes = new ArrayList<>();
        for (int loop = 0; loop < loops; loop++) {
            if (loop > 0) {
                timings.add((long) interval);
                amplitudes.add(0);
            }
            for (int i = start; i < end; i++) {
                timings.add(times[i]);
                amplitudes.add((i - start) % 2 == 0 ? amplitude : 0);
            }
        }
        long[] t = new long[timings.size()];
        int[] a = new int[t.length];
        for (int i = 0; i < t.length; i++) {
            t[i] = timings.get(i);
            a[i] = amplitudes.get(i);
        }
        vibrator.vibrate(VibrationEffect.createWaveform(t, a, -1));
    }

    void repeat(long[] times, int start, int end, int loopCount, int interval, int amplitude, int duration) {
        repeatExecutor.stop();
        repeatExecutor.updateParams(interval, amplitude, 0);
        repeatExecutor.start(loopCount, interval, duration, new RepeatExecutor.RepeatListener() {
            @Override
            public void onRepeat() {
                play(times, start, end, 1, 0, repeatExecutor.getAmplitude());
            }
        });
    }

    static String read(File file) {
        try {
            return new String(Files.readAllBytes(file.toPath()));
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    public void playWaveform(int ampRatio, int freqRatio, int maxTiming) {
        vibrator.vibrate(VibrationEffect.createOneShot(maxTiming, amplitude(ampRatio)));
    }

    @Override
    public void playFile(File file, int loopCount, int interval, int intensity, int freq) {
        playPattern(read(file), loopCount, interval, intensity, freq);
    }

    @Override
    public void playPattern(String pattern, int loopCount, int interval, int intensity, int freq) {
        long[] times = times(pattern);
        play(times, 0, times.length, loopCount + 1, interval, amplitude(intensity));
    }

    @Override
    public void playFileRepeat(File file, int loopCount, int interval, int intensity, int freq) {
        playPatternRepeat(read(file), loopCount, interval, intensity, freq);
    }

    @Override
    public void playPatternRepeat(String pattern, int loopCount, int interval, int intensity, int freq) {
        long[] times = times(pattern);
        repeat(times, 0, times.length, loopCount, interval, amplitude(intensity), getEffectDuration(pattern));
    }

    /**
     * A predefined effect (StatusCodes.STATUS_MIN..STATUS_MAX) is a short click whose length is
     * getLevel(intensity, 0) ms; an intensity above 100 plays at full strength.
     */
    @Override
    public void playPredefined(int vibrationId, int intensity) {
        int level = getLevel(Math.min(intensity, 100), 0);
        if (vibrationId < StatusCodes.STATUS_MIN || vibrationId > StatusCodes.STATUS_MAX || level == 0) {
            return;
        }
        vibrator.vibrate(VibrationEffect.createOneShot(level, amplitude(intensity)));
    }

    @Override
    public void setLoopCount(int loopCount) {
        this.loopCount = loopCount;
    }

    @Override
    public void setInterval(int interval) {
        repeatExecutor.setInterval(interval);
    }

    @Override
    public void setIntensity(int intensity) {
        repeatExecutor.updateParams(-1, amplitude(intensity), repeatExecutor.getFreq());
    }

    @Override
    public void cancel() {
        repeatExecutor.stop();
        vibrator.cancel();
    }

    @Override
    public int getEffectDuration(String pattern) {
        int duration = 0;
        for (long time : times(pattern)) {
            duration += time;
        }
        return duration;
    }

    @Override
    public void playPatternSegment(String pattern, int startIndex, int endIndex, int freq, int duration) {
        play(times(pattern), startIndex, endIndex, 1, 0, repeatExecutor.getAmplitude());
    }

    @Override
    public void playPatternSegmentRepeat(String pattern, int startIndex, int endIndex, int freq, int duration) {
        repeat(times(pattern), startIndex, endIndex, loopCount, repeatExecutor.interval, repeatExecutor.getAmplitude(), duration);
    }
}
