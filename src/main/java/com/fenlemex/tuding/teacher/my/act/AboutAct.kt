/*
 * About screen: a title bar, a version label and a list whose items are string resource ids, used
 * both as row labels and as keys. Tapping a row passes its id to onItemClick, which either opens
 * another screen or asks the shared PrivacyDialog to show a document.
 */
package com.fenlemex.tuding.teacher.my.act

import android.os.Bundle
import app.dialog.PrivacyDialog
import com.fenlemex.lib_base.binding.BaseBindingAct
import com.fenlemex.lib_base.binding.BaseBindingQuickAdapter
import com.fenlemex.tuding.teacher.my.databinding.MyActAboutBinding
import com.fenlemex.tuding.teacher.my.databinding.MyItemAboutBinding
import util.AppInfo
import config.AppConfig
import res.Colors
import res.Icons
import res.Strings

class AboutAct : BaseBindingAct<MyActAboutBinding>() {

    /**
     * Created once in initData and reused by every tap that opens a document, so onItemClick must
     * not run before initData.
     */
    lateinit var privacyDialog: PrivacyDialog

    override fun initData(savedInstanceState: Bundle?) {
        binding.myActionBar.setTitleColor(Colors.title_text)
        binding.myActionBar.setTitle(Strings.about)
        binding.myActionBar.setLeftIcon(Icons.ic_back) { finish() }
        // Joins version name and code with a dot, e.g. name "1.2" and code 5 give "版本号1.2.5".
        binding.tvVersionName.text = "版本号" + AppInfo.getVersionName() + "." + AppInfo.getVersionCode()
        if (AppConfig.showBuildTag) {
            binding.tvVersionName.append("_")
            binding.tvVersionName.append(AppConfig.buildTag)
        }
        // The match is case-sensitive, so only a lowercase "test" in the server URL adds the
        // suffix.
        if (AppConfig.serverUrl.contains("test", false)) {
            binding.tvVersionName.append("_测试")
        }
        privacyDialog = PrivacyDialog(this)
        // This order is the display order; each id also needs a branch in onItemClick, or tapping
        // its row does nothing.
        val list = ArrayList<Int>().apply {
            add(Strings.version_explain)
            add(Strings.user_agreement)
            add(Strings.third_party_policy)
            add(Strings.privacy_policy)
            add(Strings.collected_info)
            add(Strings.third_party_info)
            add(Strings.app_permission)
            add(Strings.user_protocol)
            add(Strings.feedback)
        }
        binding.recycleView.setAdapter(object: BaseBindingQuickAdapter<Int, MyItemAboutBinding>(MyItemAboutBinding::inflate) {
            override fun convert(holder: BaseBindingQuickAdapter.BaseBindingHolder, item: Int) {
                holder.apply {
                    // setText with an Int treats the item as a string resource id.
                    getViewBinding<MyItemAboutBinding>().tvName.setText(item)
                    itemView.setOnClickListener { this@AboutAct.onItemClick(item) }
                }
            }
        }.apply {
            setList(list)
        })
    }

    /**
     * The parameter is the string resource id of the tapped row, not its index in the list.
     */
    fun onItemClick(position: Int) {
        if(position==Strings.version_explain)
            showAct(VersionExplainAct::class.java)
        else if(position==Strings.user_agreement)
            privacyDialog.openUserAgreement()
        else if(position==Strings.third_party_policy)
            privacyDialog.openThirdPartyPolicy()
        else if(position==Strings.privacy_policy)
            privacyDialog.openPrivacyPolicy()
        else if(position==Strings.collected_info)
            showAct(CollectedInfoAct::class.java)
        else if(position==Strings.third_party_info)
            showAct(ThirdPartyInfoAct::class.java)
        else if(position==Strings.app_permission)
            showAct(AppPermissionAct::class.java)
        else if(position==Strings.about_static_text||position==Strings.about_static_text_extra)
            return
        else if(position==Strings.user_protocol)
            privacyDialog.openUserProtocol()
        else if(position==Strings.feedback)
            showAct(FeedBackAct::class.java)
    }

}
