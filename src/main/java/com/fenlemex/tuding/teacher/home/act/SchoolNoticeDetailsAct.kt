/*
 * Shows one school notice to a teacher. initData reads the notice id from the intent and installs
 * an image viewer. onReload fetches the notice by that id and switches the load helper between
 * content, empty and error. showNotice then fills the title, sender and time lines, body text and
 * an optional image grid. The image viewer is shared: the grid adapter receives it to open
 * pictures, and the back callback gives it the first chance to consume a back press.
 */
package com.fenlemex.tuding.teacher.home.act

import app.picker.NineImageAdapter
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import com.lzy.okgo.model.Response
import com.evrofen.widget.imagewatcher.ImageWatcherConfig
import com.evrofen.widget.imagewatcher.ImageWatcherHelper
import com.fenlemex.lib_base.binding.BaseLoadTitleBindingAct
import com.fenlemex.lib_base.http.Api
import com.fenlemex.lib_base.http.JsonBack
import com.fenlemex.tuding.teacher.home.bean.SchoolNotice
import com.fenlemex.tuding.teacher.home.databinding.HomeActNoticeDetailsBinding
import res.StringRes

/**
 * 消息公告（老师）
 */
class SchoolNoticeDetailsAct: BaseLoadTitleBindingAct<HomeActNoticeDetailsBinding>() {

    private var noticeId = 0
    private var imageWatcher: ImageWatcherHelper? = null

    override fun setTitle() = getString(StringRes.notice_details_title)

    override fun initData() {
        // onReload sends this id in its request; a missing extra leaves it at 0.
        this.noticeId = intent.getIntExtra("notice_id", 0)
        imageWatcher = ImageWatcherHelper.install(
            this,
            ImageWatcherConfig()
        )

        // The callback is enabled, so it intercepts every back press. An open image preview is
        // closed first, and the screen finishes only when the viewer reports it did not handle the
        // press. The `!!` relies on the install call above having run.
        onBackPressedDispatcher.addCallback(object: OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                // view back click
                if(!imageWatcher!!.handleBackPressed()){
                    finish()
                }
            }
        })
    }

    override fun onReload() {
        Api.getSchoolNoticeDetails(this, noticeId, object : JsonBack<SchoolNotice>() {
            override fun onResult(code: Int, msg: String?, data: SchoolNotice?) {
                // Only a null body selects the empty state; code and msg are not inspected here.
                if (data != null) {
                    loadHelper.showContent()
                    showNotice(data)

                } else {
                    loadHelper.showEmpty()
                }
            }

            override fun onError(response: Response<*>) {
                // Base error handling still runs before the error view is shown.
                super.onError(response)
                loadHelper.showError()
            }
        })
    }

    private fun showNotice(item: SchoolNotice) {
        binding.tvNoticeTitle.text = item.title
        // Sender and release time share one TextView: the text is set first, then a newline and
        // the time are appended, giving two lines.
        binding.tvSender.text = getString(StringRes.notice_sender, item.teacher_truename)
        binding.tvSender.append("\n")
        binding.tvSender.append(getString(StringRes.notice_release_time, item.release_at))
        binding.tvContent.text = item.content

        // A null or empty media string hides the grid entirely.
        if(item.medias.isNullOrEmpty()){
            binding.recyclerViewImage.isVisible = false
        }else{
            val list = ArrayList<String>()
            // medias is a comma-separated list, e.g. "a.jpg,b.jpg" becomes two grid entries.
            item.medias.split(",").forEach { list.add(it) }
            binding.recyclerViewImage.adapter = NineImageAdapter(this, list, imageWatcher)
            binding.recyclerViewImage.isVisible = true
        }
    }
}
