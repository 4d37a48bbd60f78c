/*
 * Process-wide slot for the Application, which must be set before use.
 */
package app.core

import android.annotation.SuppressLint
import android.app.Application

@SuppressLint("StaticFieldLeak")
object ApplicationHolder {
    lateinit var application: Application
}
