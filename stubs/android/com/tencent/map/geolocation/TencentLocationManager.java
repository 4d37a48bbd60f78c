// Stand-in for the Tencent location SDK (a device and geocoding service no registry here
// serves), written from the app's callers. It answers a single request with the last position the
// device's LocationManager knows (any provider), and no street address, since there is no
// geocoding service; without a known position it answers error 404.
package com.tencent.map.geolocation;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

public class TencentLocationManager {
    /** The error code when no position is known. */
    public static final int ERROR_UNKNOWN = 404;

    private final Context context;

    private TencentLocationManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static void setUserAgreePrivacy(boolean agree) {
    }

    public static TencentLocationManager getInstance(Context context) {
        return new TencentLocationManager(context);
    }

    /** Answers once on looper's thread; request may be null. Returns 0 (request accepted). */
    public int requestSingleFreshLocation(Object request, TencentLocationListener listener, Looper looper) {
        Location last = null;
        try {
            LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            for (String provider : lm.getAllProviders()) {
                Location l = lm.getLastKnownLocation(provider);
                if (l != null && (last == null || l.getTime() > last.getTime())) last = l;
            }
        } catch (SecurityException e) {
            last = null;
        }
        Location found = last;
        new Handler(looper).post(() -> {
            if (found == null) listener.onLocationChanged(null, ERROR_UNKNOWN, "no position known");
            else listener.onLocationChanged(new TencentLocation(found), 0, "OK");
        });
        return 0;
    }
}
