/*
 * Shows a dialog with a contact's name and a masked phone number. For an 11-character number, the
 * call button opens the system dialer. The close icon dismisses the dialog in either case.
 */
package app.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import app.common.DialogUtils
import com.fenlemex.lib_base.databinding.DialogCallBinding

object CallDialog {
    fun showCallDialog(
        activity: Activity,
        inflater: LayoutInflater,
        parentName: String,
        mobile: String
    ) {
        val binding: DialogCallBinding = DialogCallBinding.inflate(inflater)
        val dialog = DialogUtils.createViewDialog(activity, binding.getRoot())
        binding.tvParentName.setText(parentName)
        // Only 11-character numbers are masked and made dialable, e.g. 13812345678 shows as
        // 138****5678 (first three, four stars, from index 7 on). Other lengths show an error
        // text, and the call button gets no listener.
        if (mobile.length == 11) {
            binding.tvMobile.setText(
                mobile.substring(
                    0,
                    3
                ) + "****" + mobile.substring(7)
            )
            binding.tvCallNow.setOnClickListener(View.OnClickListener { v -> dial(mobile, activity, dialog) })
            binding.tvCallNow.setSelected(true)
        } else {
            binding.tvMobile.setText("手机号错误")
        }
        binding.ivClose.setOnClickListener(View.OnClickListener { v -> dialog.dismiss() })
    }

    private fun dial(mobile: String, activity: Activity, dialog: Dialog) {
        // ACTION_DIAL opens the dialer with the number filled in rather than placing the call.
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$mobile"))
        activity.startActivity(intent)
    }
}
