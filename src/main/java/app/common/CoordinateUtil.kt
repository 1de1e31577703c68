package app.common

/** Sanity checks on latitude/longitude pairs. */
object CoordinateUtil {

    /**
     * Not a usable fix: not a number, outside the earth's ranges, exactly 0,0, or 4.9E-324 for both
     * (Double.MIN_VALUE, the location SDK's failed fix).
     */
    @JvmStatic
    fun isInvalid(lat: Double, lng: Double): Boolean =
        lat.isNaN() || lng.isNaN() || lat < -90 || lat > 90 || lng < -180 || lng > 180 || (lat == 0.0 && lng == 0.0) ||
            (lat == Double.MIN_VALUE && lng == Double.MIN_VALUE)

    @JvmStatic
    fun isValid(lat: Double, lng: Double): Boolean = !isInvalid(lat, lng)

    /** Outside the rectangle that holds China (longitude 72.004–137.8347, latitude 0.8293–55.8271). */
    @JvmStatic
    fun isOutOfChina(lat: Double, lng: Double): Boolean =
        lng < 72.004 || lng > 137.8347 || lat < 0.8293 || lat > 55.8271
}
