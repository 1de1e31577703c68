/*
 * Hosts the login screen and swaps three fragments in one container: LoginCodeFrag for type 1,
 * LoginPwdFrag for type 2 (the starting type) and InputCodeFrag for type 3. Each fragment is
 * created once and afterwards only hidden or shown. The fragments read shared state back from this
 * activity: the agreement flag through isAgreed, and the number for code entry through getMobile,
 * which showCodeLogin sets. Back from type 1 or 3 returns to password login, back from password
 * login exits the app, and every resume checks for an app update.
 */
package com.jalteza.tuding.teacher.passport

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentTransaction
import com.didi.drouter.annotation.Router
import com.lzy.okgo.model.Response
import com.fenlemex.lib_base.bean.PermissionBean
import com.fenlemex.lib_base.bean.Version
import com.fenlemex.lib_base.binding.BaseBindingAct
import com.fenlemex.lib_base.http.JsonBack
import com.jalteza.tuding.teacher.MainAct
import com.jalteza.tuding.teacher.R
import com.jalteza.tuding.teacher.databinding.PassportActLoginBinding
import util.ActivityStack
import util.AppInfo
import core.AppContext
import account.TokenManager
import app.dialog.ActionCallback
import app.dialog.ErrorLogger
import app.dialog.PrivacyDialog
import app.dialog.UpdateManager

/**
 * The router annotation maps this route path to the activity.
 */
@Router(scheme = "tuding", host = "router", path = "/passport/login/code")
class LoginAct : BaseBindingAct<PassportActLoginBinding>() {
    private val typeAccount = 1
    private val typePwd = 2
    private val typeCode = 3
    /**
     * Current fragment type, one of the three constants above; it starts on password login.
     */
    private var loginType = 2
    private var inputCodeFrag: InputCodeFrag? = null
    private var loginCodeFrag: LoginCodeFrag? = null
    private var pwdFrag: LoginPwdFrag? = null
    lateinit private var updateManager: UpdateManager
    private val permissionList = ArrayList<PermissionBean>()

    /**切换登录方式对应的Fragment*/
    private fun showLoginFragment(type: Int) {
        val fm = supportFragmentManager
        val ft = fm.beginTransaction()
        // Everything visible is hidden first, so only the chosen fragment is shown after commit.
        hideFragments(ft)
        loginType = type
        if (type == typeAccount) {
            binding.tvLoginType.text = getString(R.string.login_with_pwd)
            if (loginCodeFrag == null) {
                loginCodeFrag = LoginCodeFrag.newInstance()
                // Added with its class name as tag; later switches show this same instance instead
                // of creating a new one.
                ft.add(R.id.fragment_container, loginCodeFrag!!, loginCodeFrag!!.javaClass.name)
            } else {
                ft.show(loginCodeFrag!!)
            }
        } else if (type == typePwd) {
            binding.tvLoginType.text = getString(R.string.login_with_code)
            if (pwdFrag == null) {
                pwdFrag = LoginPwdFrag.create()
                ft.add(R.id.fragment_container, pwdFrag!!, pwdFrag!!.javaClass.name)
            } else {
                ft.show(pwdFrag!!)
            }
        } else if (type == typeCode) {
            if (inputCodeFrag == null) {
                inputCodeFrag = InputCodeFrag.create()
                ft.add(R.id.fragment_container, inputCodeFrag!!, inputCodeFrag!!.javaClass.name)
            } else {
                ft.show(inputCodeFrag!!)
            }
        }
        // Code entry has its own back arrow and hides the switch link and agreement row; the other
        // two types show them and remove the arrow.
        if (loginType == typeCode) {
            binding.tvLoginType.visibility = View.INVISIBLE
            binding.ivBack.visibility = View.VISIBLE
            binding.cbAgreement.visibility = View.INVISIBLE
            binding.registerAndProtocol.visibility = View.INVISIBLE
        } else {
            binding.tvLoginType.visibility = View.VISIBLE
            binding.ivBack.visibility = View.GONE
            binding.cbAgreement.visibility = View.VISIBLE
            binding.registerAndProtocol.visibility = View.VISIBLE
        }
        // A commit can throw, for example after the activity state is saved; the error is reported
        // instead of crashing.
        try {
            ft.commit()
        } catch (e: Exception) {
            ErrorLogger.reportThrowable("登录Fragment切换", e)
        }

    }

    private fun hideFragments(ft: FragmentTransaction) {
        val fragments = supportFragmentManager.fragments
        if (fragments.isNotEmpty()) {
            fragments.forEach {
                if (!it.isHidden)
                    ft.hide(it)
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        updateManager = UpdateManager(this)

        // Finishes any MainAct still on the stack so the main screen does not stay behind login.
        ActivityStack.getActivityList().forEach {
            if (it is MainAct) {
                it.finish()
            }
        }
        val lp = binding.statusBar.layoutParams
        // Sets the status bar spacer to the status bar's height.
        lp.height = statusBarHeight
        binding.statusBar.layoutParams = lp
        showLoginFragment(typePwd)

        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
        /*
        * 隐私政策
        * */
        privacyDialog = PrivacyDialog(this)
        val loginUser = TokenManager.getUser()
        // The privacy dialog appears only while the stored user has not agreed. Agreeing fills the
        // permission list and notifies AppContext when that is the application class.
        if (!loginUser.isProtocolAgree) {
            privacyDialog.showPrivacyDialog(object : ActionCallback {
                override fun onAction() {
                    refreshPermissionList()
                    if (application is AppContext) {
                        (application as AppContext).onPrivacyAgreed()
                    }
                }
            })
        }
        privacyDialog.bindPolicyText(binding.registerAndProtocol)

        binding.cbAgreement.setOnClickListener {
            // Stores the checkbox state, then makes both fragments re-check their buttons against
            // it.
            agreed = binding.cbAgreement.isChecked
            refreshLoginButtons()
        }

        //非密码登录页时返回切回密码登录
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (loginType != typePwd) {
                    showLoginFragment(typePwd)
                } else {
                    ActivityStack.exitApp()
                }
            }
        })
    }

    fun onLoginType(v: View) {
        // Toggles only between types 1 and 2. During code entry (type 3) the link is invisible and
        // a call does nothing.
        if (loginType == typeAccount) {
            showLoginFragment(typePwd)
        } else if (loginType == typePwd) {
            showLoginFragment(typeAccount)
        }
    }

    lateinit var privacyDialog: PrivacyDialog
    private var agreed: Boolean = false
    fun isAgreed() = agreed

    fun refreshLoginButtons() {
        loginCodeFrag?.updateGetCodeButton()
        pwdFrag?.updateLoginButton()
    }

    fun refreshPermissionList() {
        // Appends six entries, each an icon with a title and a description.
        permissionList.add(PermissionBean(R.mipmap.permission_icon_status, "手机/电话权限",
            "为了正常识别手机设备，进行设备识别、认证"))
        permissionList.add(PermissionBean(R.mipmap.permission_icon_storage, "存储",
            "实现图片和视频的缓存和使用，降低流量消耗"))
        permissionList.add(PermissionBean(R.mipmap.permission_icon_album, "相册",
            "访问相册图片和视频，用于用户头像更换，公告发布"))
        permissionList.add(PermissionBean(R.mipmap.permission_icon_camera, "相机",
            "访问相册图片和视频，用于用户头像更换，公告发布"))
        permissionList.add(PermissionBean(R.mipmap.permission_icon_locate, "地理位置",
            "为了识别位置信息，用于地图展示设备位置"))
        permissionList.add(PermissionBean(R.mipmap.permission_icon_notice, "通知权限",
            "为了将系统通知、盯儿通知及时通知到你，需要使用通知权限"))
    }

    override fun onResume() {
        super.onResume()
        checkVersion()
    }

    fun checkVersion() {
        updateManager.getVersion(object : JsonBack<Version>() {
            override fun onResult(code: Int, msg: String?, data: Version?) {
                // The dialog is shown only if a version came back, is non-empty and newer than the
                // installed one, has a non-zero action and has a non-empty url. For example,
                // action 0 shows nothing.
                if (data != null && !TextUtils.isEmpty(data.version) && AppInfo.hasNewVersion(AppInfo.getVersionName(), data.version) && data.action != 0 && !TextUtils.isEmpty(data.url)) {
                    updateManager.setVersion(data)
                    updateManager.showDialog()
                }
            }

            // Failures are ignored and no dialog appears.
            override fun onError(response: Response<*>) {
                // to do nothing
            }
        })
    }

    private var mobile: String = ""
    fun getMobile() = mobile

    fun showCodeLogin(mobile: String) {
        // The number is stored before the switch because InputCodeFrag reads it through getMobile
        // when it is created or re-shown.
        this.mobile = mobile
        showLoginFragment(typeCode)
    }

}
