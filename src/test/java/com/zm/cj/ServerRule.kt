package com.zm.cj

import android.app.Activity
import android.os.Looper
import com.zm.cj.ui.login.LoginActivity
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

/**
 * Points the app's server setting at the server stand-in. One stand-in serves the whole run:
 * the app keeps its Retrofit services, and so their base URL, for as long as the run lasts.
 */
class ServerRule : ExternalResource() {
    val server: StandInServer get() = shared

    override fun before() {
        System.setProperty("cj.server", shared.baseUrl())
        System.setProperty("cj.webhook", shared.baseUrl() + "cgi-bin/webhook/send")
    }

    private companion object {
        val shared: StandInServer by lazy { StandInServer.start(0) }
    }
}

/**
 * Runs the main looper until done() holds: the app's replies arrive from OkHttp's threads.
 */
fun idleUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}

/** Waits until this screen opens the login screen, and takes that start off the queue. */
fun Activity.leadsToLogin() {
    idleUntil { shadowOf(this).peekNextStartedActivity()?.component?.className == LoginActivity::class.java.name }
    shadowOf(this).nextStartedActivity
}

/**
 * Runs leave(), which ends in System.exit, with the exit refused, so the test run goes on.
 */
fun exitRefused(leave: () -> Unit) {
    System.setSecurityManager(object : SecurityManager() {
        override fun checkPermission(perm: java.security.Permission) {}
        override fun checkExit(status: Int) = throw SecurityException("exit $status")
    })
    try {
        org.junit.Assert.assertThrows(SecurityException::class.java, leave)
    } finally {
        System.setSecurityManager(null)
    }
}
