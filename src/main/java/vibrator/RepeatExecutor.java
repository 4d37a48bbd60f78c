/*
 * Calls a listener a given number of times on a private HandlerThread, spacing the calls by a
 * single-run duration plus an adjustable interval. start() sets the count, replaces any earlier
 * thread and posts the first MSG_DO_ONCE. Each MSG_DO_ONCE calls onRepeat and schedules
 * MSG_ONCE_DONE after singleDuration; that message decrements the count and, while runs remain,
 * schedules the next MSG_DO_ONCE after the current interval. stop() ends the thread. Amplitude and
 * freq are only stored for callers; the loop itself never reads them.
 */
package vibrator;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.Log;

import app.core.DebugConfig;

/**
 * implementation of the thread to execute repeat
 *
 */
public class RepeatExecutor {

    public static final String LOGTAG = "RepeatExecutor";

    public static final int MSG_DO_ONCE = 101;
    public static final int MSG_ONCE_DONE = 102;

    public Handler handler;
    public HandlerThread thread;
    public int remainingRepeats;
    public int interval;
    /**
     * Defaults to 255, the top of the range updateParams accepts.
     */
    public int amplitude = 255;
    public int freq = 0;
    public int singleDuration;
    public RepeatListener listener;

    public synchronized int getAmplitude() {
        return amplitude;
    }

    public synchronized int getFreq() {
        return freq;
    }

    public synchronized void setInterval(int interval) {
        if (DebugConfig.INSTANCE.isDebug())
            Log.d(LOGTAG, "updateInterval:" + interval);
        this.interval = interval;
    }

    /**
     * Negative intervals and amplitudes outside 0..255 are ignored, but freq is always taken. For
     * example, updateParams(-1, 300, 50) keeps interval and amplitude and sets freq to 50. A new
     * interval applies at the next MSG_ONCE_DONE, since the handler reads the field at that
     * moment.
     */
    public synchronized void updateParams(int interval, int amp, int frequency) {
        if (DebugConfig.INSTANCE.isDebug())
            Log.d(LOGTAG, "updateLoopParams, interval, amplitude, freq:" + interval + "," + amp + "," + frequency);
        if (interval >= 0) {
            this.interval = interval;
        }
        if (amp >= 0 && amp <= 255) {
            this.amplitude = amp;
        }
        this.freq = frequency;
    }

    public RepeatExecutor() {
    }


    /**
     * Stops the repeat thread
     *
     */
    public synchronized void stop() {
        if (DebugConfig.INSTANCE.isDebug())
            Log.d(LOGTAG, "quit()");
        try {
            if (thread != null) {
                // Quitting the looper discards queued messages, so no later MSG_DO_ONCE or
                // MSG_ONCE_DONE runs after this.
                thread.quit();
                thread = null;
            }
            handler = null;
        } catch (Throwable e) {
             e.printStackTrace();
        }
    }

    /**
     * This class define a repeat listener
     */
    public static abstract class RepeatListener {
        /**
         * This method action to execute one repeat
         * 
         */
        public abstract void onRepeat();
    }
    public synchronized void start(int looper, int interval, int singleduration, RepeatListener listener) {
        if (DebugConfig.INSTANCE.isDebug())
            Log.d(LOGTAG, "start, loop:" + looper + ", interval:"+interval+", duration:" + singleduration);
        // Bad input returns silently; interval is not checked here.
        if(looper < -1 || singleduration < 0 || listener == null) {
            return ;
        }
        try {
            // use one max int for infinite loop
            if (-1 == looper) {
                // -1 means repeat indefinitely, so the count is set high enough never to run out
                // in practice.
                this.remainingRepeats = Integer.MAX_VALUE;
            } else if (looper >= 0) {
                // looper counts extra runs on top of the first one: looper 0 gives one onRepeat,
                // looper 2 gives three.
                this.remainingRepeats = looper + 1;// 需要运行一遍
            }
            if (DebugConfig.INSTANCE.isDebug())
                Log.d(LOGTAG, "total repeat count:" + remainingRepeats);
            this.interval = interval;
            this.singleDuration = singleduration;
            this.listener = listener;

            // Ends the previous loop before building a new thread, so two loops never call
            // listeners at once.
            if (this.thread != null) {
                this.thread.quit();
            }
            this.thread = new HandlerThread("RepeatExecutor");
            thread.start();
            handler = new Handler(thread.getLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    try {
                        switch (msg.what) {
                            case MSG_DO_ONCE:
                                RepeatExecutor.this.listener.onRepeat();
                                if (DebugConfig.INSTANCE.isDebug())
                                    Log.d(LOGTAG, "do once...");
                                // Waiting singleDuration lets the run finish before the interval
                                // starts. With duration 100 and interval 50, onRepeat fires at 0,
                                // 150, 300 ms.
                                this.sendEmptyMessageDelayed(MSG_ONCE_DONE, singleDuration);
                                break;
                            case MSG_ONCE_DONE: {
                                // Pre-decrement: starting at 3, the counts after each run are 2,
                                // 1, then 0, so exactly three runs happen.
                                if (--RepeatExecutor.this.remainingRepeats <= 0) {
                                    break;
                                }
                                if (DebugConfig.INSTANCE.isDebug())
                                    Log.d(LOGTAG, "MSG_ID_ONCE_DONE, remain repeat:" + remainingRepeats + ",interval:" + RepeatExecutor.this.interval + ",singleDuration:" + singleDuration);
                                this.sendEmptyMessageDelayed(MSG_DO_ONCE, RepeatExecutor.this.interval);
                            }
                            break;
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            };
            // The first run is posted without delay.
            handler.sendEmptyMessage(MSG_DO_ONCE);
        } catch (Throwable e) {
             e.printStackTrace();
        }
    }
}
