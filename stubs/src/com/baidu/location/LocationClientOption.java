/* Stand-in for the Baidu location SDK's LocationClientOption: whether GPS is used besides the network
 * provider, the update interval (below 1000 ms: locate once) and whether results carry the city.
 * Coordinates are passed through as Android reports them (no coordinate-system conversion). */
package com.baidu.location;

public class LocationClientOption {
    boolean openGps;
    int scanSpan;
    boolean needAddress;

    public LocationClientOption() {
    }

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public void setIsNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }
}
