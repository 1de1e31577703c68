/*
 * Declares an abstract base for attendance student rows with items typed as Any. It fixes only the
 * layout binding, through AttendanceStudentInflater, and leaves all item binding to subclasses.
 */
package app.home.list

import android.view.LayoutInflater
import android.view.ViewGroup
import com.fenlemex.lib_base.binding.BaseBindingQuickAdapter
import com.fenlemex.tuding.teacher.home.databinding.HomeLayoutItemAttendanceStudentBinding

abstract class AttendanceStudentAdapter : BaseBindingQuickAdapter<Any, HomeLayoutItemAttendanceStudentBinding>(
    AttendanceStudentInflater
) {
    // Inflates the item layout for the adapter
    object AttendanceStudentInflater : (LayoutInflater, ViewGroup?, Boolean) -> HomeLayoutItemAttendanceStudentBinding {
        override fun invoke(
            inflater: LayoutInflater,
            parent: ViewGroup?,
            attachToParent: Boolean
        ): HomeLayoutItemAttendanceStudentBinding = HomeLayoutItemAttendanceStudentBinding.inflate(inflater, parent, attachToParent)
    }

}
