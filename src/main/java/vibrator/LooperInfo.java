/*
 * Holds the settings of one looped pattern playback (pattern string, loop count, interval,
 * amplitude, frequency) along with bookkeeping fields: mWhen, mValid (starts true),
 * mPatternLastTime and mHasVibNum (starts 0). The accessors only read or store values. Nothing
 * here checks ranges or advances the counters, so callers own those updates. All fields are
 * public, so callers can also change them directly, bypassing the setters.
 */
package vibrator;

/**
 * This class define looper info object
 */
public class LooperInfo {

    public String mPattern;
    public int mLooper;
    public int mInterval;
    public int mAmplitude;
    public int mFreq;

    public long mWhen;

    public boolean mValid = true;

    public LooperInfo(String pattern, int looper, int interval, int amplitude, int freq) {
        super();
        this.mPattern = pattern;
        this.mLooper = looper;
        this.mInterval = interval;
        this.mAmplitude = amplitude;
        this.mFreq = freq;
        this.mHasVibNum = 0;
    }

    public int getAmplitude() {
        return mAmplitude;
    }

    public void setAmplitude(int amplitude) {
        this.mAmplitude = amplitude;
    }

    public int getFreq() {
        return mFreq;
    }

    public void setFreq(int freq) {
        this.mFreq = freq;
    }

    public int getInterval() {
        return mInterval;
    }

    public void setInterval(int interval) {
        this.mInterval = interval;
    }

    public int getLooper() {
        return mLooper;
    }

    public void setPatternLastTime(int time) {
        this.mPatternLastTime = time;
    }

    public String getPattern() {
        return mPattern;
    }

    /**
     * No initializer, so this stays 0 until setPatternLastTime is called or a caller assigns it
     * directly.
     */
    public int mPatternLastTime;

    public int getPatternLastTime() {
        return mPatternLastTime;
    }

    @Override
    public String toString() {
        // The output includes mWhen, mValid and mHasVibNum, which have no accessors, so this is
        // the only method here that shows them.
        return "NonRichTapLooperInfo{" + "mPattern='" + mPattern + '\'' + ", mLooper=" + mLooper + ", mInterval=" + mInterval + ", mAmplitude="
                + mAmplitude + ", mFreq=" + mFreq + ", mWhen=" + mWhen + ", mValid=" + mValid + ", mPatternLastTime=" + mPatternLastTime + ", mHasVibNum="
                + mHasVibNum + '}';
    }

    public int mHasVibNum = 0;

}
