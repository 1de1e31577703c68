/*
 * Binds a half-day card with separate morning and afternoon counts, each highlighted within its
 * own formatted text. The type picks both the title and the empty-list message, and it is passed
 * to the nested AttendanceLiveHalfAdapter. When the class list is empty, that message goes to an
 * ActionItem placeholder instead.
 */
package app.home.list

import android.graphics.Color
import app.picker.ActionItem
import com.fenlemex.lib_base.binding.BaseBindingQuickAdapter
import com.fenlemex.tuding.teacher.home.bean.AttendanceItem
import com.fenlemex.tuding.teacher.home.bean.AttendanceShow
import com.fenlemex.tuding.teacher.home.databinding.HomeLayoutItemAttendanceLiveHalfBinding
import listener.ItemActionListener
import res.StringRes
import app.common.SpanHighlighter

/** 上下午签到 */
class HalfAttendanceAdapter(
    private val onDetails: ItemActionListener<AttendanceItem>,
    private val onDing: ItemActionListener<AttendanceItem>
) : BaseBindingQuickAdapter<AttendanceShow, HomeLayoutItemAttendanceLiveHalfBinding>(
    HomeLayoutItemAttendanceLiveHalfBinding::inflate
) {
    /**
     * Parsed once per adapter instance, not per bind.
     */
    private val highlightColor: Int = Color.parseColor("#FF221500")
    override fun convert(holder: BaseBindingHolder, item: AttendanceShow) {
        bindShow(holder, item)
    }

    private fun bindShow(holder: BaseBindingHolder, item: AttendanceShow) {
        val mBinding: HomeLayoutItemAttendanceLiveHalfBinding = holder.getViewBinding()
        // The expanded state is checked after toggle(), so the label matches the new state.
        mBinding.tvExpand.setOnClickListener { v ->
            mBinding.expandLayout.toggle()
            if (mBinding.expandLayout.isExpanded()) {
                mBinding.tvExpand.setText(StringRes.label_expanded)
                mBinding.tvExpand.isSelected = true
            } else {
                mBinding.tvExpand.setText(StringRes.label_collapsed)
                mBinding.tvExpand.isSelected = false
            }
        }
        // Default empty text. Types 1, 3, 5, 6 and unknown types overwrite it inside the when;
        // types 2 and 4 keep it. It must be set before the list check below, which reads it.
        var emptyStr = "今天没有未到校学生哦~"
        // An unknown type, such as 7, gets both the type 1 title and the type 1 empty message.
        mBinding.tvTypeTitle.text = when(item.type) {
            1 -> { emptyStr = "今天没有已到校学生哦~"; this.context.getText(StringRes.title_type_1) }
            2 -> this.context.getText(StringRes.title_type_2)
            3 -> { emptyStr = "今天没有学生迟到哦~"; this.context.getText(StringRes.title_type_3) }
            4 -> this.context.getText(StringRes.title_type_4)
            5 -> { emptyStr = "今天没有已离校学生哦~"; this.context.getText(StringRes.title_type_5) }
            6 -> { emptyStr = "今天没有未离校学生哦~"; this.context.getText(StringRes.title_type_6) }
            else -> { emptyStr = "今天没有已到校学生哦~"; this.context.getText(StringRes.title_type_1) }
        }

        // The AM and PM counts are styled independently; countAM 5 and countPM 0 highlight "5" and
        // "0" in their own views.
        mBinding.tvAMCount.text = SpanHighlighter.colorizeAndResize(
            this.context.getString(StringRes.count_am_format, item.countAM),
            item.countAM.toString(), highlightColor, 24
        )

        mBinding.tvPMCount.text = SpanHighlighter.colorizeAndResize(
            this.context.getString(StringRes.count_pm_format, item.countPM),
            item.countPM.toString(), highlightColor, 24
        )

        // emptyStr holds its final value here, so the placeholder shows the message for this type.
        if (item.list.isEmpty()) {
            mBinding.recyclerViewClass.adapter = ActionItem(emptyStr)
        } else {
            // Uses the half-day row adapter rather than ClassAttendanceAdapter, passing the type
            // and both listeners through.
            val adapter = AttendanceLiveHalfAdapter(item.type, onDetails, onDing)
            mBinding.recyclerViewClass.adapter = adapter
            adapter.setList(item.list)
        }
    }

}
