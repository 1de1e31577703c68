/*
 * Shows a single ding message: initData reads the message id and a type from the intent and enters
 * the loading state, and onReload fetches the details and fills in title, time and content. When
 * type is 0, a successful load also sends a status update for that message.
 */
package com.fenlemex.tuding.teacher.my.act

import com.lzy.okgo.model.Response
import com.fenlemex.lib_base.binding.BaseLoadTitleBindingAct
import com.fenlemex.lib_base.http.Api
import com.fenlemex.lib_base.http.DataBack
import com.fenlemex.lib_base.http.JsonBack
import com.fenlemex.tuding.teacher.my.bean.DingMsgDetails
import com.fenlemex.tuding.teacher.my.databinding.MyActDingMsgDetailsBinding
import res.Strings

class DingMsgDetailsAct : BaseLoadTitleBindingAct<MyActDingMsgDetailsBinding>() {

    var msgId = 0
    var type = 0

    override fun initData() {
        // A missing extra defaults to 0, so a launch without "type" behaves like type 0 and
        // triggers the status update.
        msgId = intent.getIntExtra("msg_id",0)
        type = intent.getIntExtra("type",0)
        loadHelper.showLoading()
    }

    override fun onReload() {
        Api.getDingMsgDetails(this,msgId,object :JsonBack<DingMsgDetails>(){
            override fun onResult(code: Int, msg: String?, details: DingMsgDetails?) {
                // A response without a body shows the empty state rather than the error state.
                if(details!= null){
                    loadHelper.showContent()
                    binding.tvTitle.text = details.title
                    binding.tvTime.text = details.actual_at
                    binding.tvContent.text = details.content
                    if(type==0){
                        updateStatus()
                    }
                }else{
                    loadHelper.showEmpty()
                }
            }
            override fun onError(response: Response<*>) {
                super.onError(response)
                loadHelper.showError()
            }
        })
    }

    fun updateStatus(){
        // The status update runs in the background: its result and any error leave the screen
        // unchanged.
        Api.updateDingMsgStatus(this,msgId,object :DataBack(){
            override fun onResult(code: Int, msg: String?): Boolean {
                return true
            }

            override fun onError(response: Response<*>) {

            }

        })
    }

    override fun setTitle(): String {
        return getString(Strings.ding_msg_details)
    }
}
