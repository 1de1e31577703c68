/*
 * Shows the school's fences in a refreshable list and lets the user open, add, delete, or switch
 * monitoring on and off for each one. initData connects the refresh listener to onReload, attaches
 * the adapter and starts a full skeleton load. onReload fetches the fences, fills FenceAdapter and
 * decides whether the add footer appears. Confirmed deletes, monitor changes and a RESULT_OK
 * return from FenceAddAct all call doRefresh on the same refresh view, so the list is fetched
 * again after every change.
 */
package com.fenlemex.tuding.teacher.map.act

import android.app.Dialog
import android.content.Intent
import util.AppInfo
import com.didi.drouter.annotation.Router
import com.lzy.okgo.model.Response
import com.fenlemex.lib_base.binding.BaseBindingQuickAdapter
import com.fenlemex.lib_base.binding.BaseLoadTitleBindingAct
import com.fenlemex.lib_base.databinding.ViewAddBottomBinding
import com.fenlemex.lib_base.http.Api
import com.fenlemex.lib_base.http.DataBack
import com.fenlemex.lib_base.http.JsonBack
import com.fenlemex.lib_base.loading.SkeletonListAdapter
import com.fenlemex.tuding.teacher.map.bean.Fence
import com.fenlemex.tuding.teacher.map.databinding.MapActFenceListBinding
import com.fenlemex.tuding.teacher.map.databinding.MapItemFenceBinding
import res.ColorRes
import res.LayoutIds
import res.StringRes
import app.common.DialogUtils
import state.LoadState
import toast.ToastHelper

@Router(scheme = "tuding", host = "router", path = "/map/fence/list")
class FenceListAct : BaseLoadTitleBindingAct<MapActFenceListBinding>() {
    /**
     * One request code serves both the item click and the add footer, so onActivityResult treats a
     * return from either launch the same way.
     */
    private val requestCode = 101

    /**
     * Declared inner so that binding rows can use the activity's strings, colours, dialogs and
     * startActivityForResult.
     */
    inner class FenceAdapter : BaseBindingQuickAdapter<Fence, MapItemFenceBinding>(MapItemFenceBinding::inflate) {
        override fun convert(holder: BaseBindingHolder, item: Fence) {
            val binding = holder.getViewBinding<MapItemFenceBinding>()
            binding.tvTitle.text = item.truename
            // Time and period text are written only when active_time is present.
            if(item.active_time!=null){
                binding.tvTime.text = getString(StringRes.fenceTimeRange, item.active_time!!.started, item.active_time!!.ended)
                // week_period holds comma-separated day digits. Seven entries show the all-week
                // string. Otherwise the commas are removed and each digit becomes a weekday name,
                // so "1,3,5" becomes "135" and then "周一周三周五".
                val array = item.active_time!!.week_period.split(",")
                binding.tvPeriod.text = if(array.size==7) getString(StringRes.allWeek) else item.active_time!!.week_period.replace(",","")
                    .replace("1","周一").replace("2","周二").replace("3","周三").replace("4","周四").replace("5","周五")
                    .replace("6","周六").replace("7","周日")
            }

            // Only is_active == 1 counts as monitored. Every other value gets the inactive colour
            // and text.
            if(item.is_active==1){
                binding.tvStatus.setTextColor(activeColor)
                binding.tvStatus.text = "监控中"
                binding.ivMonitor.isSelected = true
            }else {
                binding.tvStatus.setTextColor(inactiveColor)
                binding.tvStatus.text = "未监控"
                binding.ivMonitor.isSelected = false
            }
            // The click listeners are set again on each bind, so they always act on the item
            // currently shown in that row.
            binding.ivMonitor.setOnClickListener {
                toggleMonitor(item);
            }
            binding.ivDelete.setOnClickListener {
                confirmDelete(item);
            }
            holder.itemView.setOnClickListener {
                val intent = Intent(this@FenceListAct, FenceAddAct::class.java)
                intent.putExtra("fence", item)
                startActivityForResult(intent, requestCode)
            }
        }

    }
    /**
     * These colours are read once, when the activity object is built. The adapter reads them
     * later, at bind time.
     */
    private val activeColor=AppInfo.getColor(ColorRes.statusActive);
    private val inactiveColor= AppInfo.getColor(ColorRes.statusInactive);
    private val adapter = FenceAdapter()

    fun confirmDelete(fence:Fence) {
        // Only the left button deletes. The right button's handler does nothing.
        DialogUtils.showTwoButtonDialog(this,
            "提示",
            "确定要删除【${fence.truename}】围栏吗？",
            "确定",
            "取消", ColorRes.deleteConfirm,
            object: DialogUtils.TwoButtonListener{
                override fun onLeftClick(dialog: Dialog) {
                    deleteFence(fence.id);
                }

                override fun onRightClick(dialog: Dialog) {

                }
            })
    }
    fun toggleMonitor(fence: Fence) {
        // An is_active value of 0 opens the "start monitoring" prompt and sends type 1. Any other
        // value opens the "stop monitoring" prompt and sends type 0.
        if(fence.is_active==0){
            DialogUtils.showTwoButtonDialog(this,
                "提示",
                "确定要监控【${fence.truename}】围栏吗？（同时仅能监控一个围栏）",
                "确定",
                "取消", ColorRes.monitorConfirm,
                object: DialogUtils.TwoButtonListener{
                    override fun onLeftClick(dialog: Dialog) {
                        monitorFence(fence.id,1);
                    }

                    override fun onRightClick(dialog: Dialog) {

                    }
                })
        }else{
            DialogUtils.showTwoButtonDialog(this,
                "提示",
                "取消监控后\n人员进出围栏将不再警告",
                "确认",
                "取消",ColorRes.monitorConfirm,
                object: DialogUtils.TwoButtonListener{
                    override fun onLeftClick(dialog: Dialog) {
                        monitorFence(fence.id,0);
                    }

                    override fun onRightClick(dialog: Dialog) {

                    }
                })
        }
    }

    override fun initData() {
        binding.refreshRecyclerView.setRefreshListener { onReload() }
        binding.refreshRecyclerView.setAdapter(adapter)
        // During a full load, six skeleton rows built from the fence item placeholder layout are
        // shown.
        loadHelper.setAdapter(LoadState.SKELETON, SkeletonListAdapter(LayoutIds.fenceItemSkeleton,6))
        loadHelper.onFullLoading()
    }
    override fun onActivityResult(reqCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(reqCode, resultCode, data)
        // A result refreshes the list only when it is RESULT_OK and carries this screen's request
        // code.
        if (resultCode == RESULT_OK) {
            if (this.requestCode == reqCode) {
                binding.refreshRecyclerView.doRefresh();
            }
        }
    }
    override fun onReload() {
        Api.getSchoolFences(this, object : JsonBack<ArrayList<Fence>>(){
            override fun onResult(code: Int, message: String?, list: ArrayList<Fence>?) {
                loadHelper.onSuccess()
                // A null list leaves the previous rows and footer unchanged, even though the
                // loading state was already marked as successful.
                if(list!=null){
                    adapter.setList(list)
                    // The add button is only offered while fewer than five fences exist
                    if(list.size>=5){
                        adapter.removeAllFooterView()
                    }else{
                        // A new footer is inflated on each reload that stays under the limit.
                        val footView = ViewAddBottomBinding.inflate(layoutInflater)
                        footView.btnAdd.text = getString(StringRes.addFence);
                        footView.btnAdd.isSelected = true
                        footView.btnAdd.setOnClickListener {
                            // This launches FenceAddAct without the "fence" extra that item clicks
                            // pass.
                            showActForResult(FenceAddAct::class.java,requestCode)
                        }
                        adapter.setFooterView(footView.root)
                    }
                }
            }
            override fun onError(response: Response<*>) {
                super.onError(response)
                loadHelper.onError()
            }
            // This runs after both success and error, so the refresh view's pull and load
            // indicators are always closed.
            override fun onFinish() {
                super.onFinish()
                binding.refreshRecyclerView.finishAll()
            }
        })
    }
    override fun setTitle(): String =getString(StringRes.fenceListTitle)

    /**
     * The server message is shown whatever the outcome, and the list is reloaded only when code is
     * 0.
     */
    fun deleteFence(id: Int) {
        Api.fenceDelete(this,id,object : DataBack(this){
            override fun onResult(code: Int, message: String?): Boolean {
                ToastHelper.show(message);
                if(code==0){
                    binding.refreshRecyclerView.doRefresh();
                }
                return true
            }
        })
    }
    /**
     * type is sent as given; toggleMonitor passes 1 to start monitoring and 0 to stop. The result
     * is handled the same way as in deleteFence.
     */
    fun monitorFence(id: Int, type: Int) {
        Api.fenceMonitor(this,id,type,object : DataBack(this){
            override fun onResult(code: Int, message: String?): Boolean {
                ToastHelper.show(message);
                if(code==0){
                    binding.refreshRecyclerView.doRefresh();
                }
                return true
            }
        })
    }
}
