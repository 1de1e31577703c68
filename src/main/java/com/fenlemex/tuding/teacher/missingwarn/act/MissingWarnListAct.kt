/*
 * Shows the teacher's list of missing-child alerts and lets the teacher close an alert or open the
 * issue form for one. A pull-to-refresh layout drives loadMissingWarnList, and a successful close
 * or issue submission calls autoRefresh to reload. Closing an alert is a three-step path: an item
 * tap stores alertId and opens a dialog, the dialog may launch a location picker whose result
 * fills the address fields, and submit sends those fields. The dialog binding and the close fields
 * are shared state that lasts across dialog openings until a close succeeds.
 */
package com.fenlemex.tuding.teacher.missingwarn.act

import app.picker.ActionItem
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.RadioGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.lzy.okgo.model.Response
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.fenlemex.lib_base.binding.BaseBindingAct
import com.fenlemex.lib_base.http.Api
import com.fenlemex.lib_base.http.JsonBack
import com.fenlemex.tuding.teacher.missingwarn.bean.LostChild
import com.fenlemex.tuding.teacher.missingwarn.bean.LostCount
import com.fenlemex.tuding.teacher.missingwarn.databinding.MissingWarnActListBinding
import com.fenlemex.tuding.teacher.missingwarn.databinding.MissingWarnDialogCloseBinding
import listener.ItemActionListener
import router.ActivityLauncher
import res.Colors
import res.Dimens
import res.Drawables
import res.Ids
import res.Mipmaps
import res.Strings
import toast.ToastHelper
import app.common.CoordinateUtil
import app.common.DialogUtils
import util.AppInfo
import util.Logger
import warnlist.LostChildAdapter

class MissingWarnListAct : BaseBindingAct<MissingWarnActListBinding>(), OnRefreshListener, ItemActionListener<LostChild> {
    private lateinit var dialogBinding: MissingWarnDialogCloseBinding
    private var dialog: Dialog? = null
    private val issueRequestCode: Int = 10001
    private val locationRequestCode: Int = 10002
    // 1 shows and requires the address, 0 hides it
    private var addressMode: Int = 1
    /**
     * A latitude or longitude of 0.0 counts as "not chosen": submit rejects it while the address
     * is required.
     */
    private var latitude: Double = 0.0
    private var longitude: Double = 0.0
    private var address: String = ""
    /**
     * Set by onItemAction before the dialog opens and sent as the id of the alert to close.
     */
    private var alertId: String = ""

    /**
     * Registered while the activity is being constructed, because the Activity Result API requires
     * registration before the activity is started.
     */
    private val locationLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            this.onLocationPicked(result)
        }

    private fun onLocationPicked(result: ActivityResult) {
        // A cancelled picker or an empty result leaves the previous location untouched.
        if (result.resultCode != RESULT_OK || result.data == null) return
        val lat = result.data?.getDoubleExtra("lat", 0.0) ?: 0.0
        val lng = result.data?.getDoubleExtra("lng", 0.0) ?: 0.0
        val dialogAddress = result.data?.getStringExtra("address")
        // An invalid coordinate pair or a missing or empty address is rejected with a toast, and
        // the stored fields keep their old values.
        if (CoordinateUtil.isInvalid(lat, lng) || dialogAddress == null || dialogAddress.length <= 0) {
            ToastHelper.showRes(Strings.location_invalid)
            return
        }
        this.latitude = lat
        this.longitude = lng
        this.address = dialogAddress
        // dialogBinding is already initialised here, because the picker can only be opened from
        // the dialog's choose-address button.
        dialogBinding.tvAddress.text = dialogAddress
        dialogBinding.tvChoiceAddress.setText(Strings.rechoose_address)
    }

    fun submit() {
        // For example, with addressMode 1, address "X" and latitude 0.0, the user gets a toast and
        // no request is sent. With mode 0 the check is skipped and the stored values are sent as
        // they are.
        if (addressMode == 1 && (address.count() == 0 || this.latitude == 0.0 || this.longitude == 0.0)) {
            ToastHelper.showRes(Strings.choose_address_first)
            return
        }
        Api.closeMissingWarn(
            this,
            this.alertId,
            this.addressMode,
            this.latitude,
            this.longitude,
            this.address,
            object : JsonBack<String>(act) {
            override fun onResult(status: Int, msg: String?, data: String?) {
                ToastHelper.showText(msg)
                // On success every field returns to its default, and dialog is set to null. The
                // next showAlertDialog then inflates a fresh binding whose radio group starts on
                // "with address", matching addressMode 1.
                if (status == 0) {
                    dialog!!.dismiss()
                    dialog = null
                    addressMode = 1
                    latitude = 0.0
                    longitude = 0.0
                    address = ""
                    alertId = ""
                    // autoRefresh triggers onRefresh, which reloads the list.
                    binding.refreshLayout.autoRefresh()
                }
            }
        })
    }

    fun loadMissingWarnList() {
        Api.getMissingWarnList(this, object : JsonBack<LostCount?>(act) {
            override fun onResult(status: Int, msg: String?, data: LostCount?) {
                // Null data, a null list and an empty list all fall through to the empty-state
                // adapter.
                if (!data?.list.isNullOrEmpty()) {
                    Logger.log("数据量： " + data!!.list!!.size)
                    binding.recyclerView.adapter = LostChildAdapter(
                        this@MissingWarnListAct,
                        this@MissingWarnListAct,
                        data.list!!
                    )
                } else {
                    binding.recyclerView.adapter =
                        ActionItem(Mipmaps.ic_empty, getString(Strings.no_missing_warn))
                }
            }

            override fun onError(response: Response<*>) {
                super.onError(response)
                binding.recyclerView.adapter =
                    ActionItem(Drawables.ic_load_error, getString(Strings.load_failed))
            }

            // Stops the refresh animation whether the request succeeded or failed.
            override fun onFinish() {
                super.onFinish()
                binding.refreshLayout.finishRefresh()
            }
        })
    }

    /**
     * Status 1 opens the close dialog and status 2 opens the issue form. Any other status ignores
     * the tap.
     */
    override fun onItemAction(position: Int, item: LostChild) {
        if (item.alert_status == 1) {
            alertId = item.aid!!
            showAlertDialog()
        } else if (item.alert_status == 2) {
            val i = Intent(this, MissingIssueAct::class.java)
            i.putExtra("child_info", item)
            startActivityForResult(i, issueRequestCode)
        }
    }

    /**
     * The dialog is built once and then reused, so a picked address and the radio choice survive
     * cancel and reopen until a close succeeds.
     */
    fun showAlertDialog() {
        if (dialog == null) {
            dialogBinding = MissingWarnDialogCloseBinding.inflate(layoutInflater)
            dialog = DialogUtils.createCustomDialog(
                this,
                dialogBinding.getRoot(),
                false,
                false,
                AppInfo.getDimension(Dimens.dialog_width),
                Gravity.CENTER
            )
            dialogBinding.tvChoiceAddress.setOnClickListener { view -> openLocationPicker(view) }
            dialogBinding.tvCancel.setOnClickListener { view -> this.dismissDialog(view) }
            dialogBinding.tvEnter.setOnClickListener { view -> this.onSubmitClick(view) }
            // The initial check happens before the listener is attached, so it does not call
            // onStatusChanged.
            dialogBinding.rgStatus.check(Ids.rbWithAddress)
            dialogBinding.rgStatus.setOnCheckedChangeListener { radioGroup, i ->
                this.onStatusChanged(
                    radioGroup,
                    i
                )
            }
        } else {
            dialog!!.show()
        }
    }

    /**
     * Opens the issue form without a child_info extra, unlike the item path.
     */
    private fun openIssueForm(view: View) {
        showActForResult(MissingIssueAct::class.java, issueRequestCode)
    }

    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * The picked location returns through locationLauncher to onLocationPicked.
     */
    private fun openLocationPicker(view: View) {
        ActivityLauncher.build(ActivityLauncher.PATH_SELECT_LOCATION)
            .putExtra("from", "missing_list")
            .setActivityResultLauncher(locationLauncher)
            .start(this)
    }

    /**
     * Only hides the dialog. The close fields and the binding are kept for the next opening.
     */
    private fun dismissDialog(view: View) {
        dialog!!.dismiss()
    }

    private fun onSubmitClick(view: View) {
        submit()
    }

    /**
     * Switches whether the address is required and shown. Ids other than the two radio buttons
     * change nothing.
     */
    private fun onStatusChanged(group: RadioGroup?, checkedId: Int) {
        if (checkedId == Ids.rbWithAddress) {
            addressMode = 1
            dialogBinding.layoutAddress.visibility = View.VISIBLE
        } else if (checkedId == Ids.rbWithoutAddress) {
            addressMode = 0
            dialogBinding.layoutAddress.visibility = View.GONE
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Load-more is disabled because one request returns the whole list.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener(this)
        binding.tvIssue.setOnClickListener { view: View -> this.openIssueForm(view) }
        loadMissingWarnList()
    }

    override fun initTitleView() {
        binding.myActionBar.setTitleColor(Colors.title_text)
        binding.myActionBar.setTitle(Strings.missing_warn_title)
        binding.myActionBar.setLeftButton(Mipmaps.ic_back) { view: View ->
            this.onBackClick(
                view
            )
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        this.loadMissingWarnList()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reloads only when the issue form reports RESULT_OK.
        if (requestCode == issueRequestCode && resultCode == RESULT_OK) {
            binding.refreshLayout.autoRefresh()
        }
    }
}
