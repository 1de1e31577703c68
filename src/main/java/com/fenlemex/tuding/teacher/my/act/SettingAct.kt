/*
 * Settings screen that shows and edits the user's WeChat binding, push-notice switch, cache size
 * and app version, and offers logout. Server state comes in through loadUserInfo and
 * loadUserConfig, which onReload runs together. Every write (toggleNotice, doBindWechat,
 * doUnbindWechat) re-reads from the server afterwards instead of changing the view itself. WeChat
 * binding is a round trip: authorizeWechat asks WXPresenter for authorization, the code arrives in
 * onWxCode, and doBindWechat sends it. initData must run before checkUpdate, because it creates
 * updateManager.
 */
package com.fenlemex.tuding.teacher.my.act

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.fenlemex.lib_base.bean.Version
import com.fenlemex.lib_base.binding.BaseLoadTitleBindingAct
import com.fenlemex.lib_base.http.Api
import com.fenlemex.lib_base.http.DataBack
import com.fenlemex.lib_base.http.JsonBack
import com.fenlemex.lib_base.presenter.WXPresenter
import com.fenlemex.tuding.teacher.my.bean.UserConfig
import com.fenlemex.tuding.teacher.my.bean.UserDetail
import com.fenlemex.tuding.teacher.my.databinding.MyActSettingBinding
import util.AppInfo
import util.CacheUtil
import toast.ToastHelper
import wechat.EventRegistry
import wechat.WxCallback
import app.dialog.LoginManager
import app.dialog.UpdateManager
import app.common.DialogUtils
import res.Colors
import res.Strings
import java.util.ArrayList

/**
 * 设置页
 */
class SettingAct : BaseLoadTitleBindingAct<MyActSettingBinding>(), WxCallback {

    /**
     * Both dialogs are built on first use and then kept, so later clicks re-show the same instance
     * instead of creating another.
     */
    private var logoutDialog: Dialog? = null
    private var clearCacheDialog: Dialog? = null

    var updateManager: UpdateManager? = null
    /**
     * Stays false until loadUserInfo sees a non-empty unionid, so a click on the WeChat row before
     * that load finishes starts authorization.
     */
    private var wechatBound = false
    private var wxPresenter: WXPresenter? = null

    override fun setTitle(): String {
        return getString(Strings.settingTitle)
    }

    /**
     * 查询用户信息
     */
    private fun loadUserInfo(isProgress: Boolean) {
        Api.getUserInfo(
            this,
            object : JsonBack<UserDetail?>((if (isProgress) this else null)) {
                override fun onResult(
                    code: Int,
                    message: String?,
                    bean: UserDetail?
                ) {
                    // A null bean leaves both the label and the flag untouched; an empty or null
                    // unionid means unbound, and any other value means bound.
                    if (bean != null && bean.unionid.isNullOrEmpty()) {
                        //未绑定微信
                        binding.tvWechat.text = (getString(Strings.wechatUnbound))
                        wechatBound = false
                        return
                    }
                    if (bean != null && bean.unionid.length > 0) {
                        //已绑定微信
                        binding.tvWechat.text = (getString(Strings.wechatBound))
                        wechatBound = true
                    }
                }
            })
    }

    /**
     *加载配置
     */
    fun loadUserConfig() {
        Api.getUserConfig(
            this,
            object : JsonBack<ArrayList<UserConfig>?>(this) {
                override fun onResult(
                    code: Int,
                    message: String?,
                    bean: ArrayList<UserConfig>?
                ) {
                    // Only the is_push_notice entry is read; if it is absent, the switch keeps its
                    // current state, such as the selected state set in initData.
                    if (bean == null || bean.isEmpty()) return
                    for (config in bean) {
                        if (config.config_key == "is_push_notice") {
                            // A config_value of 1 selects the switch; any other value, such as 0,
                            // deselects it.
                            binding.ivSwitchNotice.isSelected = (config.config_value == 1)
                        }
                    }
                }
            })
    }

    fun userInfo(view: View) {
        showAct(UserInfoAct::class.java)
    }

    override fun initData() {
        updateManager = UpdateManager(this)
        wxPresenter = WXPresenter(this)
        binding.btnLogout.isSelected = true
        binding.tvCache.text = CacheUtil.getTotalCacheSize(this)
        //消息通知开关
        binding.ivSwitchNotice.setOnClickListener {
            toggleNotice()
        }
        // Starts selected; loadUserConfig later overwrites this with the server's value.
        binding.ivSwitchNotice.isSelected = true
        binding.btnLogout.setOnClickListener { showLogoutDialog() }
        binding.tvWechatAccount.setOnClickListener { onWechatItemClick() }
        binding.tvWechat.setOnClickListener { onWechatItemClick() }
        // A null view marks an automatic check, so no toast or dialog appears; only the version
        // label and badge are updated.
        checkUpdate(null)
    }

    fun authorizeWechat() {
        // Created here if initData has not set it yet.
        if (wxPresenter == null) wxPresenter = WXPresenter(this)
        wxPresenter?.sendAuthRequest()
    }

    override fun onWxCode(code: String?) {
        // Null or empty codes are dropped; any other code goes to doBindWechat as its unionid
        // argument.
        if (code.isNullOrEmpty()) return
        doBindWechat(code)
    }

    /**
     * 登出弹框
     */
    fun showLogoutDialog() {
        // The first call builds the dialog through DialogUtils, and later calls only show the
        // stored one again. The left button (确认) logs out; the right one runs nothing.
        if (logoutDialog == null) {
            logoutDialog = DialogUtils.showTwoButtonDialog(
                this,
                "提示", "确认要退出登录吗？",
                "确认", "取消",
                Colors.dialogButton,
                object : DialogUtils.TwoButtonListener {
                    override fun onLeftClick(dialog: Dialog) {
                        logout()
                    }

                    override fun onRightClick(dialog: Dialog) {
                    }
                })
        } else {
            logoutDialog?.show()
        }
    }

    /**
     * 退出登录
     */
    fun logout() {
        // Dismisses the dialog before handing off to LoginManager.
        if (logoutDialog != null) logoutDialog?.dismiss()
        LoginManager().logout(this)
    }

    /**
     * 修改消息通知
     */
    fun toggleNotice() {
        // Sends the opposite of what the switch shows (selected sends 0, unselected sends 1)
        // without flipping it locally. On code 0, onReload re-reads the config so the switch
        // follows the server.
        Api.setUserConfig(
            this@SettingAct, "is_push_notice", if (binding.ivSwitchNotice.isSelected) 0 else 1,
            object : DataBack(this@SettingAct) {
                override fun onResult(code: Int, message: String?): Boolean {
                    ToastHelper.show(message)
                    if (code == 0) {
                        onReload()
                    }
                    return true
                }
            })
    }

    /**
     * 微信点击
     */
    fun onWechatItemClick() {
        // Unbound users go straight to authorization. Bound users get a one-item list whose only
        // entry, unbind, triggers doUnbindWechat whatever index is picked.
        if (!wechatBound) {
            authorizeWechat()
            return
        }
        val list = ArrayList<String>()
        if (wechatBound) list.add(getString(Strings.unbindWechat))
        DialogUtils.showItemListDialog(
            act, "", list
        ) { i: Int ->
            doUnbindWechat()
        }
    }

    fun doUnbindWechat() {
        // On code 0, loadUserInfo(true) refreshes the label and wechatBound from the server.
        Api.unbindWechat(this, object : DataBack(this) {
            override fun onResult(code: Int, message: String?): Boolean {
                ToastHelper.show(message)
                if (code == 0) {
                    loadUserInfo(true)
                }
                return true
            }
        })
    }

    fun doBindWechat(unionid: String) {
        // Code 0 reloads user info, so the label switches to bound.
        Api.bindWechat(this, unionid, object : JsonBack<String?>(this) {
            override fun onResult(code: Int, message: String?, bean: String?) {
                ToastHelper.show(message)
                if (code == 0) {
                    loadUserInfo(true)
                }
            }
        })
    }

    //重新加载数据
    override fun onReload() {
        // Refreshes the WeChat state (without the progress flag) and the notice switch config.
        loadUserInfo(false)
        loadUserConfig()
    }

    /**
     * 检查更新，view 不为空时为手动检测
     */
    fun checkUpdate(view: View?) {
        // updateManager!! throws if initData has not run yet.
        updateManager!!.getVersion(object : JsonBack<Version?>(this) {
            override fun onResult(code: Int, message: String?, bean: Version?) {
                // An update is offered only when all of these hold: a version string is present,
                // AppInfo.isNewVersion ranks it above the installed name, and action is non-zero.
                // Otherwise the screen shows the current version.
                if (bean != null && !TextUtils.isEmpty(bean.version) && AppInfo.isNewVersion(
                        AppInfo.getVersionName(),
                        bean.version
                    ) && bean.action != 0
                ) {
                    //有新的版本
                    if (!TextUtils.isEmpty(bean.url)) {
                        // A newer version with an empty url changes nothing, so the label and
                        // badge keep their previous state. With a url, the version is stored in
                        // updateManager for showDialog, and a manual check opens the dialog at
                        // once.
                        updateManager!!.setVersion(bean)
                        binding.tvVersion.text = bean.version
                        binding.ivVersionHot.visibility = View.VISIBLE
                        //手动检测
                        if (view != null) updateManager!!.showDialog()
                    }
                } else {
                    //不需要更新
                    if (view != null) ToastHelper.show(getString(Strings.latestVersion, AppInfo.getVersionName()))
                    // Runs for both automatic and manual checks; only manual checks also toast.
                    binding.tvVersion.text = getString(Strings.currentVersion, AppInfo.getVersionName())
                    binding.ivVersionHot.visibility = View.GONE
                }
            }
        })
    }

    /**
     * 清理缓存点击
     */
    fun clearCacheClick(view: View) {
        // Same reuse pattern as the logout dialog: built once, then only re-shown. The left button
        // (确定) clears the cache.
        if (clearCacheDialog == null) {
            clearCacheDialog = DialogUtils.showTwoButtonDialog(
                this,
                "清理缓存", "确认清理缓存吗？",
                "确定", "取消",
                Colors.dialogButton,
                object : DialogUtils.TwoButtonListener {
                    override fun onLeftClick(dialog: Dialog) {
                        // The size label is refreshed only when clearAllCache reports success; a
                        // failure shows no message.
                        if (CacheUtil.clearAllCache(this@SettingAct)) {
                            ToastHelper.show("清理成功!")
                            binding.tvCache.text = CacheUtil.getTotalCacheSize(this@SettingAct)
                        }
                    }

                    override fun onRightClick(dialog: Dialog) {
                    }
                })
        } else {
            clearCacheDialog?.show()
        }
    }

    /**
     * 关闭账号
     */
    fun closeAccount(view: View) {
        showAct(CloseAccountAct::class.java)
    }

    override fun onDestroy() {
        // Undoes the EventRegistry.register call made in onCreate, before super.onDestroy runs.
        EventRegistry.unregister(this)
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventRegistry.register(this)
    }
}
