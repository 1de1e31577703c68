/*
 * Holds one day's counts and two SkipStudent lists; its helpers turn the counts into display text
 * or list sizes.
 */
package com.fenlemex.tuding.teacher.app.bean

data class InnerDetails(
    val avg_count: Int,
    val count: Int,
    val day: String,
    val not_skip_student: List<SkipStudent>,
    val skip_student: List<SkipStudent>,
    val student_count: Int,
    val student_total: Int
) {
    /**
     * Zero or negative values become "-", so 0 shows "-" and 5 shows "5"; getAvgCount and
     * getSkipCount follow the same rule.
     */
    fun getAllCount(): String {
        return if (count > 0) count.toString() else "-"
    }

    fun getAvgCount(): String {
        return if (avg_count > 0) avg_count.toString() else "-"
    }

    /**
     * Reads student_count, not student_total or the size of skip_student.
     */
    fun getSkipCount(): String {
        return if (student_count > 0) student_count.toString() else "-"
    }

    /**
     * The empty branch returns 0, which size would also give.
     */
    fun getNotSkipCountStudent(): Int {
        return if (not_skip_student.isNotEmpty()) not_skip_student.size else 0
    }

    fun getSkipCountStudent(): Int {
        return if (skip_student.isNotEmpty()) skip_student.size else 0
    }
}
