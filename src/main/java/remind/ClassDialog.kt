package remind

import android.app.Activity
import android.view.LayoutInflater
import app.common.DialogUtils
import com.fenlemex.lib_base.http.Api
import com.fenlemex.lib_base.http.JsonBack
import com.fenlemex.tuding.teacher.home.databinding.HomeDialogDingOnceBinding
import toast.ToastHelper

/**
 * "Ding" a class about one live status ([type] is the stare type: 1-6 attendance sections, 7-9
 * safety alarms, 10-13 health). The teacher picks who is reminded: the head teacher with the
 * parents of the students concerned (is_all 0), or every teacher and parent of the class
 * (is_all 1); "ding now" posts it and closes the dialog once the server has taken it.
 */
object ClassDialog {

    fun show(activity: Activity, inflater: LayoutInflater, type: Int, classId: Int) =
        showClassDialog(activity, inflater, type, classId)

    fun showClassDialog(activity: Activity, layoutInflater: LayoutInflater, type: Int, classId: Int) {
        val binding = HomeDialogDingOnceBinding.inflate(layoutInflater)
        val dialog = DialogUtils.createViewDialog(activity, binding.root)
        binding.tvAdmin.isSelected = true
        binding.tvAdmin.setOnClickListener {
            binding.tvAdmin.isSelected = true
            binding.tvParents.isSelected = false
        }
        binding.tvParents.setOnClickListener {
            binding.tvParents.isSelected = true
            binding.tvAdmin.isSelected = false
        }
        binding.ivClose.setOnClickListener { dialog.dismiss() }
        binding.tvDingNow.setOnClickListener {
            val isAll = if (binding.tvParents.isSelected) 1 else 0
            Api.sendDing(activity, classId, type, isAll, object : JsonBack<Any>(activity) {
                override fun onResult(status: Int, message: String?, data: Any?) {
                    // A refused ding has been toasted already by JsonBack; the dialog stays open.
                    if (status == 0) {
                        ToastHelper.show(message)
                        dialog.dismiss()
                    }
                }
            })
        }
    }
}
