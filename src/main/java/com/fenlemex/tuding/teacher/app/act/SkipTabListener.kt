/*
 * Switches one day's student adapter between the checked-in list at tab 0 and the not-checked-in
 * list at any other tab.
 */
package com.fenlemex.tuding.teacher.app.act

import com.fenlemex.tuding.teacher.app.bean.InnerDetails
import app.common.TabIndicatorBinder

internal class SkipTabListener(
    private val studentAdapter: SkipStudentAdapter,
    private val detailsItem: InnerDetails,
) : TabIndicatorBinder.PageSelectListener {

    override fun onPageSelected(position: Int) {
        if (position == 0) {
            studentAdapter.setList(detailsItem.skip_student)
        } else {
            studentAdapter.setList(detailsItem.not_skip_student)
        }
    }
}
