/*
 * Holds a type code with morning and afternoon counts; numPM defaults to -1.
 */
package com.fenlemex.tuding.teacher.home.bean

class Statistics(
    var type: Int,
    var numAM: Int,
    var numPM: Int = -1
) {
}
