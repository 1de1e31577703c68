/*
 * Holds one student's location record, Serializable since every field is a String or primitive,
 * and turns lat/lng into a Baidu LatLng only when the pair is valid.
 */
package com.fenlemex.tuding.teacher.map.bean

import app.common.CoordinateUtil
import com.baidu.mapapi.model.LatLng
import java.io.Serializable

/**
 * 学生定位
 */
data class StudentLocate(
    val active_time: String,
    val class_id: Int,
    val imei_sn: String,
    val is_online: Int,
    val lat: Double,
    val lng: Double,
    val student_avatar: String,
    val student_id: Int,
    val student_truename: String,
    val class_name: String,
    val uuid: String
) : Serializable {

    /**
     * Yields null when CoordinateUtil rejects the pair, so callers must handle a missing position.
     */
    fun getPosition(): LatLng? {
        if (CoordinateUtil.isInvalid(this.lat, this.lng)) {
            // 不合法坐标
            return null
        }
        return LatLng(this.lat, this.lng)
    }
}
