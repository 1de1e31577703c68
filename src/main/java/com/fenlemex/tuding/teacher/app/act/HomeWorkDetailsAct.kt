package com.fenlemex.tuding.teacher.app.act

import android.view.View
import com.lzy.okgo.model.Response
import com.evrofen.widget.imagewatcher.ImageWatcherHelper
import com.evrofen.widget.imagewatcher.ImageWatcherLoader
import com.fenlemex.lib_base.binding.BaseBindingQuickAdapter
import com.fenlemex.lib_base.binding.BaseLoadTitleBindingAct
import com.fenlemex.lib_base.http.Api
import com.fenlemex.lib_base.http.JsonBack
import com.fenlemex.tuding.teacher.app.bean.HomeWorkDetails
import com.fenlemex.tuding.teacher.app.bean.ReadUser
import com.fenlemex.tuding.teacher.app.databinding.AppActHomeWorkDetailsBinding
import com.fenlemex.tuding.teacher.app.databinding.AppItemHomeWorkReadBinding
import util.ImageLoader
import app.picker.NineImageAdapter
import app.common.TabIndicatorBinder
import res.StringRes

/** 作业详情：作业信息 + 已读、未读 tab 列表。 */
class HomeWorkDetailsAct : BaseLoadTitleBindingAct<AppActHomeWorkDetailsBinding>() {
    private var workId = 0
    private var imageWatcher: ImageWatcherHelper? = null
    private val readAdapter = object : BaseBindingQuickAdapter<ReadUser, AppItemHomeWorkReadBinding>(AppItemHomeWorkReadBinding::inflate) {
        override fun convert(holder: BaseBindingQuickAdapter.BaseBindingHolder, item: ReadUser) {
            val itemBinding = holder.getViewBinding<AppItemHomeWorkReadBinding>()
            ImageLoader.load(this@HomeWorkDetailsAct, item.parent_avatar, itemBinding.ivAvatar)
            itemBinding.tvName.text = item.parent_nickname
        }
    }

    override fun initData() {
        workId = intent.getIntExtra("work_id", 0)
        imageWatcher = ImageWatcherHelper.with(this, ImageWatcherLoader())
    }

    override fun onBackPressed() {
        // the image viewer handles the back press first while it is open
        val watcher = imageWatcher
        if (watcher != null && watcher.handleBackPressed()) {
            return
        }
        super.onBackPressed()
    }

    override fun onReload() {
        loadHelper.showLoading()
        Api.getHomeWorkDetails(this, workId, object : JsonBack<HomeWorkDetails>() {
            override fun onResult(code: Int, msg: String?, data: HomeWorkDetails?) {
                if (data != null) {
                    loadHelper.showContent()
                    bindDetails(data)
                } else {
                    loadHelper.showEmpty()
                }
            }

            override fun onError(response: Response<*>) {
                super.onError(response)
                loadHelper.showError()
            }
        })
    }

    private fun bindDetails(details: HomeWorkDetails) {
        binding.tvTitle.text = details.title
        binding.tvTime.text = getString(StringRes.homework_release_time, details.release_at)
        binding.tvContent.text = details.content

        val medias = details.medias
        if (medias.isNullOrEmpty()) {
            binding.recyclerViewImg.visibility = View.GONE
        } else {
            binding.recyclerViewImg.adapter = NineImageAdapter(this, ArrayList(medias.split(",")), imageWatcher)
        }

        val titles = arrayListOf("已读 ${details.read_count}", "未读 ${details.unread_count}")
        binding.recyclerViewRead.adapter = readAdapter
        readAdapter.setList(details.read_users)
        TabIndicatorBinder.bindIndicatorWithSelector(this, binding.magicIndicator, titles, object : TabIndicatorBinder.PageSelectListener {
            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    readAdapter.setList(details.read_users)
                } else {
                    readAdapter.setList(details.unread_users)
                }
            }
        })
    }

    override fun setTitle(): String = getString(StringRes.homework_details)
}
