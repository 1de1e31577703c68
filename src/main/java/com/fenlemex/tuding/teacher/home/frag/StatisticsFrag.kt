/*
 * Shows one of three sets of today's counts, chosen by the integer type argument: 0 attendance, 1
 * safety, 2 health. initData reads the argument and prepares the list, onReload (also reached
 * through refresh) calls the matching load method, and each load callback switches the loading
 * state and passes the response to its render method. Each render method builds a new
 * StatisticsAdapter over Statistics rows and opens a detail activity on click, forwarding the
 * value the adapter reports as "type".
 */
package com.fenlemex.tuding.teacher.home.frag

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.home.list.StatisticsAdapter
import app.picker.ActionItem
import com.lzy.okgo.model.Response
import com.fenlemex.lib_base.binding.BaseLoadBindingFrag
import com.fenlemex.lib_base.http.Api
import com.fenlemex.lib_base.http.JsonBack
import com.fenlemex.tuding.teacher.home.act.AttendanceDetailsAct
import com.fenlemex.tuding.teacher.home.act.HealthLiveAct
import com.fenlemex.tuding.teacher.home.act.SafetyLiveAct
import com.fenlemex.tuding.teacher.home.bean.Statistics
import com.fenlemex.tuding.teacher.home.bean.StatisticsAttendance
import com.fenlemex.tuding.teacher.home.bean.StatisticsHealth
import com.fenlemex.tuding.teacher.home.bean.StatisticsSafety
import com.fenlemex.tuding.teacher.home.databinding.HomeFragStatisticsBinding

class StatisticsFrag : BaseLoadBindingFrag<HomeFragStatisticsBinding>() {

    companion object {
        /**
         * Stores the selector in the arguments Bundle so initData can read it back; a value other
         * than 0, 1 or 2 makes onReload load nothing.
         */
        fun newInstance(type: Int): StatisticsFrag {
            val args = Bundle()
            args.putInt("type", type)
            return StatisticsFrag().apply {
                arguments = args
            }
        }
    }

    /**
     * Defaults to 0, the attendance section, when the argument is missing.
     */
    private var type =0

    /**
     * Starts at 1 and changes only when an attendance response with data is rendered; a null
     * response or a no-school day leaves the earlier value, which a row click then forwards.
     */
    private var ruleType=1 //1 按上下午 其他按整天

    override fun initData() {
        type = requireArguments().getInt("type",0)


        // Turns off vertical scrolling in the list itself, so the RecyclerView never scrolls its
        // rows.
        val linearLayoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }

        binding.recyclerView.layoutManager = linearLayoutManager
        loadHelper.showLoading()
    }

    override fun onReload() {
        when(type){
            0->loadAttendance()
            1->loadSafety()
            2->loadHealth()
        }
    }

    fun refresh(){
        onReload()
    }

    private fun loadAttendance(){
        Api.getAttendanceStatistics(
            this,
            object : JsonBack<StatisticsAttendance>() {
                // Shows content whenever a result arrives, whatever the code; null data still
                // renders and gives an empty list.
                override fun onResult(code: Int, message: String?, data: StatisticsAttendance?) {
                    loadHelper.showContent()
                    renderAttendance(data)
                }

                override fun onError(response: Response<*>) {
                    super.onError(response)
                    loadHelper.showError()
                }
            })
    }


    /**
     * Example: rule_type 1 gives four rows, three with separate morning and afternoon counts and
     * the leave row with only today_leave_num; any other rule type gives the same four row codes
     * with whole-day counts.
     */
    private fun renderAttendance(data:StatisticsAttendance?){

        // is_attence 0 swaps in an ActionItem built from a fixed message and skips the counts,
        // leaving ruleType untouched.
        if (data != null && data.is_attence==0){
            binding.recyclerView.adapter = ActionItem("今天不上学哦~")
            return
        }
        val list = ArrayList<Statistics>()

        if (data != null && data.rule_type==1){
            ruleType =data.rule_type

            list.add(Statistics(1,data.today_am_arrive_num,data.today_pm_arrive_num))
            list.add(Statistics(3,data.today_am_late_num,data.today_pm_late_num))
            list.add(Statistics(4,data.today_leave_num))
            list.add(Statistics(5,data.today_am_leave_school_num,data.today_pm_leave_school_num))
        }else if (data != null){
            ruleType =data.rule_type
            list.add(Statistics(1,data.today_arrive_num))
            list.add(Statistics(3,data.today_late_num))
            list.add(Statistics(4,data.today_leave_num))
            list.add(Statistics(5,data.today_leave_school_num))
        }

        // Forwards ruleType with the clicked value so AttendanceDetailsAct gets both the row and
        // the counting rule in use.
        val adapter = StatisticsAdapter {
            val bundle = Bundle()
            bundle.putInt("type",it)
            bundle.putInt("rule_type",ruleType)
            showAct(AttendanceDetailsAct::class.java, bundle)
        }
        binding.recyclerView.adapter = adapter
        adapter.setList(list)
    }

    private fun loadHealth(){
        Api.getHealthStatistics(
            this,
            object : JsonBack<StatisticsHealth>() {
                override fun onResult(code: Int, message: String?, data: StatisticsHealth?) {
                    loadHelper.showContent()
                    renderHealth(data)
                }

                override fun onError(response: Response<*>) {
                    super.onError(response)
                    loadHelper.showError()
                }
            })
    }

    /**
     * Null data gives an empty list; otherwise four rows with codes 10 to 13, each carrying one
     * abnormal count.
     */
    private fun renderHealth(data:StatisticsHealth?){
        val list = ArrayList<Statistics>()
        if (data != null) {
            list.add(Statistics(10,data.temperature_abnormal_num))
            list.add(Statistics(11,data.heart_abnormal_num))
            list.add(Statistics(12,data.blood_abnormal_num))
            list.add(Statistics(13,data.step_abnormal_num))
        }
        val adapter = StatisticsAdapter {

            val bundle = Bundle()
            bundle.putInt("type",it)
            showAct(HealthLiveAct::class.java, bundle)
        }
        binding.recyclerView.adapter = adapter
        adapter.setList(list)
    }

    private fun loadSafety(){
        Api.getSafetyStatistics(
            this,
            object : JsonBack<StatisticsSafety>() {
                override fun onResult(code: Int, message: String?, data: StatisticsSafety?) {
                    loadHelper.showContent()
                    renderSafety(data)
                }

                override fun onError(response: Response<*>) {
                    super.onError(response)
                    loadHelper.showError()
                }
            })
    }

    /**
     * Follows the health pattern with codes 7 to 9, and a click opens SafetyLiveAct.
     */
    private fun renderSafety(data:StatisticsSafety?){
        val list = ArrayList<Statistics>()
        if (data != null) {
            list.add(Statistics(7,data.today_fence_count))
            list.add(Statistics(8,data.today_drownCount))
            list.add(Statistics(9,data.today_sos_count))
        }
        val adapter = StatisticsAdapter {

            val bundle = Bundle()
            bundle.putInt("type",it)
            showAct(SafetyLiveAct::class.java, bundle)
        }
        binding.recyclerView.adapter = adapter
        adapter.setList(list)
    }

}
