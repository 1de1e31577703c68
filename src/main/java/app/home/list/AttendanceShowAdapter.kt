/*
 * Binds each AttendanceShow to a full-day card and feeds its classes into a nested list. The
 * item's type picks the card title, and the same type is passed to the nested
 * ClassAttendanceAdapter so every class row uses matching count text. An empty class list gets an
 * ActionItem placeholder instead. The expand toggle is wired on each bind and only flips the
 * layout and its label.
 */
package app.home.list

import android.graphics.Color
import app.picker.ActionItem
import com.fenlemex.lib_base.binding.BaseBindingQuickAdapter
import com.fenlemex.tuding.teacher.home.bean.AttendanceItem
import com.fenlemex.tuding.teacher.home.bean.AttendanceShow
import com.fenlemex.tuding.teacher.home.databinding.HomeLayoutItemAttendanceLiveFullBinding
import listener.ItemActionListener
import util.Logger
import res.StringRes
import app.common.SpanHighlighter

class AttendanceShowAdapter(
    private val onDetails: ItemActionListener<AttendanceItem>,
    private val onDing: ItemActionListener<AttendanceItem>
) : BaseBindingQuickAdapter<AttendanceShow, HomeLayoutItemAttendanceLiveFullBinding>(
    HomeLayoutItemAttendanceLiveFullBinding::inflate
) {
    /**
     * Parsed once per adapter instance rather than on every bind.
     */
    private val highlightColor: Int = Color.parseColor("#FF221500")
    override fun convert(holder: BaseBindingHolder, item: AttendanceShow) {
        bindShow(holder, item)
    }

    private fun bindShow(holder: BaseBindingHolder, item: AttendanceShow) {
        val mBinding: HomeLayoutItemAttendanceLiveFullBinding = holder.getViewBinding()
        mBinding.tvExpand.setOnClickListener { v ->
            mBinding.expandLayout.toggle()
            // Read after toggle(), so the label and isSelected show the state just entered.
            if (mBinding.expandLayout.isExpanded()) {
                mBinding.tvExpand.setText(StringRes.label_expanded)
                mBinding.tvExpand.isSelected = true
            } else {
                mBinding.tvExpand.setText(StringRes.label_collapsed)
                mBinding.tvExpand.isSelected = false
            }
        }
        Logger.log("当前类型：${item.type}")
        // Types outside 1 to 6, such as 0 or 7, show the type 1 title.
        mBinding.tvTypeTitle.text = when(item.type) {
            1 -> this.context.getText(StringRes.title_type_1)
            2 -> this.context.getText(StringRes.title_type_2)
            3 -> this.context.getText(StringRes.title_type_3)
            4 -> this.context.getText(StringRes.title_type_4)
            5 -> this.context.getText(StringRes.title_type_5)
            6 -> this.context.getText(StringRes.title_type_6)
            else -> this.context.getText(StringRes.title_type_1)
        }
        // The count is formatted into the string and also passed as text, so with countAM 12 the
        // "12" inside the sentence gets highlightColor and size 24.
        mBinding.tvCount.text = SpanHighlighter.colorizeAndResize(
            this.context.getString(StringRes.count_full_format, item.countAM),
            item.countAM.toString(), highlightColor, 24
        )
        // The ActionItem here gets no argument, unlike the half-day adapter, which passes a
        // type-specific message.
        if (item.list.isEmpty()) {
            mBinding.recyclerViewClass.adapter = ActionItem()
        } else {
            // A new nested adapter is built on each bind, carrying item.type and both listeners
            // unchanged.
            val adapter = ClassAttendanceAdapter(item.type, onDetails, onDing)
            mBinding.recyclerViewClass.adapter = adapter
            adapter.setList(item.list)
        }
    }

}
