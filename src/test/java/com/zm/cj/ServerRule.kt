package com.zm.cj

import android.os.Looper
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

/**
 * Runs the server stand-in for a test class and points the app's server setting at it.
 */
class ServerRule : ExternalResource() {
    lateinit var server: StandInServer

    override fun before() {
        server = StandInServer.start(0)
        System.setProperty("cj.server", server.baseUrl())
    }

    override fun after() {
        server.stop()
        System.clearProperty("cj.server")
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
