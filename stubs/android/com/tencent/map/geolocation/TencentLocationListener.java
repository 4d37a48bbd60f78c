// Stand-in for the Tencent location SDK (a device and geocoding service no registry here
// serves), written from the app's callers.
package com.tencent.map.geolocation;

public interface TencentLocationListener {
    void onLocationChanged(TencentLocation location, int error, String reason);

    void onStatusUpdate(String name, int status, String desc);
}
