/*
 * Shows a paged, pull-to-refresh list of school trips, and each row opens the trip detail screen.
 * initData links refresh and load-more to onReload, sets up a skeleton placeholder and shows
 * loading. onReload fetches the page held in pageIndex, then replaces or adds rows depending on
 * the page number the server returns. pageIndex is shared by the listener and the response
 * handler: refresh resets it to 1, and each non-empty page moves it to the next page.
 */
package com.fenlemex.tuding.teacher.app.act

import android.view.View
import com.lzy.okgo.model.Response
import com.fenlemex.lib_base.binding.BaseBindingQuickAdapter
import com.fenlemex.lib_base.binding.BaseLoadTitleBindingAct
import com.fenlemex.lib_base.http.Api
import com.fenlemex.lib_base.http.JsonBack
import com.fenlemex.lib_base.http.PageData
import com.fenlemex.lib_base.loading.SkeletonListAdapter
import com.fenlemex.tuding.teacher.app.bean.SchoolTrip
import com.fenlemex.tuding.teacher.app.databinding.AppActSchoolTripListBinding
import com.fenlemex.tuding.teacher.app.databinding.AppItemSchoolTripBinding
import router.ActivityLauncher
import state.LoadState
import com.scwang.smart.refresh.layout.api.RefreshLayout
import ra.DrawableRes
import ra.LayoutIds
import ra.StringRes
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class SchoolTripListAct : BaseLoadTitleBindingAct<AppActSchoolTripListBinding>() {
    /**
     * The next page to request, counting from 1.
     */
    private var pageIndex = 1

    /**
     * Status 0 and 1 each get their own label and background; any other status hides the tag.
     * Tapping a row passes the trip id to the detail route as "activity_id".
     */
    private val tripAdapter = object : BaseBindingQuickAdapter<SchoolTrip, AppItemSchoolTripBinding>(
        SchoolTripInflater) {
        override fun convert(holder: BaseBindingHolder, item: SchoolTrip) {
            holder.getViewBinding<AppItemSchoolTripBinding>().apply {
                when(item.status) {
                    0 -> {
                        tvStatus.text = getString(StringRes.tripStatusZero)
                        tvStatus.setBackgroundResource(DrawableRes.tripStatusZeroBg)
                        tvStatus.visibility = View.VISIBLE
                    }
                    1 -> {
                        tvStatus.text = getString(StringRes.tripStatusOne)
                        tvStatus.setBackgroundResource(DrawableRes.tripStatusOneBg)
                        tvStatus.visibility = View.VISIBLE
                    }
                    else -> {
                        tvStatus.visibility = View.GONE
                    }
                }
                tvTitle.text = item.truename
                tvTeacher.text = getString(StringRes.tripTeacherFormat, item.teacher_nicknames)
                tvTime.text = getString(StringRes.tripTimeFormat, item.getTime())
                tvAddress.text = getString(StringRes.tripAddressFormat, item.address)
            }
            holder.itemView.setOnClickListener {
                ActivityLauncher.build(ActivityLauncher.tripDetailRoute).withInt("activity_id", item.id).navigation()
            }
        }
    }

    override fun initData() {
        binding.refreshRecyclerView.setListener(object: OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting to page 1 makes the response replace the list instead of adding to it.
                pageIndex = 1
                onReload()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                onReload()
            }
        })

        binding.refreshRecyclerView.setAdapter(tripAdapter)

        // The skeleton adapter is registered before showLoading, so the first load shows
        // placeholder rows.
        loadHelper.registerAdapter(LoadState.SKELETON, SkeletonListAdapter(LayoutIds.skeletonTripItem, 7))
        loadHelper.showLoading()
    }

    override fun onReload() {
        Api.getSchoolTripList(this, pageIndex, object:JsonBack<PageData<SchoolTrip>>(){
            // The error page appears only for the first page, so a failed load-more keeps the rows
            // already shown.
            override fun onError(response: Response<*>) {
                super.onError(response)

                if (pageIndex == 1) {
                    loadHelper.showError()
                }
            }

            override fun onFinish() {
                super.onFinish()
                // Ends the refresh animation whether the request succeeded or failed.
                binding.refreshRecyclerView.finishRefresh()
            }

            // An empty page 1 shows the empty state and stops load-more; an empty later page
            // changes nothing.
            override fun onResult(
                code: Int,
                msg: String?,
                data: PageData<SchoolTrip>?
            ) {
                data?.data.let {
                    if (it.isNullOrEmpty()) {
                        if (pageIndex == 1) {
                            loadHelper.showEmpty()
                            binding.refreshRecyclerView.refreshLayout.finishLoadMoreWithNoMoreData()
                        }
                    } else {
                        loadHelper.showContent()

                        // The next page comes from the page number the server returns, not from
                        // the local counter.
                        pageIndex = data!!.page + 1
                        if (data.page == 1) {
                            tripAdapter.setList(it)
                        } else {
                            tripAdapter.addData(it!!)
                        }

                        // A short page means there is no more data, e.g. 4 rows with perpage 10
                        // stops load-more.
                        if (it!!.size < data.perpage) {
                            binding.refreshRecyclerView.refreshLayout.finishLoadMoreWithNoMoreData()
                        }
                    }
                }
            }
        })
    }

    override fun setTitle(): String {
        return getString(StringRes.schoolTripTitle)
    }

}
