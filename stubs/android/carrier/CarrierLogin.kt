// Stand-in for the carrier's one-click sign-in service (a sign-in service, not rebuilt): it hands
// back a sign-in token for the phone number set on it, as the carrier does for the SIM's number.
// The number comes from the system property "carrier.phone" or is set by a test; with none the
// sign-in fails, as it does without a SIM.
package carrier

object CarrierLogin {
    var phone: String? = System.getProperty("carrier.phone")

    fun getLoginToken(callback: (token: String?) -> Unit) {
        callback(phone?.let { "um:$it" })
    }
}
