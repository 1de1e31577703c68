/*
 * Holds the mysend and noread integer counts as one value.
 */
package com.fenlemex.tuding.teacher.my.bean

data class DingCount(val mysend: Int, val noread: Int)
