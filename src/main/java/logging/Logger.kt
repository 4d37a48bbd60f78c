package logging

import android.util.Log

/**
 * The app's log: debug lines under one tag, errors with their stack trace.
 */
object Logger {
    private const val TAG = "CJ"

    fun e(msg: Any?) {
        Log.e(TAG, msg.toString())
    }

    fun log(msg: Any?) {
        Log.d(TAG, msg.toString())
    }

    fun error(msg: Any?) {
        if (msg is Throwable) exception(msg) else Log.e(TAG, msg.toString())
    }

    fun exception(t: Throwable) {
        Log.e(TAG, t.message, t)
    }

    @JvmStatic
    fun getInstance(): Logger = this

    fun i(tag: String, msg: String) {
        Log.i(tag, msg)
    }
}
