/* Stand-in for the Baidu location SDK's BDLocation: one location result, a fix (type 61 from GPS,
 * 161 from the network) or a failure (type 62, latitude and longitude 4.9E-324 as the SDK reports
 * them), with the city when the client was asked for addresses. */
package com.baidu.location;

public class BDLocation {
    public static final int TypeGpsLocation = 61;
    public static final int TypeCriteriaException = 62;
    public static final int TypeNetWorkLocation = 161;

    private final int locType;
    private final double latitude;
    private final double longitude;
    private String city;

    BDLocation(int locType, double latitude, double longitude) {
        this.locType = locType;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    static BDLocation failure() {
        return new BDLocation(TypeCriteriaException, Double.MIN_VALUE, Double.MIN_VALUE);
    }

    public int getLocType() {
        return locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCity() {
        return city;
    }

    void setCity(String city) {
        this.city = city;
    }
}
