/*
 * Carries one student's serializable trip data and gives the student's latest position as a
 * LatLng. It returns null instead of a point when CoordinateUtil reports the coordinates as
 * outside China.
 */
package com.fenlemex.tuding.teacher.map.bean

import com.baidu.mapapi.model.LatLng
import java.io.Serializable
import app.common.CoordinateUtil

data class TripStudent(val avatar: String, val class_id: Int, val class_name: String, val grade_id: Int,
                         val id: Int, val imei_sn: String, val is_bind: Int, val is_online: Int,
                         val lat: Double, val lng: Double, val locate_address: String, val mobile: String,
                         val object_id: Int, val school_id: Int, val sex: Int, val student_sn: String, val student_truename: String
) : Serializable {

    //学生最新坐标点
    fun getPosition(): LatLng? {
        // Computed on each call, so callers must check for null before using the point.
        return if (CoordinateUtil.isOutOfChina(lat, lng)) {
            null
        } else LatLng(lat, lng)
    }

}
