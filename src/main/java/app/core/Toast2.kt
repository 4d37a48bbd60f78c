package app.core

import android.widget.Toast

/**
 * Shows a short toast from anywhere, with the application as its context.
 */
object Toast2 {
    fun show(text: CharSequence?) {
        Toast.makeText(ApplicationHolder.application, text ?: "", Toast.LENGTH_SHORT).show()
    }
}
