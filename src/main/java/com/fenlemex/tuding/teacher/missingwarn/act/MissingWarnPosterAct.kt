/*
 * Shows a poster screen where the user must tick an agreement checkbox before entering the
 * missing-warn list. Accepting stores a boolean in SharedPrefs, opens MissingWarnListAct and
 * finishes this screen. On later visits the stored flag pre-ticks the box. The agreement sentence
 * contains a clickable span that opens the agreement web page.
 */
package com.fenlemex.tuding.teacher.missingwarn.act

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import com.didi.drouter.annotation.Router
import com.fenlemex.lib_base.binding.BaseBindingAct
import com.fenlemex.tuding.teacher.missingwarn.databinding.MissingWarnActPosterBinding
import router.ActivityLauncher
import config.AppConfig
import res.Colors
import res.Mipmaps
import res.Strings
import android.text.method.LinkMovementMethod
import app.text.ClickableColorSpan as ClickSpan
import toast.ToastHelper
import app.common.SharedPrefs
import util.AppInfo

@Router(path = "/missing/warn/poster", scheme = "tuding", host = "router")
class MissingWarnPosterAct : BaseBindingAct<MissingWarnActPosterBinding>(){
    private fun onIntoNowClick(view: View) {
        if (binding.cbAgreement.isChecked) {
            // Persisting acceptance lets initData tick the box on the next visit.
            SharedPrefs.putBoolean("ccser_agreement", true)
            showAct(MissingWarnListAct::class.java)
            finish()
        } else {
            ToastHelper.showRes(Strings.agree_agreement_first)
        }
    }

    private fun onPosterBackClick(view: View) {
        finish()
    }

    private fun onAgreementClick(v: View?) {
        val title: String = getString(com.fenlemex.tuding.teacher.missingwarn.R.string.missing_agreement_title)
        ActivityLauncher.openWeb(title, AppConfig.AGREEMENT_PAGE, this)
    }
    /**
     * Builds the agreement text. Each marker string gets a link-coloured clickable span over its
     * first occurrence in the text, and a click opens the agreement page through onAgreementClick.
     */
    fun buildAgreementText(activity: Context): SpannableStringBuilder {
        val agreement: String = AppInfo.getString(Strings.agreement_text)
        val params = SpannableStringBuilder(agreement)
        // An empty text gets no spans and is returned as a plain builder.
        if (!TextUtils.isEmpty(agreement)) {
            val clickableAgreement = arrayOf<String?>("《CCSER用户隐私协议》")
            for (str in clickableAgreement) {
                val listener = ClickSpan(
                    activity, { v -> this.onAgreementClick(v) }, Colors.link_text
                )
                params.setSpan(
                    listener,
                    agreement.indexOf(str!!, 0),
                    agreement.indexOf(str, 0) + str.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        return params
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Only a stored true changes the checkbox. Otherwise the layout's own checked state
        // stands.
        val first: Boolean = SharedPrefs.getBoolean("ccser_agreement")
        if (first) {
            binding.cbAgreement.isChecked = first
        }
        binding.tvAgreement.text = this.buildAgreementText(this)
        // LinkMovementMethod is needed for the TextView to deliver taps to the clickable span.
        binding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        binding.tvIntoNow.setOnClickListener { view -> this.onIntoNowClick(view) }
    }

    override fun initTitleView() {
        binding.myActionBar.setTitleColor(Colors.title_text)
        binding.myActionBar.setTitle(Strings.missing_warn_poster_title)
        binding.myActionBar.setLeftButton(Mipmaps.ic_back) { view ->
            this.onPosterBackClick(
                view
            )
        }
    }
}
