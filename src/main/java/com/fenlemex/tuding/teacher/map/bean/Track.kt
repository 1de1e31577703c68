/*
 * Holds one serializable track point record and derives two display values from it. The first is a
 * map LatLng, which is null when CoordinateUtil reports the coordinates as outside China. The
 * second is the locate time, cut down to its clock part.
 */
package com.fenlemex.tuding.teacher.map.bean

import android.text.TextUtils
import util.DateFormatter
import com.baidu.mapapi.model.LatLng
import java.io.Serializable
import app.common.CoordinateUtil

/**
 * 轨迹点
 */
data class Track(val address: String,val blat: String, val blng: String, val city_id: Int, val direction: Int,
                  val district_id: Int, val ignore_reason: String, val imei_sn: String, val is_ignore: Int,
                  val is_lrd: Int, val lat: Double, val lng: Double, val locate_time: String, val locate_type: Int,
                  val message: String, val prisoner_id: Int, val province_id: Int, val radius: Int, val speed: Int, val user_id: Int,
                  val uuid: String, val student_truename: String
) : Serializable {
    /**
     * Recomputed on each read from lat and lng as they are, without using blat or blng.
     */
    val point: LatLng?
        get() {
            return if (CoordinateUtil.isOutOfChina(lat, lng)) {
                null
            } else LatLng(lat, lng)
        }

    val locateTime: String
        get() {
            // An empty time returns an empty string and is never passed to the parser.
            if (TextUtils.isEmpty(locate_time)) {
                return ""
            }
            // The stored time is parsed and reformatted, so only hours, minutes and seconds
            // remain, with no date.
            return DateFormatter.getInstance().format("HH:mm:ss", DateFormatter.getInstance().parse(locate_time))
        }
}
