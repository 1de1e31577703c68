package com.fenlemex.tuding.teacher.map.bean

import com.baidu.mapapi.model.LatLng
import java.io.Serializable

/**
 * One corner of a fence or trip area, as the server sends it.
 */
data class Point(
    val lat: Double,
    val lng: Double
) : Serializable {

    val latLng: LatLng
        get() = LatLng(lat, lng)
}
