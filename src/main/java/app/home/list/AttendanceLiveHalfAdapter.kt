/*
 * Binds one attendance row per AttendanceItem for a class. Each row shows the class name, a head
 * teacher line and two count texts, one built from amCount and one from pmCount. The adapter-wide
 * attendanceType is fixed at construction and picks which pair of string resources formats the
 * counts, so every row in one adapter uses the same wording. convert hands each item to bindItem,
 * which also wires the two click targets to the caller's listeners together with attendanceType.
 */
package app.home.list

import listener.ItemActionListener
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import app.common.SpanHighlighter
import com.fenlemex.lib_base.binding.BaseBindingQuickAdapter
import com.fenlemex.tuding.teacher.home.R
import com.fenlemex.tuding.teacher.home.bean.AttendanceItem
import com.fenlemex.tuding.teacher.home.databinding.HomeLayoutItemAttendanceLiveHalfClassBinding

/**
 * attendanceType is captured once and read on every bind. onDing and onDetails each receive it
 * along with the clicked item, so one listener can tell which kind of attendance list the click
 * came from.
 */
class AttendanceLiveHalfAdapter(
    val attendanceType: Int,
    val onDetails: ItemActionListener<AttendanceItem>,
    val onDing: ItemActionListener<AttendanceItem>
) : BaseBindingQuickAdapter<AttendanceItem, HomeLayoutItemAttendanceLiveHalfClassBinding>(
    AttendanceLiveHalfInflater
) {

    /**
     * Parsed once per adapter rather than on every bind. The leading FF alpha makes the colour
     * fully opaque.
     */
    val itemTextColor = Color.parseColor("#FF111111")

    /**
     * Delegates straight to bindItem, which holds all the binding logic and can also be called
     * directly with a holder and an item.
     */
    override fun convert(
        holder: BaseBindingQuickAdapter.BaseBindingHolder,
        item: AttendanceItem
    ) {
        bindItem(
            holder,
            item
        )
    }

    /**
     * Reads the binding already attached to the holder instead of inflating one. Every field must
     * therefore be written on each call, because a reused row would otherwise keep the previous
     * item's content.
     */
    fun bindItem(
        holder: BaseBindingQuickAdapter.BaseBindingHolder,
        item: AttendanceItem
    ) {
        val viewBinding = holder.getViewBinding<HomeLayoutItemAttendanceLiveHalfClassBinding>()
        viewBinding.tvClassName.text = item.className
        // adminName is passed as the format argument of home_class_head_teacher.
        viewBinding.tvAdminName.text =
            context.getString(R.string.home_class_head_teacher, item.adminName)
        // The count texts depend on the attendance type; unknown types fall back to the first texts
        when(attendanceType) {
            // Example: with type 1 and amCount 12, home_attendance_present_am_text is formatted
            // with 12. The result goes to SpanHighlighter.colorizeAndResize together with "12",
            // itemTextColor and 24. The PM line does the same with pmCount.
            1 -> {
                viewBinding.tvArriveAMNum.text = SpanHighlighter.colorizeAndResize(
                    context.getString(R.string.home_attendance_present_am_text, item.amCount),
                    item.amCount.toString(),
                    itemTextColor,
                    24
                )
                viewBinding.tvArrivePMNum.text = SpanHighlighter.colorizeAndResize(
                    context.getString(R.string.home_attendance_present_pm_text, item.pmCount),
                    item.pmCount.toString(),
                    itemTextColor,
                    24
                )
            }

            2 -> {
                viewBinding.tvArriveAMNum.text = SpanHighlighter.colorizeAndResize(
                    context.getString(R.string.home_attendance_noon_am_text, item.amCount),
                    item.amCount.toString(),
                    itemTextColor,
                    24
                )
                viewBinding.tvArrivePMNum.text = SpanHighlighter.colorizeAndResize(
                    context.getString(R.string.home_attendance_noon_pm_text, item.pmCount),
                    item.pmCount.toString(),
                    itemTextColor,
                    24
                )
            }

            3 -> {
                viewBinding.tvArriveAMNum.text = SpanHighlighter.colorizeAndResize(
                    context.getString(R.string.home_attendance_leave_am_text, item.amCount),
                    item.amCount.toString(),
                    itemTextColor,
                    24
                )
                viewBinding.tvArrivePMNum.text = SpanHighlighter.colorizeAndResize(
                    context.getString(R.string.home_attendance_leave_pm_text, item.pmCount),
                    item.pmCount.toString(),
                    itemTextColor,
                    24
                )
            }

            5 -> {
                viewBinding.tvArriveAMNum.text = SpanHighlighter.colorizeAndResize(
                    context.getString(R.string.home_attendance_dinner_am_text, item.amCount),
                    item.amCount.toString(),
                    itemTextColor,
                    24
                )
                viewBinding.tvArrivePMNum.text = SpanHighlighter.colorizeAndResize(
                    context.getString(R.string.home_attendance_dinner_pm_text, item.pmCount),
                    item.pmCount.toString(),
                    itemTextColor,
                    24
                )
            }

            6 -> {
                viewBinding.tvArriveAMNum.text = SpanHighlighter.colorizeAndResize(
                    context.getString(R.string.home_attendance_evening_am_text, item.amCount),
                    item.amCount.toString(),
                    itemTextColor,
                    24
                )
                viewBinding.tvArrivePMNum.text = SpanHighlighter.colorizeAndResize(
                    context.getString(R.string.home_attendance_evening_pm_text, item.pmCount),
                    item.pmCount.toString(),
                    itemTextColor,
                    24
                )
            }

            else -> {
                // Reached for 4 and for any value outside 1, 2, 3, 5 and 6, and uses the same
                // resources as case 1.
                viewBinding.tvArriveAMNum.text = SpanHighlighter.colorizeAndResize(
                    context.getString(R.string.home_attendance_present_am_text, item.amCount),
                    item.amCount.toString(),
                    itemTextColor,
                    24
                )
                viewBinding.tvArrivePMNum.text = SpanHighlighter.colorizeAndResize(
                    context.getString(R.string.home_attendance_present_pm_text, item.pmCount),
                    item.pmCount.toString(),
                    itemTextColor,
                    24
                )
            }

        }
        // Listeners are set again on every bind so that a reused row reports its current item, not
        // the one it was first bound to. setOnClickListener replaces any earlier listener.
        viewBinding.layoutDing.setOnClickListener {
            onDing.onItemAction(attendanceType, item)
        }
        // Takes the same arguments as the Ding click; only the receiving listener differs.
        viewBinding.ivMore.setOnClickListener {
            onDetails.onItemAction(attendanceType, item)
        }
    }

    // Inflates the item layout for the adapter
    object AttendanceLiveHalfInflater : (LayoutInflater, ViewGroup?, Boolean) -> HomeLayoutItemAttendanceLiveHalfClassBinding {
        /**
         * Fills the function type the base adapter's constructor takes, forwarding all three
         * arguments unchanged to the generated binding's inflate.
         */
        override fun invoke(
            inflater: LayoutInflater,
            parent: ViewGroup?,
            attachToParent: Boolean
        ): HomeLayoutItemAttendanceLiveHalfClassBinding = HomeLayoutItemAttendanceLiveHalfClassBinding.inflate(inflater, parent, attachToParent)
    }
}
