/*
 * Binds each student row in a day's clock-in record: avatar, name with an optional count, and a
 * divider. Tapping a row opens the per-student detail screen with the task id, the student id and
 * the day. The day comes from the record the adapter was built for, so each adapter serves one day
 * only.
 */
package com.fenlemex.tuding.teacher.app.act

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fenlemex.lib_base.binding.BaseBindingQuickAdapter2
import com.fenlemex.tuding.teacher.app.bean.InnerDetails
import com.fenlemex.tuding.teacher.app.bean.SkipStudent
import com.fenlemex.tuding.teacher.app.databinding.AppItemPushCardDetailsStudentBinding
import app.common.ImageUtils

internal class SkipStudentAdapter(
    private val act: PushCardDetailsAct,
    private val detailsItem: InnerDetails,
    inflater: (LayoutInflater, ViewGroup?, Boolean) -> AppItemPushCardDetailsStudentBinding,
) : BaseBindingQuickAdapter2<SkipStudent, AppItemPushCardDetailsStudentBinding>(inflater) {

    override fun convert(itemBinding: AppItemPushCardDetailsStudentBinding, item: SkipStudent, position: Int) {
        ImageUtils.loadImage(itemBinding.ivAvatar, item.avatar)
        // A positive count is appended in full-width brackets, e.g. count 3 gives "name（3次）"; 0 or
        // a negative count shows the bare name.
        if (item.count > 0) {
            itemBinding.tvStudentName.setText(item.truename + "（" + item.count + "次）")
        } else {
            itemBinding.tvStudentName.setText(item.truename)
        }
        // Hides the divider under the final row only, based on the adapter's current item count.
        itemBinding.viewLine.visibility = if (position == itemCount - 1) View.GONE else View.VISIBLE
        itemBinding.root.setOnClickListener { onStudentClick(act, item, detailsItem, it) }
    }

    companion object {
        /**
         * The push_card_id key matches the key PushCardDetailsAct reads in initData; the task id
         * comes from the activity at click time, not from the item.
         */
        fun onStudentClick(
            act: PushCardDetailsAct,
            item: SkipStudent,
            detailsItem: InnerDetails,
            v: View,
        ) {
            val bundle = Bundle()
            bundle.putInt("push_card_id", act.pushCardId)
            bundle.putInt("student_id", item.id)
            bundle.putString("push_card_date", detailsItem.day)
            act.showAct(PushCardStudentDetailsAct::class.java, bundle)
        }
    }
}
