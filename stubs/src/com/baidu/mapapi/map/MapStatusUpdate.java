/* Stand-in for the Baidu map SDK's MapStatusUpdate: a camera change made by MapStatusUpdateFactory,
 * computed from the current MapStatus and the map view's size when BaiduMap applies it. */
package com.baidu.mapapi.map;

public final class MapStatusUpdate {
    interface Change {
        /** The new status, or null to leave the camera as it is. */
        MapStatus apply(MapStatus current, int width, int height, float density);
    }

    final Change change;
    /** True when the change needs the view's size, so it waits for the first layout. */
    final boolean needsSize;

    MapStatusUpdate(Change change, boolean needsSize) {
        this.change = change;
        this.needsSize = needsSize;
    }
}
