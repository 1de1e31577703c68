/*
 * Serializable geofence record. getLatLngs turns its stored points into map coordinates for
 * drawing.
 */
package com.fenlemex.tuding.teacher.map.bean

import com.baidu.mapapi.model.LatLng
import java.io.Serializable

data class Fence(
    val active_time: ActiveTime,
    val id: Int,
    val is_active: Int,
    val points: List<Point>,
    val truename: String,
    val create_at: String
):Serializable{
    /**
     * Copies each point's latLng in the same order, and returns an empty list when points is
     * empty.
     */
    fun getLatLngs(): List<LatLng> {
        val pts = ArrayList<LatLng>()
        for (point in points) {
            pts.add(point.latLng)
        }
        return pts
    }
}
