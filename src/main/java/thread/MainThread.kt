package thread

import android.os.Handler
import android.os.Looper

private val main = Handler(Looper.getMainLooper())

/**
 * Runs block on the main thread: at once when called there, else posted to it.
 */
fun runOnMain(block: () -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) block() else main.post(block)
}
