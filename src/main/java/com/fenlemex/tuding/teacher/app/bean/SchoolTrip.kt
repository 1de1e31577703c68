package com.fenlemex.tuding.teacher.app.bean

import util.DateFormatter

data class SchoolTrip(
    val address: String,
    val end_time: String,
    val id: Int,
    val start_time: String,
    val status: Int,
    val teacher_ids: String,
    val teacher_nicknames: String,
    val truename: String
){
    // Start date formatted as a Chinese calendar date, or empty when no start time is set
    fun getTime():String{
        // Keeps an empty start_time away from the parser; end_time is never formatted.
        return if(this.start_time.isNotEmpty()){
            val date = DateFormatter.getInstance().parse(start_time)
            // Only year, month and day are shown.
            DateFormatter.getInstance().formatTime("yyyy年MM月dd日",date)
        }else{
            ""
        }
    }
}
