/*
 * Records wall-clock times for the phases of one OkHttp call (the whole call, the DNS lookup, the
 * TCP connect and the TLS handshake) along with the response body size. It logs the collected
 * Timings when the call ends or fails. FACTORY gives each call a new listener, so a call's Timings
 * is not shared with other calls made through it. Phases that OkHttp skips, such as DNS and
 * connect when a pooled connection is reused, leave their fields unassigned. The remaining
 * overrides only call the base implementation.
 */
package app.net

import android.util.Log
import okhttp3.Call
import okhttp3.Connection
import okhttp3.EventListener
import okhttp3.Handshake
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy

class TimingEventListener : EventListener() {
    /**
     * It is created with the listener and never reassigned in this class, so each ?. block below
     * runs.
     */
    private var timings: Timings? = Timings()

    override fun callStart(call: Call) {
        super.callStart(call)
        timings?.apply {
            callStart = System.currentTimeMillis()
        }
    }

    /**
     * Marks the call as failed and keeps the full stack trace text. OkHttp reports either
     * callFailed or callEnd, so for a failed call the end time stays unassigned and the report is
     * logged here.
     */
    override fun callFailed(call: Call, ioe: IOException) {
        super.callFailed(call, ioe)
        timings?.apply {
            success = false
            failureReason = Log.getStackTraceString(ioe)
        }
        Log.i(tag, "reason ${timings?.failureReason}")
        timings?.toString()?.let {
            Log.i(tag, it)
        }
    }

    /**
     * The end time is stamped before success is set and the report is logged, so a completed
     * call's log carries both end points.
     */
    override fun callEnd(call: Call) {
        super.callEnd(call)
        timings?.apply {
            callEnd = System.currentTimeMillis()
        }
        timings?.apply {
            success = true
        }
        timings?.toString()?.let {
            Log.i(tag, it)
        }
    }

    override fun requestHeadersStart(call: Call) {
        super.requestHeadersStart(call)
    }

    override fun requestHeadersEnd(call: Call, request: Request) {
        super.requestHeadersEnd(call, request)
    }

    override fun responseHeadersStart(call: Call) {
        super.responseHeadersStart(call)
    }

    override fun responseHeadersEnd(call: Call, response: Response) {
        super.responseHeadersEnd(call, response)
    }

    override fun responseBodyStart(call: Call) {
        super.responseBodyStart(call)
    }

    /**
     * byteCount is the total number of body bytes delivered. For example, a 2 KB body read to the
     * end gives 2048.
     */
    override fun responseBodyEnd(call: Call, byteCount: Long) {
        super.responseBodyEnd(call, byteCount)
        timings?.apply {
            this.bodyBytes = byteCount
        }
    }

    /**
     * All stamps are System.currentTimeMillis values, and a phase length is its end minus its
     * start. For example, dnsStart 1000 and dnsEnd 1045 mean a 45 ms lookup.
     */
    override fun dnsStart(call: Call, domainName: String) {
        super.dnsStart(call, domainName)
        timings?.apply {
            dnsStart = System.currentTimeMillis()
        }
    }

    override fun dnsEnd(call: Call, domainName: String, inetAddressList: List<InetAddress>) {
        super.dnsEnd(call, domainName, inetAddressList)
        timings?.apply {
            dnsEnd = System.currentTimeMillis()
        }
    }

    /**
     * Each connect attempt to another route stamps this again, so it holds the start of the last
     * attempt.
     */
    override fun connectStart(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy) {
        super.connectStart(call, inetSocketAddress, proxy)
        timings?.apply {
            connectStart = System.currentTimeMillis()
        }
    }

    override fun connectEnd(
        call: Call,
        inetSocketAddress: InetSocketAddress,
        proxy: Proxy, protocol: Protocol?
    ) {
        super.connectEnd(call, inetSocketAddress, proxy, protocol)
        timings?.apply {
            connectEnd = System.currentTimeMillis()
        }
    }

    override fun connectFailed(
        call: Call,
        inetSocketAddress: InetSocketAddress,
        proxy: Proxy,
        protocol: Protocol?,
        ioe: IOException
    ) {
        super.connectFailed(call, inetSocketAddress, proxy, protocol, ioe)
    }

    override fun connectionAcquired(call: Call, connection: Connection) {
        super.connectionAcquired(call, connection)
    }

    override fun connectionReleased(call: Call, connection: Connection) {
        super.connectionReleased(call, connection)
    }

    /**
     * Only HTTPS connections reach the TLS stamps, so a plain HTTP call leaves them unassigned.
     */
    override fun secureConnectStart(call: Call) {
        super.secureConnectStart(call)
        timings?.apply {
            secureConnectStart = System.currentTimeMillis()
        }
    }

    override fun secureConnectEnd(call: Call, handshake: Handshake?) {
        super.secureConnectEnd(call, handshake)
        timings?.apply {
            secureConnectEnd = System.currentTimeMillis()
        }
    }

    override fun requestBodyStart(call: Call) {
        super.requestBodyStart(call)
    }

    override fun requestBodyEnd(call: Call, byteCount: Long) {
        super.requestBodyEnd(call, byteCount)
    }

    companion object {

        /**
         * Used as the log tag for every Log.i call in this listener.
         */
        val tag = TimingEventListener::class.simpleName

        /**
         * Meant for OkHttpClient.Builder.eventListenerFactory. Because each call gets its own
         * instance, concurrent calls do not overwrite each other's stamps.
         */
        val FACTORY: Factory = object : Factory {
            override fun create(call: Call): EventListener {
                return TimingEventListener()
            }
        }
    }
}
