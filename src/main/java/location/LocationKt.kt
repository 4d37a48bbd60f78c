/*
 * Exposes a Location's latitude and longitude as read-only Double properties.
 */
package location

import android.location.Location

val Location.latitude: Double
    get() = this.latitude

val Location.longitude: Double
    get() = this.longitude
