/*
 * Runs one countdown at a time on top of Android's CountDownTimer and passes each tick and the
 * finish to a single CountdownListener. startCountdown cancels any earlier timer, marks the
 * controller running and stores the started ListenerTimer. The inner timer reads the controller's
 * current listener at every callback and clears the running flag when it finishes. cancel stops
 * the stored timer only while running. The one-argument start ticks every 1000 ms.
 */
package app.core2

import android.os.CountDownTimer
import app.core.AppUtil.logDebug

class CountdownController {

    var timer: CountDownTimer? = null
        private set
    var isRunning = false
        private set
    var listener: CountdownListener? = null
        private set

    val isActive: Boolean
        get() = isRunning

    fun setListener(listener: CountdownListener) {
        this.listener = listener
    }

    fun setTimer(timer: CountDownTimer?) {
        this.timer = timer
    }

    fun setRunning(running: Boolean) {
        this.isRunning = running
    }

    fun setCallbackListener(listener: CountdownListener?) {
        this.listener = listener
    }

    fun startCountdown(millisInFuture: Long) {
        startCountdown(millisInFuture, 1000)
    }

    fun startCountdown(millisInFuture: Long, countDownInterval: Long) {
        // Stopping the earlier timer first keeps two countdowns from calling the same listener.
        timer?.cancel()
        isRunning = true
        val listenerTimer = ListenerTimer(millisInFuture, countDownInterval)
        timer = listenerTimer.start()
    }

    fun cancel() {
        // Once onFinish has cleared the flag, cancel does nothing.
        if (isRunning) {
            isRunning = false
            if (timer != null) {
                timer!!.cancel()
            }
        }
    }

    private inner class ListenerTimer(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {

        override fun onFinish() {
            // Cleared before the listener runs, so isActive already reads false inside
            // onCountdownTimerFinish.
            isRunning = false
            if (listener != null) {
                listener!!.onCountdownTimerFinish()
            } else {
                "DownTimerListener 监听不能为空".logDebug()
            }
            if (timer != null) {
                timer!!.cancel()
            }
        }

        override fun onTick(millisUntilFinished: Long) {
            if (listener != null) {
                listener!!.onCountdownTimerTick(millisUntilFinished)
            } else {
                "DownTimerListener 监听不能为空".logDebug()
            }
        }
    }
}
