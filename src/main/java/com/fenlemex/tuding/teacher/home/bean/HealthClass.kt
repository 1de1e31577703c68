/*
 * Flat per-class record: two admin teacher name fields, class_truename, a count and class_id.
 */
package com.fenlemex.tuding.teacher.home.bean

data class HealthClass(val admin_teacher_nickname: String, val admin_teacher_truename: String, val class_truename: String, val count: Int, val class_id: Int)
