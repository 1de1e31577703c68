/*
 * Immutable snapshot of one student's device; flags like is_online stay Int codes rather than
 * Booleans, and lat/lng are raw Doubles left unchecked here.
 */
package com.fenlemex.tuding.teacher.map.bean

data class StudentDevice(
    val class_truename: String,
    val device_logo: String,
    val gsm_rate: Int,
    val locate_address: String,
    val locate_type: Int,
    val object_id: Int,
    val power_rate: Int,
    val power_status: Int,
    val student_avatar: String,
    val student_truename: String,
    val is_online: Int, // 在线状态
    val locate_time: String, // 定位时间
    val lat: Double,
    val lng: Double,
    val uuid: String,
)
