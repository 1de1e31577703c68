/*
 * Shows the teacher's profile page: avatar, name and school come from the user cached when the
 * fragment is built, a grid of menu icons routes taps through onItemAction to handleMenuItem, and
 * two counters show ding message totals fetched from the server. initData wires the views and puts
 * the load helper into its loading state, and onReload fetches the counts again on every
 * pull-to-refresh. The edit-profile and ding-list screens are started for a result, so
 * onActivityResult can redraw the header or refetch the counts when they return OK.
 */
package com.fenlemex.tuding.teacher.my

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import account.TokenManager
import com.lzy.okgo.model.Response
import com.fenlemex.lib_base.binding.BaseLoadBindingFrag
import com.fenlemex.lib_base.db.bean.User
import com.fenlemex.lib_base.http.Api
import com.fenlemex.lib_base.http.JsonBack
import com.fenlemex.lib_base.loading.LoadingAdapter
import com.fenlemex.lib_base.presenter.WXPresenter
import com.fenlemex.tuding.teacher.my.act.AboutAct
import com.fenlemex.tuding.teacher.my.act.DingMsgAct
import com.fenlemex.tuding.teacher.my.act.IntegralAct
import com.fenlemex.tuding.teacher.my.act.SettingAct
import com.fenlemex.tuding.teacher.my.act.SystemNoticeAct
import com.fenlemex.tuding.teacher.my.act.UserInfoAct
import com.fenlemex.tuding.teacher.my.bean.DingCount
import com.fenlemex.tuding.teacher.my.databinding.MyFragBinding
import util.AppInfo
import util.ImageLoader
import router.ActivityLauncher
import config.AppConfig
import listener.ItemActionListener
import state.LoadState
import app.myapps.MyAppAdapter
import res.Colors
import res.DialogStyles
import res.Icons
import res.Strings
import app.common.SpanHighlighter

class MyFrag : BaseLoadBindingFrag<MyFragBinding>() ,ItemActionListener<Any>{

    /**
     * The two request codes tell the screens apart in onActivityResult; they must differ, or the
     * first branch there would take both results.
     */
    val userInfoRequestCode: Int = 100
    val dingRequestCode: Int = 101
    /**
     * Read once when the fragment is created; only an OK result from the profile editor reloads
     * it.
     */
    var user:User = TokenManager.getUser()
    val highlightColor =  AppInfo.getColor(Colors.highlight)

    companion object{
        fun newInstance(): MyFrag {
            val args = Bundle()
            val fragment = MyFrag()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The icon adapter reports the icon resource id as item; the cast throws ClassCastException
     * for anything that isn't an Int.
     */
    override fun onItemAction(position: Int, item: Any) {
        handleMenuItem(position,item as Int)
    }

    override fun initData() {
        // Registers a skeleton layout for the SKELETON state before showLoading runs at the end of
        // this method.
        loadHelper.register(LoadState.SKELETON, LoadingAdapter(DialogStyles.my_skeleton))
        ImageLoader.load(this,user.avatar,binding.ivAvatar)
        binding.tvNickName.text = user.truename
        binding.tvSchoolName.text = user.school_truename
        binding.refreshLayout.setEnableLoadMore(false)
        // autoRefresh in onActivityResult also leads here, so the counts are refetched both by a
        // pull and by an OK return from the ding list.
        binding.refreshLayout.setOnRefreshListener{refreshLayout -> onReload() }
        val appAdapter = MyAppAdapter(requireActivity(),this)
        binding.recycleViewApp.setAdapter(appAdapter)
        appAdapter.loadIconList()
        binding.tvEditData.setOnClickListener(){
            showActForResult(UserInfoAct::class.java, userInfoRequestCode)
        }
        binding.layoutDing.setOnClickListener(){
            showActForResult(DingMsgAct::class.java, dingRequestCode)
        }
        loadHelper.showLoading()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the avatar and nickname are redrawn here; the school name keeps the value set in
        // initData.
        if(resultCode == Activity.RESULT_OK && requestCode == userInfoRequestCode){
            user = TokenManager.getUser()
            ImageLoader.load(this,user.avatar,binding.ivAvatar)
            binding.tvNickName.text = user.truename
        }else if(resultCode == Activity.RESULT_OK && requestCode == dingRequestCode){
            binding.refreshLayout.autoRefresh()
        }
    }

    override fun onReload() {
        Api.getDingCount(this,object : JsonBack<DingCount>(){
            override fun onResult(code: Int, msg: String?, dingCount: DingCount?) {
                // Content is shown before the body is checked, so a null body still leaves the
                // page visible, with both counters at zero.
                loadHelper.showContent()
                if(dingCount!=null){
                    // Formats the count into the unread text, then colours the number's text and
                    // sets its size to 20, e.g. noread 3 highlights "3" inside the formatted
                    // string.
                    binding.tvMyUnread.text = SpanHighlighter.colorizeAndResize(getString(Strings.unread_count,dingCount.noread),dingCount.noread.toString(),highlightColor,20)
                    binding.tvSendUnread.text = SpanHighlighter.colorizeAndResize(getString(Strings.unread_count,dingCount.mysend),dingCount.mysend.toString(),highlightColor,20)
                }else{
                    binding.tvMyUnread.text = SpanHighlighter.colorizeAndResize(getString(Strings.unread_count,0),"0",highlightColor,20)
                    binding.tvSendUnread.text = SpanHighlighter.colorizeAndResize(getString(Strings.unread_count,0),"0",highlightColor,20)
                }
            }

            override fun onError(response: Response<*>) {
                super.onError(response)
                loadHelper.showError()
            }

            // Ends the pull-to-refresh spinner once the request is over.
            override fun onFinish() {
                super.onFinish()
                binding.refreshLayout.finishRefresh()
            }
        })
    }

    /**
     * Compares the icon resource id with each menu entry in turn; an id with no match does
     * nothing.
     */
    fun handleMenuItem(position: Int, itemId: Int) {
        if(itemId==Icons.ic_system_notice){
            showAct(SystemNoticeAct::class.java)
        }else if(itemId==Icons.ic_manual){
            // The page title is a fixed string and the URL comes from app config.
            ActivityLauncher.openWeb("使用手册", AppConfig.manualUrl,requireActivity())
        }else if(itemId==Icons.ic_integral){
            showAct(IntegralAct::class.java)
        }else if(itemId==Icons.ic_customer_service){
            WXPresenter(requireContext()).openCustomerService()
        }else if(itemId==Icons.ic_about){
            showAct(AboutAct::class.java)
        }else if(itemId==Icons.ic_setting){
            showAct(SettingAct::class.java)
        }
    }
}
