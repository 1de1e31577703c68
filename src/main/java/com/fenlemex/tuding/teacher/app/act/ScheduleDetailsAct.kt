/*
 * Shows one class's schedule image, fetched by class id, with a tap-to-zoom image viewer and a
 * title-bar delete action. onReload fills the image and stores the schedule id. The id is then
 * used by the edit button, which opens ScheduleAddAct, and by the delete confirmation. Both a
 * successful edit and a successful deletion set RESULT_OK, so the launching list knows to refresh.
 * A back press first goes to the image viewer, and closes the screen only if the viewer did not
 * consume it.
 */
package com.fenlemex.tuding.teacher.app.act

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.SparseArray
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import app.common.DialogUtils
import util.ImageLoader
import com.lzy.okgo.model.Response
import com.evrofen.widget.imagewatcher.ImageWatcherHelper
import com.evrofen.widget.imagewatcher.ImageWatcherLoader
import com.fenlemex.lib_base.binding.BaseLoadTitleBindingAct
import com.fenlemex.lib_base.http.Api
import com.fenlemex.lib_base.http.DataBack
import com.fenlemex.lib_base.http.JsonBack
import com.fenlemex.tuding.teacher.app.bean.Schedule
import com.fenlemex.tuding.teacher.app.databinding.AppActScheduleDetailsBinding
import toast.ToastHelper
import res.ColorRes
import res.IconRes
import res.StringRes
import com.bumptech.glide.request.RequestOptions

class ScheduleDetailsAct : BaseLoadTitleBindingAct<AppActScheduleDetailsBinding>(){
    var classId = 0
    /**
     * Stays 0 until onReload receives data, so delete is ignored and the edit screen gets
     * schedule_id 0 before the first successful load.
     */
    var scheduleId = 0
    lateinit var imageWatcherHelper : ImageWatcherHelper
    /**
     * Request code for the edit screen; onActivityResult reacts only to results carrying this
     * value.
     */
    final val requestCode = 102
    val imageOptions = RequestOptions() .placeholder(IconRes.defaultImage). error(IconRes.defaultImage).centerCrop()

    override fun initData() {
        // Defaults to 0 when the extra is absent; onReload sends this value to the details API.
        this.classId = intent.getIntExtra("class_id",0)
        val className = intent.getStringExtra("class_name")
        setTitle("$className"+"课程表")
        // Created here rather than at construction because it needs the activity instance; the
        // back callback and image click both rely on it being initialised.
        imageWatcherHelper = ImageWatcherHelper.with(this, ImageWatcherLoader())
        binding.btnReload.setOnClickListener {
            var bundle = Bundle()
            bundle.putInt("class_id",classId)
            bundle.putString("class_name",className)
            bundle.putInt("schedule_id",scheduleId)
            // Passes the current scheduleId along with the class, so the add screen receives the
            // loaded schedule's id.
            showActForResult(ScheduleAddAct::class.java,requestCode,bundle)
        }
        binding.btnReload.isSelected=true
        /**
         * 返回监听
         */
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed(){
                //先交给图片查看器处理返回
                if (imageWatcherHelper.handleBackPressed()) {
                    return
                }
                finish()
            }
        })

    }

    override fun setTitle(): String {
       // Returns an empty string here, while initData sets the visible title through
       // setTitle(String) with the class name.
       return ""
    }

    override fun setRightText(): Int {
        return StringRes.delete
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // After a successful edit, the details are refetched and RESULT_OK is forwarded, so the
        // list screen also refreshes when this one closes.
        if (resultCode == RESULT_OK && requestCode == this.requestCode) {
            onReload()
            setResult(RESULT_OK)
        }

    }

    /**
     * 加载课程表详情
     */
    override fun onReload() {
        loadHelper.showLoading()
        Api.getScheduleDetails(this,classId,object : JsonBack<Schedule>(){
            override fun onResult(code: Int, msg: String?, data: Schedule?) {
                loadHelper.hideLoading()
                // A null payload leaves the old image, the old scheduleId and the old click
                // handler untouched; only the loading view is hidden.
                data?.let {
                  ImageLoader.load(this@ScheduleDetailsAct,it.image,binding.ivImage,imageOptions)
                    this@ScheduleDetailsAct.scheduleId = it.id
                    // The viewer takes index-matched collections: view 0 in the SparseArray pairs
                    // with uri 0, here a single image.
                    var imageViews = SparseArray<ImageView>()
                    imageViews.append(0,binding.ivImage)
                    var uris = ArrayList<Uri>()
                    uris.add(Uri.parse(it.image))
                    binding.ivImage.setOnClickListener {
                         imageWatcherHelper.show(binding.ivImage, imageViews, uris)
                    }
                }
            }

            override fun onError(response: Response<*>) {
                super.onError(response)
                // Switches the load helper to its error state instead of leaving the loading view
                // showing.
                loadHelper.showError()
            }
        })
    }

    override fun onRightClick() {
        // Guards against deleting before a schedule id has been loaded.
        if(scheduleId > 0 ){
            DialogUtils.showTwoButtonDialog(this,"提示","确定删除此课程表吗？","确定","取消",ColorRes.dialogButton,object : DialogUtils.TwoButtonListener{
                override fun onLeftClick(dialog: Dialog) {
                    // Only the left-button callback deletes; the right-button callback is empty,
                    // so that choice changes nothing.
                    deleteSchedule()
                }

                override fun onRightClick(dialog: Dialog) {

                }

            })
        }
    }

    /**
     * 删除课程表
     */
    fun deleteSchedule(){
        Api.deleteSchedule(this,this.scheduleId,object : DataBack(this){
            override fun onResult(code: Int, msg: String?): Boolean {
                ToastHelper.show(msg)
                // Code 0 is treated as success: the result tells the list to refresh and the
                // screen closes. Any other code only shows the server message.
                if(code == 0 ){
                    setResult(RESULT_OK)
                    finish()
                }
                return true
            }
        })
    }
}
