/*
 * Lists all schedules in a pull-to-refresh RecyclerView and opens either the details screen or the
 * add screen from it. onReload fetches the list and replaces the adapter data, and an empty result
 * shows an inflated empty view with its own add button. The add button also appears on the last
 * row only. Both child screens are launched with the same request code, so a RESULT_OK from either
 * triggers a list refresh. The initial state is a skeleton of four placeholder rows until the
 * first response arrives.
 */
package com.fenlemex.tuding.teacher.app.act

import android.content.Intent
import android.os.Bundle
import android.view.View
import util.ImageLoader
import com.lzy.okgo.model.Response
import com.fenlemex.lib_base.binding.BaseBindingQuickAdapter
import com.fenlemex.lib_base.binding.BaseLoadTitleBindingAct
import com.fenlemex.lib_base.http.Api
import com.fenlemex.lib_base.http.JsonBack
import com.fenlemex.lib_base.loading.SkeletonListAdapter
import com.fenlemex.tuding.teacher.app.bean.Schedule
import com.fenlemex.tuding.teacher.app.databinding.AppActScheduleListBinding
import com.fenlemex.tuding.teacher.app.databinding.AppActScheduleListEmptyBinding
import com.fenlemex.tuding.teacher.app.databinding.AppItemScheduleBinding
import state.LoadState
import res.IconRes
import res.LayoutIds
import res.StringRes
import com.bumptech.glide.request.RequestOptions

class ScheduleListAct : BaseLoadTitleBindingAct<AppActScheduleListBinding>() {
    lateinit var emptyBinding : AppActScheduleListEmptyBinding
    /**
     * Shared by the add and details launches, so onActivityResult cannot tell them apart and
     * refreshes for both.
     */
    final val requestCode = 101
    val imageOptions = RequestOptions() .placeholder(IconRes.defaultImage). error(IconRes.defaultImage).centerCrop()

    override fun initData() {
        binding.refreshRecyclerView.setRefreshListener {
            onReload()
        }
        binding.refreshRecyclerView.setAdapter(adapter)
        emptyBinding = AppActScheduleListEmptyBinding.inflate(layoutInflater)
        emptyBinding.btnAdd.isSelected= true

        emptyBinding.btnAdd.setOnClickListener {
            showActForResult(ScheduleAddAct::class.java,requestCode)
        }
        adapter.setEmptyView(emptyBinding.root)
        // Shows four placeholder rows built from the skeleton item layout while the first request
        // is pending.
        loadHelper.setLoadState(LoadState.SKELETON, SkeletonListAdapter(LayoutIds.skeletonItem, 4))
        loadHelper.showLoading()

    }
    /**
     * As a property initializer, this runs when the activity object is constructed, so the adapter
     * exists even though initData is written above it.
     */
    private val adapter =
        object : BaseBindingQuickAdapter<Schedule, AppItemScheduleBinding>(AppItemScheduleBinding::inflate) {
            override fun convert(
                holder: BaseBindingQuickAdapter.BaseBindingHolder, item: Schedule
            ) {
                val binding = holder.getViewBinding<AppItemScheduleBinding>()
                ImageLoader.load(this@ScheduleListAct, item.image, binding.ivSchedule, imageOptions)
                binding.tvClassName.text = item.class_truename
                // Only the row at the last index gets the add button; for three items, positions 0
                // and 1 hide it and position 2 shows it.
                if(holder.layoutPosition == this.data.size-1){
                    binding.btnAdd.setOnClickListener {
                        showActForResult(ScheduleAddAct::class.java,requestCode)
                    }
                    binding.btnAdd.isSelected = true
                    binding.btnAdd.visibility = View.VISIBLE
                }else{
                    // Recycled rows may carry a visible button from an earlier last position, so
                    // every other row must reset it to GONE.
                    binding.btnAdd.visibility = View.GONE
                }

                holder.itemView.setOnClickListener {
                    var bundle = Bundle()
                    // The details screen reads class_id to fetch its schedule and class_name to
                    // build its title.
                    bundle.putInt("class_id",item.class_id)
                    bundle.putString("class_name",item.class_truename)
                    showActForResult(ScheduleDetailsAct::class.java,requestCode, bundle)
                }
            }
        }

    override fun setTitle(): String {
        return getString(StringRes.scheduleListTitle)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(resultCode == RESULT_OK && requestCode == this.requestCode){
            // Refreshes the list after a successful add, edit or delete in a child screen.
            binding.refreshRecyclerView.startRefresh()
        }
    }
    /**
     * 加载课程表列表
     */
    override fun onReload() {
        Api.getScheduleList(this,object : JsonBack<ArrayList<Schedule>>(){
            override fun onResult(code: Int, msg: String?, data: ArrayList<Schedule>?) {

                loadHelper.hideLoading()
                // A null or empty response clears the rows, which lets the empty view with its add
                // button show.
                if (data.isNullOrEmpty()){
                    // Clearing the backing list directly does not notify the adapter, so the
                    // notifyDataSetChanged below is needed for both branches.
                    adapter.data.clear()
                }else{
                    adapter.setList(data)
                }
                adapter.notifyDataSetChanged()
            }

            override fun onError(response: Response<*>) {
                super.onError(response)
                loadHelper.showError()
            }

            override fun onFinish() {
                super.onFinish()
                // Runs after both success and error, so the pull-to-refresh indicator always
                // stops.
                binding.refreshRecyclerView.finishRefresh()
            }
        })
    }
}
