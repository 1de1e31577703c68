/*
 * Wraps an activity to present the privacy-consent dialog, a bottom sheet of permission
 * explanations, and agreement texts with clickable links to the legal documents. Link clicks route
 * through the open* methods, which choose the target by the stored protocol-agree flag. Before
 * consent the URL goes to an external viewer via ACTION_VIEW; after consent it goes to the in-app
 * web view through ActivityLauncher. Accepting consent saves that flag on the user in
 * TokenManager, so later link clicks switch to the in-app path. The consent dialog is built once
 * and reused, and the permission sheet reuses one inflated binding and adapter.
 */
package app.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import account.TokenManager
import app.common.DialogUtils
import router.ActivityLauncher
import config.AppConfig
import app.text.ClickableColorSpan
import android.text.method.LinkMovementMethod
import util.ActivityStack
import com.fenlemex.lib_base.R
import com.fenlemex.lib_base.bean.PermissionBean
import com.fenlemex.lib_base.binding.BaseBindingQuickAdapter
import com.fenlemex.lib_base.databinding.PassportDialogPermissinTipsBinding
import com.fenlemex.lib_base.databinding.PassportItemPermissinTipsBinding

/**
 * 隐私协议弹窗
 */
class PrivacyDialog(context: Activity) {
    private val activity: Activity = context
    /**
     * Consent dialog, created on the first showPrivacyDialog call and kept for later calls.
     */
    private var dialog: Dialog? = null
    /**
     * Inflated once per instance and reused by every showPermissionList call.
     */
    private val binding: PassportDialogPermissinTipsBinding = PassportDialogPermissinTipsBinding.inflate(activity.getLayoutInflater())
    /**
     * Adapter shared across showPermissionList calls; setList replaces its rows each time.
     */
    private val adapter: PermissionAdapter = PermissionAdapter(PassportItemPermissinTipsBinding::inflate)


    /**
     * Before agreement the document opens in an external viewer; after agreement it opens in the
     * in-app web view with a localized title. The other three open methods follow the same rule.
     */
    fun openUserAgreement() {
        if (!TokenManager.getUser().isProtocolAgree()) {
            openUrl(AppConfig.userAgreementUrl)
        } else {
            openDocument(activity.getString(R.string.user_agreement_title), AppConfig.userAgreementUrl)
        }
    }

    fun openUserProtocol() {
        if (!TokenManager.getUser().isProtocolAgree()) {
            openUrl(AppConfig.userProtocolUrl)
        } else {
            openDocument(activity.getString(R.string.user_protocol_title), AppConfig.userProtocolUrl)
        }
    }

    fun openPrivacyPolicy() {
        if (!TokenManager.getUser().isProtocolAgree()) {
            openUrl(AppConfig.privacyPolicyUrl)
        } else {
            openDocument(activity.getString(R.string.privacy_policy_title), AppConfig.privacyPolicyUrl)
        }
    }

    fun openThirdPartyPolicy() {
        if (!TokenManager.getUser().isProtocolAgree()) {
            openUrl(AppConfig.thirdPartyUrl)
        } else {
            openDocument(activity.getString(R.string.third_party_title), AppConfig.thirdPartyUrl)
        }
    }

    /**
     * Rejects with a short toast any URL not starting with http, a prefix https also passes.
     * Otherwise hands the URL to whichever activity handles ACTION_VIEW.
     */
    fun openUrl(url: String) {
        if (!url.startsWith("http")) {
            Toast.makeText(activity, "请使用正确地址", Toast.LENGTH_SHORT).show()
            return
        }

        val uri = Uri.parse(url)
        val it = Intent(Intent.ACTION_VIEW, uri)
        activity.startActivity(it)
    }

    fun openDocument(title: String, url: String?) {
        ActivityLauncher.openWebView(title, url, activity)
    }

    // 同意弹窗

    fun showPrivacyDialog(onAgree: ActionCallback) {
        // The first call builds the dialog and wires its buttons; later calls only show the
        // existing one, so the onAgree captured on the first call stays in effect.
        if (dialog == null) {
            dialog = DialogUtils.createLayoutDialog(activity, R.layout.dialog_privacy_agree, false, false, WindowManager.LayoutParams.MATCH_PARENT, Gravity.BOTTOM)
            dialog!!.findViewById<TextView>(R.id.tv_content).setText(buildPermissionText(activity))
            dialog!!.findViewById<TextView>(R.id.tv_content).setMovementMethod(LinkMovementMethod.getInstance())
            // Declining dismisses the dialog and finishes all activities tracked by ActivityStack.
            dialog!!.findViewById<TextView>(R.id.tv_disagree).setOnClickListener(View.OnClickListener { view ->
                dialog!!.dismiss()
                ActivityStack.finishAll()
            })
            dialog!!.findViewById<TextView>(R.id.tv_agree).setOnClickListener(View.OnClickListener { view ->
                //保存是否同意
                val user = TokenManager.getUser()
                // The flag is saved before onAgree runs, so the callback and any later link clicks
                // already see the user as agreed.
                user.setIsProtocolAgree(true)
                TokenManager.saveUser(user)
                onAgree.onAction()
                dialog!!.dismiss()
            })
        } else {
            dialog!!.show()
        }
    }


    // 权限弹窗
    fun showPermissionList(list: ArrayList<PermissionBean>, cancelClick: View.OnClickListener, enterClick: View.OnClickListener) {
        // Each call makes a new bottom dialog around the same binding root. Both buttons dismiss
        // it before forwarding the click with their own view.
        val dialog = DialogUtils.createCustomDialog(activity, binding.getRoot(), false, false, WindowManager.LayoutParams.MATCH_PARENT, Gravity.BOTTOM)

        binding.tvCancel.setOnClickListener(View.OnClickListener { view ->
            dialog.dismiss()
            cancelClick.onClick(binding.tvCancel)
        })
        binding.tvEnter.setOnClickListener(View.OnClickListener { view ->
            dialog.dismiss()
            enterClick.onClick(binding.tvEnter)
        })

        binding.recycleView.setAdapter(adapter)
        adapter.setList(list)
    }


    /**
     * Builds the consent text with three clickable spans, for user agreement, third-party policy
     * and privacy policy. Each is placed by looking up its link string inside privacy_agree_text.
     */
    fun buildPermissionText(context: Context): SpannableStringBuilder {
        val agreeText = context.getString(R.string.privacy_agree_text)
        val agreeSsb = SpannableStringBuilder(agreeText)

        var linkStartIndex: Int
        var linkEndIndex: Int

        val linkUserProtocol = context.getString(R.string.user_agreement_link)
        // indexOf returns -1 when the link text is absent, and the check below also skips a match
        // at index 0. For example, a link found at 12 with length 6 spans [12, 18).
        linkStartIndex = agreeText.indexOf(linkUserProtocol)
        linkEndIndex = linkStartIndex + linkUserProtocol.length
        if (!TextUtils.isEmpty(agreeText) && linkStartIndex > 0) {
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the link.
            agreeSsb.setSpan(ClickableColorSpan(context, { view ->
                openUserAgreement()
            }, R.color.link_text), linkStartIndex, linkEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            //设置被点击文本的颜色
        }

        val linkPrivacy = context.getString(R.string.third_party_link)
        linkStartIndex = agreeText.indexOf(linkPrivacy)
        linkEndIndex = linkStartIndex + linkPrivacy.length
        if (!TextUtils.isEmpty(agreeText) && linkStartIndex > 0) {
            agreeSsb.setSpan(ClickableColorSpan(context, { view ->
                openThirdPartyPolicy()
            }, R.color.link_text), linkStartIndex, linkEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            //设置被点击文本的颜色
        }

        val linkThirdProtocol = context.getString(R.string.privacy_policy_link)
        linkStartIndex = agreeText.indexOf(linkThirdProtocol)
        linkEndIndex = linkStartIndex + linkThirdProtocol.length
        if (!TextUtils.isEmpty(agreeText) && linkStartIndex > 0) {
            agreeSsb.setSpan(ClickableColorSpan(context, { view ->
                openPrivacyPolicy()
            }, R.color.link_text), linkStartIndex, linkEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            //设置被点击文本的颜色
        }

        return agreeSsb
    }

    /**
     * LinkMovementMethod lets the TextView dispatch taps to the clickable spans in its text.
     */
    fun bindPolicyText(textView: AppCompatTextView) {
        textView.setMovementMethod(LinkMovementMethod.getInstance())
        textView.setText(buildPrivacyText())
    }

    /**
     * Same span logic as buildPermissionText, but over privacy_text and with only the
     * user-agreement and third-party links.
     */
    fun buildPrivacyText(): SpannableStringBuilder {
        val agreeText = activity.getString(R.string.privacy_text)
        val agreeSsb = SpannableStringBuilder(agreeText)

        var linkStartIndex: Int
        var linkEndIndex: Int


        val linkUserProtocol = activity.getString(R.string.user_agreement_link)
        linkStartIndex = agreeText.indexOf(linkUserProtocol)
        linkEndIndex = linkStartIndex + linkUserProtocol.length
        if (!TextUtils.isEmpty(agreeText) && linkStartIndex > 0) {
            agreeSsb.setSpan(
                ClickableColorSpan(
                    activity,
                    { view -> openUserAgreement() },
                    R.color.link_text
                ),
                linkStartIndex,
                linkEndIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            //设置被点击文本的颜色
        }

        val linkThirdProtocol = activity.getString(R.string.third_party_link)
        linkStartIndex = agreeText.indexOf(linkThirdProtocol)
        linkEndIndex = linkStartIndex + linkThirdProtocol.length
        if (!TextUtils.isEmpty(agreeText) && linkStartIndex > 0) {
            agreeSsb.setSpan(
                ClickableColorSpan(
                    activity,
                    { view -> openThirdPartyPolicy() },
                    R.color.link_text
                ),
                linkStartIndex,
                linkEndIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            //设置被点击文本的颜色
        }

        return agreeSsb
    }


    /**
     * Fills each row with the PermissionBean's icon resource, name and description.
     */
    class PermissionAdapter(inflate: (LayoutInflater, ViewGroup, Boolean) -> PassportItemPermissinTipsBinding) :
        BaseBindingQuickAdapter<PermissionBean, PassportItemPermissinTipsBinding>(inflate) {
        override fun convert(holder: BaseBindingQuickAdapter.BaseBindingHolder, item: PermissionBean) {
            val binding: PassportItemPermissinTipsBinding = holder.getViewBinding<PassportItemPermissinTipsBinding>()

            binding.ivIcon.setImageResource(item.resIcon)
            binding.tvName.setText(item.name)
            binding.tvDesc.setText(item.desc)
        }
    }

}
