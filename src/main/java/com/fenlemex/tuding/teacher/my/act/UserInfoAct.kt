/*
 * Profile screen for the stored user that shows the avatar, name, masked username and sex, and
 * edits the avatar, name and sex through Api.editUser. Each edit method sends one changed field.
 * On code 0, it updates the cached User, saves it with TokenManager, sets RESULT_OK for the
 * caller, and re-runs initData to redraw from the saved copy. The account change only shows a
 * notice, and the password change opens ModifyPwdAct.
 */
package com.fenlemex.tuding.teacher.my.act

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenlemex.lib_base.binding.BaseBindingAct
import com.fenlemex.lib_base.db.bean.User
import com.fenlemex.lib_base.http.Api
import com.fenlemex.lib_base.http.DataBack
import com.fenlemex.lib_base.presenter.ChoiceImgSingle
import com.fenlemex.tuding.teacher.my.databinding.MyActUserInfoBinding
import util.ImageLoader
import toast.ToastHelper
import account.TokenManager
import app.common.DialogUtils
import res.Colors
import res.DialogStyles
import res.Icons
import res.Ids
import res.Strings
import app.myapps.ChoiceAdapter
import screen.ConfigHolder
import java.util.ArrayList

/**
 * 用户信息
 */
class UserInfoAct : BaseBindingAct<MyActUserInfoBinding>() {

    private var avatarChooser: ChoiceImgSingle? = null
    /**
     * Read once at construction and again in every initData, so after a save it matches what
     * TokenManager returns.
     */
    private var user: User = TokenManager.getUser()

    /**
     * 修改头像
     */
    private fun updateAvatar(avatar: String) {
        // Only the avatar is filled; the name is sent as an empty string and the sex as -1.
        Api.editUser(
            act, "", avatar, -1,
            object : DataBack(act) {
                override fun onResult(code: Int, message: String?): Boolean {
                    ToastHelper.show(message)
                    if (code == 0) {
                        // The local copy changes only after the server returns code 0; a failure
                        // just toasts the message.
                        user.avatar = avatar
                        TokenManager.saveUser(user)
                        setResult(RESULT_OK)
                        initData(null)
                    }
                    return true
                }
            })
    }

    /**
     * 修改名称
     */
    private fun updateTrueName(truename: String) {
        // Only the name is filled; the avatar is sent as an empty string and the sex as -1.
        Api.editUser(
            act, truename, "", -1,
            object : DataBack(act) {
                override fun onResult(code: Int, message: String?): Boolean {
                    ToastHelper.show(message)
                    if (code == 0) {
                        user.truename = truename
                        TokenManager.saveUser(user)
                        setResult(RESULT_OK)
                        initData(null)
                    }
                    return true
                }
            })
    }

    /**
     * 修改性别
     */
    private fun updateSex(sex: String) {
        // "男" maps to 1 and every other label to 2, matching the display rule in initData (1 is
        // male, 2 is female).
        val sexValue = if (TextUtils.equals("男", sex)) 1 else 2
        Api.editUser(
            act, "", "", sexValue,
            object : DataBack(act) {
                override fun onResult(code: Int, message: String?): Boolean {
                    ToastHelper.show(message)
                    if (code == 0) {
                        user.sex = sexValue
                        TokenManager.saveUser(user)
                        setResult(RESULT_OK)
                        initData(null)
                    }
                    return true
                }
            })
    }

    override fun initData(bundle: Bundle?) {
        binding.myActionBar.setTitleColor(Colors.titleText)
        binding.myActionBar.setTitle(Strings.userInfoTitle)
        binding.myActionBar.setLeftButton(Icons.back) {
            finish()
        }
        user = TokenManager.getUser()
        // A new chooser is made on each initData, including the redraw after a save.
        avatarChooser = ChoiceImgSingle(this, true)
        ImageLoader.loadImage(act, user.avatar, binding.ivAvatar)
        binding.tvName.text = (user.truename)
        // Shows the first 3 and the last 4 characters of an 11-character username with four stars
        // between them; for example, abcdefghijk becomes abc****hijk. subSequence throws if the
        // username is shorter than 11 characters, and characters past index 10 are not shown.
        val builder = StringBuilder(user.username.subSequence(0, 3))
            .append("****")
            .append(user.username.subSequence(7, 11))
        binding.tvUserName.text = (builder)
        // Any sex value other than 1 or 2 leaves the label as it was.
        if (user.sex == 1) {
            binding.tvSex.setText(Strings.male)
        } else if (user.sex == 2) {
            binding.tvSex.setText(Strings.female)
        }
    }

    //选择头像
    fun choiceAvatar(view: View?) {
        // Relies on initData having created avatarChooser; a null uploaded URL is ignored.
        avatarChooser!!.requestPermissionAndOpen(object : ChoiceImgSingle.UploadCallback {
            override fun onUploaded(imgUrl: String?) {
                imgUrl?.let { updateAvatar(it) }
            }
        })
    }

    /**
     * 修改账号
     */
    fun modifyAccount(view: View?) {
        // Only informs the user; nothing on the account is changed.
        DialogUtils.showConfirmDialog(
            this,
            "提示", "请联系管理员更换手机号",
            "我知道了",
            null
        )
    }

    fun forgetPwd(view: View?) {
        showAct(ModifyPwdAct::class.java)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    //选择性别
    fun choiceSex(view: View?) {
        //性别列表
        val list = ArrayList<String>()
        list.add("男")
        list.add("女")
        val dialog =
            DialogUtils.createLayoutDialog(act, DialogStyles.choiceDialog, true, true, ConfigHolder.getScreenWidth(), Gravity.BOTTOM)
        val recyclerView: RecyclerView = dialog.findViewById(Ids.recyclerView)
        val adapter = ChoiceAdapter(list)
        // The dialog closes first; a request is sent only when the picked label differs from the
        // text currently shown in tvSex.
        adapter.setOnChoiceListener { id: Int ->
            dialog.dismiss()
            val s = binding.tvSex.text.toString()
            if (!TextUtils.equals(list[id], s)) {
                updateSex(list[id])
            }
        }
        recyclerView.adapter = adapter
        // Cancel closes the dialog without any change.
        dialog.findViewById<View>(Ids.cancel).setOnClickListener { dialog.dismiss() }
    }

    //请输入昵称
    fun setNickName(view: View?) {
        DialogUtils.showInputDialog(
            act,
            "输入昵称", 1,
            "请输入昵称",
            object : DialogUtils.InputCallback {
                override fun onInput(input: String) {
                    // The typed text is sent as is, with no trimming or check here.
                    updateTrueName(input)
                }
            })
    }

}
