// Stand-in for the Tencent location SDK (a device and geocoding service no registry here
// serves), written from the app's callers. A position; the address stays empty with no geocoding service.
package com.tencent.map.geolocation;

import android.location.Location;

public class TencentLocation {
    private final Location location;

    TencentLocation(Location location) {
        this.location = location;
    }

    public double getLatitude() {
        return location.getLatitude();
    }

    public double getLongitude() {
        return location.getLongitude();
    }

    public String getAddress() {
        return "";
    }

    @Override
    public String toString() {
        return "TencentLocation(" + getLatitude() + "," + getLongitude() + ")";
    }
}
