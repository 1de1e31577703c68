/*
 * Shows one student's health measurements as a paged pull-to-refresh list, for one category at a
 * time chosen by rb_step, rb_heart, rb_blood or rb_temp, and reports the returned health score to
 * the host activity. A radio change sets category, resets page to 1 and starts an auto refresh.
 * onLoadMore reuses onReload with the page the last success stored. onReload replaces the list on
 * page 1 and appends later pages, and it stops load-more on a short or empty page. The adapter
 * reads the current category at bind time to choose its value and status texts.
 */
package com.fenlemex.tuding.teacher.app.frag

import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import com.lzy.okgo.model.Response
import com.fenlemex.lib_base.binding.BaseBindingQuickAdapter
import com.fenlemex.lib_base.binding.BaseLoadBindingFrag
import com.fenlemex.lib_base.databinding.CommonLayoutItemEmptyBinding
import com.fenlemex.lib_base.http.Api
import com.fenlemex.lib_base.http.JsonBack
import com.fenlemex.tuding.teacher.app.act.StudentFileAct
import com.fenlemex.tuding.teacher.app.bean.HealthFile
import com.fenlemex.tuding.teacher.app.bean.HealthRecord
import com.fenlemex.tuding.teacher.app.databinding.AppFragHealthFileBinding
import com.fenlemex.tuding.teacher.app.databinding.AppItemHealthRecordBinding
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import res.ColorRes
import res.DrawableRes
import res.StringRes
import res.ViewIds
import util.AppInfo

/**
 * 学生考勤档案-健康管理
 * @ClassName: HealthFileFrag
 */
class HealthFileFrag : BaseLoadBindingFrag<AppFragHealthFileBinding>() {

    lateinit var fileAct: StudentFileAct

    /**
     * Next page to request: 1 after a refresh or category change, otherwise one past the page the
     * server last returned.
     */
    var page: Int = 1
    /**
     * Category code 1 to 4, sent with each request and read by the adapter when binding; only
     * onRadioChanged changes it.
     */
    var category: Int = 1

    private val colorNormal = AppInfo.getColor(ColorRes.text_normal)
    private val colorAccent = AppInfo.getColor(ColorRes.text_warning)

    private val adapter = HealthAdapter()

    override fun initData() {
        fileAct = getActivity() as StudentFileAct

        binding.refreshRecyclerView.setListener( object : OnRefreshLoadMoreListener {

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A refresh disables the category buttons until 800 ms after its request finishes,
                // so the category cannot change while a refresh runs.
                binding.rbStep.setEnabled(false)
                binding.rbHeart.setEnabled(false)
                binding.rbBlood.setEnabled(false)
                binding.rbTemp.setEnabled(false)

                page = 1
                onReload()
            }

            // page is left as is: the last success already stored the next page number in it.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                onReload()
            }
        })

        val emptyBinding = CommonLayoutItemEmptyBinding.inflate(layoutInflater)
        emptyBinding.tvEmpty.setText(StringRes.empty_data)
        adapter.setEmptyView(emptyBinding.getRoot())
        binding.refreshRecyclerView.setAdapter(adapter)

        binding.radioGroup.setOnCheckedChangeListener { group, checkedId -> onRadioChanged(group, checkedId) }
        // 默认选择
        binding.radioGroup.check(ViewIds.rb_step)
    }

    private fun onRadioChanged(group: RadioGroup, checkedId: Int) {
        // Any unknown id falls back to 1, the same as rb_step.
        category = when (checkedId) {
            ViewIds.rb_step ->
                1
            ViewIds.rb_heart ->
                2
            ViewIds.rb_blood ->
                3
            ViewIds.rb_temp ->
                4
            else -> 1
        }
        // 重置分页索引
        page = 1
        // autoRefresh goes through onRefresh, which resets page again and disables the buttons
        // before calling onReload.
        binding.refreshRecyclerView.autoRefresh()
    }

    override fun onReload() {
        // No student yet (the file opened from the tile): nothing to ask for until the filter picks one.
        if (fileAct.studentId == 0) { binding.refreshRecyclerView.finishRefresh(); return }
        Api.getStudentHealth(this, category, page, fileAct.studentId, fileAct.startTime, fileAct.endTime, object : JsonBack<HealthFile?>() {

            override fun onResult(code: Int, msg: String?, result: HealthFile?) {
                loadHelper.showContent()
                if (null != result) {
                    // The score is pushed with index 1, keeping it apart from the attendance score
                    // sent with index 0.
                    fileAct.healthScore = result.score
                    fileAct.updateScore(1,result.score)
                }

                // If a later page comes back empty, the rows already shown stay. Only an empty
                // first page clears the list. Any empty page stops load-more.
                if (null == result || null == result.data || null == result.data.data || result.data.data.isEmpty()) {
                    if (page == 1) {
                        adapter.data.clear()
                        adapter.notifyDataSetChanged()
                    }
                    binding.refreshRecyclerView.getRefreshLayout().finishLoadMoreWithNoMoreData()
                } else {
                    // Paging follows the page number the server reports, not the one that was
                    // sent. For example, a reply for page 2 sets page to 3 for the next load-more.
                    page = result.data.page + 1 // 页码++
                    // Page 1 replaces the list, so a refresh or a new category drops the old rows.
                    if (result.data.page == 1)
                        adapter.setList(result.data.data)
                    else {
                        val lastIndex = adapter.data.size - 1
                        adapter.addData(result.data.data)
                        // The old last row was bound with its bottom line hidden, so it is rebound
                        // to show that line now that rows follow it. With 20 rows shown and 20
                        // appended, row 19 is rebound.
                        if (lastIndex >= 0) adapter.notifyItemChanged(lastIndex)
                    }

                    // A page shorter than perpage is taken as the last one. With perpage 20, a
                    // reply of 7 rows is appended and load-more ends.
                    if (result.data.data.size < result.data.perpage){
                        binding.refreshRecyclerView.getRefreshLayout().finishLoadMoreWithNoMoreData()
                    }
                }
            }

            override fun onError(response: Response<*>) {
                super.onError(response)
                loadHelper.showError()
            }

            private fun resetRadioButtons() {
                binding.rbStep.setEnabled(true)
                binding.rbHeart.setEnabled(true)
                binding.rbBlood.setEnabled(true)
                binding.rbTemp.setEnabled(true)
            }

            // Runs after onResult or onError, and after load-more requests as well as refreshes.
            // The buttons are re-enabled after a delay, not at once.
            override fun onFinish() {
                super.onFinish()
                binding.refreshRecyclerView.finishRefresh()
                // 延迟恢复单选按钮
                binding.refreshRecyclerView.postDelayed(Runnable { resetRadioButtons() }, 800)
            }
        })
    }

    fun autoRefresh() {
        binding.refreshRecyclerView.autoRefresh()
    }

    /**
     * 学生健康管理列表Adapter
     */
    private inner class HealthAdapter : BaseBindingQuickAdapter<HealthRecord, AppItemHealthRecordBinding>(AppItemHealthRecordBinding::inflate) {

        override fun convert(holder: BaseBindingQuickAdapter.BaseBindingHolder, bean: HealthRecord) {
            bindItem(holder, bean)
        }

        fun bindItem(holder: BaseBindingQuickAdapter.BaseBindingHolder, bean: HealthRecord) {
            val binding = holder.getViewBinding<AppItemHealthRecordBinding>()

            // Only status 2 is shown as abnormal; every other code shows as normal. Category 4
            // takes the temp texts, and the other categories take the health texts.
            when (bean.status) {
                2 -> {
                    binding.viewStatus.setBackgroundResource(DrawableRes.status_warning)
                    binding.tvStatusName.setTextColor(colorAccent)
                    binding.tvStatus.setTextColor(colorAccent)
                    if (category == 4)
                        binding.tvStatus.setText(StringRes.temp_abnormal)
                    else
                        binding.tvStatus.setText(StringRes.health_abnormal)
                }
                else -> {
                    binding.viewStatus.setBackgroundResource(DrawableRes.status_normal)
                    binding.tvStatusName.setTextColor(colorNormal)
                    binding.tvStatus.setTextColor(colorNormal)
                    if (category == 4)
                        binding.tvStatus.setText(StringRes.temp_normal)
                    else
                        binding.tvStatus.setText(StringRes.health_normal)
                }
            }

            // meas_value is formatted into the string for the current category, which
            // onRadioChanged always sets to a value from 1 to 4.
            when (category) {
                1 -> binding.tvStatusName.setText(getString(StringRes.health_step_value, bean.meas_value))
                2 -> binding.tvStatusName.setText(getString(StringRes.health_heart_value, bean.meas_value))
                3 -> binding.tvStatusName.setText(getString(StringRes.health_blood_value, bean.meas_value))
                4 -> binding.tvStatusName.setText(getString(StringRes.health_temp_value, bean.meas_value))
            }

            binding.tvTime.setText(bean.meas_time)

            // Same timeline rule as the attendance list: the first row hides its top line and the
            // last row hides its bottom line.
            if (holder.layoutPosition == 0) {
                binding.lineTop.setVisibility(View.GONE)
            } else {
                binding.lineTop.setVisibility(View.VISIBLE)
            }

            if (holder.layoutPosition == data.size - 1) {
                binding.lineBottom.setVisibility(View.GONE)
            } else {
                binding.lineBottom.setVisibility(View.VISIBLE)
            }
        }
    }

    companion object {

        /**
         * The arguments stay empty. category and page start from the field defaults, and the
         * student and time range come from the host activity.
         */
        fun newInstance(): HealthFileFrag {
            val args = Bundle()
            val fragment = HealthFileFrag()
            fragment.setArguments(args)
            return fragment
        }
    }
}
