/*
 * Links a class id and truename to a subject id, image and id.
 */
package com.fenlemex.tuding.teacher.app.bean

data class Schedule(
    val class_id: Int,
    val class_truename: String,
    val image: String,
    val subject_id: Int,
    val id:Int
)
