/*
 * Computes the great-circle distance between two latitude/longitude points given in degrees, using
 * the haversine formula on a sphere of radius 6378.137 km.
 */
package app.beacon.util;

public class GeoUtils {
	private static final double EARTH_RADIUS = 6378.137;
	public static double toRadians(double d) {
		return d * Math.PI / 180.0;
	}
	
	/**
	 * Notice: unit is meter
	 */
	public static double distanceMeters(double lat1, double lng1, double lat2, double lng2){
		double radLat1 = toRadians(lat1);
		double radLat2 = toRadians(lat2);
		double a = radLat1 - radLat2;
		double b = toRadians(lng1) - toRadians(lng2);
		double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2) + Math.cos(radLat1) * Math.cos(radLat2)
				* Math.pow(Math.sin(b / 2), 2)));

		s = s * EARTH_RADIUS;
		// s is in kilometres; multiplying by 1000 gives metres, and the extra 1000 with rounding
		// keeps three decimals, so 1.2345678 km becomes 1234.568 m.
		return Math.round(s * 1000 * 1000) / 1000.0;
	}
}
