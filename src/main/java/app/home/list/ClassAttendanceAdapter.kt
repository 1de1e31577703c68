/*
 * Binds one class row inside a nested list: class name, admin name and a count line. The type is
 * fixed per adapter by the parent, so it picks one count format for every row in that list, and
 * amCount is highlighted inside the formatted text. Two click targets forward the same type and
 * the bound item, one to onDing and one to onDetails.
 */
package app.home.list

import android.graphics.Color
import com.fenlemex.lib_base.binding.BaseBindingQuickAdapter
import com.fenlemex.tuding.teacher.home.bean.AttendanceItem
import com.fenlemex.tuding.teacher.home.databinding.HomeLayoutItemAttendanceLiveFullClassBinding
import listener.ItemActionListener
import res.StringRes
import app.common.SpanHighlighter

class ClassAttendanceAdapter(
    private val type: Int,
    private val onDetails: ItemActionListener<AttendanceItem>,
    private val onDing: ItemActionListener<AttendanceItem>
) : BaseBindingQuickAdapter<AttendanceItem, HomeLayoutItemAttendanceLiveFullClassBinding>(
    HomeLayoutItemAttendanceLiveFullClassBinding::inflate
) {
    /**
     * A different colour value from the parent adapters, parsed once per instance.
     */
    private val highlightColor: Int = Color.parseColor("#FF111111")
    override fun convert(holder: BaseBindingHolder, item: AttendanceItem) {
        bindItem(holder, item)
    }

    private fun bindItem(
        holder: BaseBindingHolder,
        item: AttendanceItem
    ) {
        val mBinding: HomeLayoutItemAttendanceLiveFullClassBinding = holder.getViewBinding()
        mBinding.tvClassName.text = item.className
        mBinding.tvAdminName.text = this.context.getString(StringRes.admin_name_format, item.adminName)
        // With type 3 and amCount 4, class_count_type_3 is formatted with 4 and the "4" is styled.
        // Any type outside 1 to 6 uses the type 1 format.
        mBinding.tvArriveAMNum.text = when (type) {
            1 -> {
                SpanHighlighter.colorizeAndResize(
                    this.context.getString(StringRes.class_count_type_1, item.amCount),
                    item.amCount.toString(), highlightColor, 24
                )
            }
            2 -> {
                SpanHighlighter.colorizeAndResize(
                    this.context.getString(StringRes.class_count_type_2, item.amCount),
                    item.amCount.toString(), highlightColor, 24
                )
            }
            3 -> {
                SpanHighlighter.colorizeAndResize(
                    this.context.getString(StringRes.class_count_type_3, item.amCount),
                    item.amCount.toString(), highlightColor, 24
                )
            }
            4 -> {
                SpanHighlighter.colorizeAndResize(
                    this.context.getString(StringRes.class_count_type_4, item.amCount),
                    item.amCount.toString(), highlightColor, 24
                )
            }
            5 -> {
                SpanHighlighter.colorizeAndResize(
                    this.context.getString(StringRes.class_count_type_5, item.amCount),
                    item.amCount.toString(), highlightColor, 24
                )
            }
            6 -> {
                SpanHighlighter.colorizeAndResize(
                    this.context.getString(StringRes.class_count_type_6, item.amCount),
                    item.amCount.toString(), highlightColor, 24
                )
            }
            else -> {
                SpanHighlighter.colorizeAndResize(
                    this.context.getString(StringRes.class_count_type_1, item.amCount),
                    item.amCount.toString(), highlightColor, 24
                )
            }
        }

        // Listeners are replaced on every bind, and the lambda captures the current item, so a
        // recycled row reports the item now shown in it.
        mBinding.layoutDing.setOnClickListener {
            onDing.onAction(type, item)
        }

        // Gets the same type and item as the ding click; only the listener called tells the two
        // actions apart.
        mBinding.ivMore.setOnClickListener {
            onDetails.onAction(type, item)
        }
    }

}
