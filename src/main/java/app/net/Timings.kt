package app.net

/**
 * One call's milestones (epoch milliseconds), outcome and response body size, filled in by
 * TimingEventListener and logged through toString.
 */
data class Timings(
    var callStart: Long = 0,
    var dnsStart: Long = 0,
    var dnsEnd: Long = 0,
    var connectStart: Long = 0,
    var secureConnectStart: Long = 0,
    var secureConnectEnd: Long = 0,
    var connectEnd: Long = 0,
    var callEnd: Long = 0,
    var bodyBytes: Long = 0,
    var success: Boolean = false,
    var failureReason: String? = null
)
