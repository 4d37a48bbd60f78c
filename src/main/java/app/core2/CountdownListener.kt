/*
 * Callbacks a countdown reports through: one on each tick with the milliseconds remaining, and one
 * when it finishes.
 */
package app.core2

interface CountdownListener {
    fun onCountdownTimerTick(millisUntilFinished: Long)
    fun onCountdownTimerFinish()
}
