/*
 * Collects a missing-child report and either creates it or edits an existing one on the server.
 * Setup builds the image presenter and picker, fetches the parent's auth state and, when a
 * LostChild arrives in the intent, prefills the form. Pickers, the map result and area callbacks
 * all write into the shared missingForm, while most text fields are read back only when the user
 * commits. commitData validates field by field, uploads the selected images first if no URLs are
 * stored yet, and onImagesUploaded then continues into submitForm.
 */
package com.fenlemex.tuding.teacher.missingwarn.act

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.RecyclerView
import util.DateFormatter
import com.fenlemex.lib_base.binding.BaseBindingAct
import com.fenlemex.lib_base.http.Api
import com.fenlemex.lib_base.http.DataBack
import com.fenlemex.lib_base.http.JsonBack
import com.fenlemex.lib_base.other.FullyGridLayoutManager
import com.fenlemex.lib_base.presenter.ChoiceImgPresenter
import com.luck.picture.lib.config.PictureConfig
import com.fenlemex.tuding.teacher.missingwarn.bean.Area
import com.fenlemex.tuding.teacher.missingwarn.bean.City
import com.fenlemex.tuding.teacher.missingwarn.bean.LostChild
import com.fenlemex.tuding.teacher.missingwarn.bean.ParentAuth
import com.fenlemex.tuding.teacher.missingwarn.bean.Province
import com.fenlemex.tuding.teacher.missingwarn.databinding.MissingWarnIssueBinding
import toast.ToastHelper
import form.MissingForm
import router.ActivityLauncher
import java.util.Calendar
import java.util.Date
import shared.AddressSelectListener
import shared.R
import shared.TimeSelectListener
import na.LoadingDialog
import app.common.CoordinateUtil
import app.picker2.AddressTimePicker
import callback.ImageSelectCallback

class MissingIssueAct : BaseBindingAct<MissingWarnIssueBinding>(), ImageSelectCallback {
    private var imgPresenter: ChoiceImgPresenter? = null
    private lateinit var pickerDialog: AddressTimePicker
    /**
     * Stays 0 until getAuth returns a non-null ParentAuth; while it is 0, commitData requires the
     * parent name and id.
     */
    private var isAuth = 0
    private val requestCode = 10001
    private var missingForm = MissingForm()

    // 地图选择的回调
    private val mapLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        if (result.resultCode == RESULT_OK && result.data != null) {
            // Missing extras fall back to 0.0, so the isValid check decides whether the form and
            // the address text are touched at all.
            val lat = result.data!!.getDoubleExtra("lat", 0.0)
            val lng = result.data!!.getDoubleExtra("lng", 0.0)

            if (CoordinateUtil.isValid(lat, lng)) {
                missingForm.lostLat = lat
                missingForm.lostLon = lng
                // Only the text is set here; commitData later copies this text into lostAddress.
                binding.tvChildMissingAddress.text = result.data!!.getStringExtra("address")
            }
        }
    }

    override fun initData(bundle: Bundle?) {
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        imgPresenter = ChoiceImgPresenter(this, this)

        pickerDialog = AddressTimePicker(this)
        // Three columns per row for the selected image thumbnails.
        binding.recyclerView.layoutManager = FullyGridLayoutManager(act, 3, RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = imgPresenter!!.adapter
        // Asynchronous: the parent fields are shown or hidden only when the response arrives.
        loadParentAuth()

        // Only a LostChild extra triggers prefill; its aid is copied, which makes submitForm take
        // the edit path instead of create.
        val missing = intent.getSerializableExtra("child_info")
        if (missing != null && missing is LostChild) {
            fillForm(missing)
        }

        binding.tvIssue.isSelected = true
    }

    fun loadParentAuth() {
        Api.getAuth(this, object : JsonBack<ParentAuth>(this) {
            override fun onResult(code: Int, msg: String?, auth: ParentAuth?) {
                auth?.let {
                    isAuth = auth.is_auth
                    if (isAuth == 1) {
                        binding.tvParentInfo.visibility = View.GONE
                        binding.tvParentNameKey.visibility = View.GONE
                        binding.etParentName.visibility = View.GONE
                        binding.tvParentIdKey.visibility = View.GONE
                        binding.etParentId.visibility = View.GONE
                    } else {
                        binding.tvParentInfo.visibility = View.VISIBLE
                        binding.tvParentNameKey.visibility = View.VISIBLE
                        binding.etParentName.visibility = View.VISIBLE
                        binding.tvParentIdKey.visibility = View.VISIBLE
                        binding.etParentId.visibility = View.VISIBLE
                    }
                }
            }
        })
    }

    fun fillForm(child: LostChild) {
        missingForm.aid = child.aid
        missingForm.childName = child.child_name
        missingForm.childGender = child.child_gender
        missingForm.childProvince = child.child_province
        missingForm.childCity = child.child_city
        missingForm.childCounty = child.child_county
        missingForm.lostTime = child.child_lost_time
        missingForm.lostAddress = child.child_lost_address
        missingForm.lostLat = child.child_lost_lat
        missingForm.lostLon = child.child_lost_lon
        missingForm.lostInfo = child.child_lost_info

        binding.etChildName.setText(missingForm.childName)
        // Gender 1 checks the male button; every other value, including -1, checks the female
        // button.
        if (missingForm.childGender == 1) {
            binding.rgSex.check(R.id.rb_man)
        } else {
            binding.rgSex.check(R.id.rb_woman)
        }

        binding.tvChildMissingTime.setText(missingForm.lostTime)

        binding.tvChildMissingAddress.setText(missingForm.lostAddress)

        binding.etChildMissingDetail.setText(missingForm.lostInfo)

        // The native-place text is built from the stored ids by pickerDialog 500 ms later rather
        // than immediately.
        binding.tvChildNativePlace.postDelayed({ updateNativePlace() }, 500)
    }

    override fun initTitleView() {
        //返回按钮
        binding.myActionBar.setTitleColor(R.color.titleColor)
        binding.myActionBar.setTitle(R.string.title)
        binding.myActionBar.setLeftButton(
            R.drawable.back
        ) { v: View? -> this.onBackClick(v) }
    }

    fun onBackClick(v: View?) {
        finish()
    }

    /**
     * The current ids are passed so the picker can start from the existing selection.
     */
    fun onNativePlaceClick(view: View?) {
        pickerDialog.showAddressPicker(
            missingForm.childProvince,
            missingForm.childCity,
            missingForm.childCounty,
            AreaPickCallback(this)
        )
    }

    fun onMissingTimeClick(view: View?) {
        // Always opens at the current time, not at a previously chosen missing time.
        pickerDialog.showTimePicker(Calendar.getInstance(), TimePickCallback(this))
    }

    fun onMissingAddressClick(view: View?) {
        // The chosen location comes back through mapLauncher.
        val launcher = ActivityLauncher.create(ActivityLauncher.MAP_PICKER)
        launcher.launcher(mapLauncher).start(this)
    }

    fun onBirthdayClick(view: View?) {
        val calendar = Calendar.getInstance()
        // The existing text is parsed with the same formatter that updateBirthday writes with, so
        // a chosen date reopens the picker at that date.
        if (binding.tvChildBirthday.text.isNotEmpty()) {
            calendar.timeInMillis = DateFormatter.instance().parse(binding.tvChildBirthday.text.toString())
        }
        pickerDialog.showDatePicker(
            calendar
        ) { date: Date, v: View? -> this.updateBirthday(date, v) }
    }

    fun updateBirthday(date: Date, v: View?) {
        val text = DateFormatter.instance().format(date.time)
        binding.tvChildBirthday.text = text
    }

    /**
     * Only image-picker results are handled here; the map result goes through mapLauncher instead.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 图片选择结果
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // A null intent returns without handing anything to the presenter.
            imgPresenter!!.handleSelectResult(data ?: return)
            return
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast; fields already
     * copied into missingForm keep their new values.
     */
    fun commitData(v: View) {
        if (isAuth == 0) {
            missingForm.parentName = binding.etParentName.getText().toString()
            if (missingForm.parentName.isEmpty()) {
                ToastHelper.showResource(R.string.parentNameRequired)
                return
            }
            missingForm.parentId = binding.etParentId.getText().toString()
            if (missingForm.parentId.isEmpty()) {
                ToastHelper.showResource(R.string.parentIdRequired)
                return
            }
        }

        // When no presenter exists, a new one is created, but the toast and early return still
        // follow because it holds no selection yet.
        if (imgPresenter == null || !imgPresenter!!.hasSelectedImages()) {
            if (imgPresenter == null) {
                imgPresenter = ChoiceImgPresenter(this, this)
            }

            ToastHelper.showResource(R.string.pleaseSelectImage)
            return
        }

        missingForm.childName = binding.etChildName.getText().toString()
        if (missingForm.childName.isEmpty()) {
            ToastHelper.showResource(R.string.childNameRequired)
            return
        }

        // If neither radio button is checked, childGender keeps its earlier value, and only -1 is
        // rejected below.
        if (binding.rgSex.getCheckedRadioButtonId() == R.id.rb_man) {
            missingForm.childGender = 1
        } else if (binding.rgSex.getCheckedRadioButtonId() == R.id.rb_woman) {
            missingForm.childGender = 0
        }
        if (missingForm.childGender == -1) {
            ToastHelper.showResource(R.string.genderRequired)
            return
        }

        missingForm.birthday = binding.tvChildBirthday.getText().toString()
        if (missingForm.birthday.isEmpty()) {
            ToastHelper.showResource(R.string.birthdayRequired)
            return
        }
        // Province and city must be non-zero, and the county may be 0; AreaPickCallback writes 0
        // for any level left unpicked.
        if (missingForm.childProvince == 0 || missingForm.childCity == 0) {
            ToastHelper.showResource(R.string.lostPlaceRequired)
            return
        }

        missingForm.lostTime = binding.tvChildMissingTime.getText().toString()
        if (missingForm.lostTime.isEmpty()) {
            ToastHelper.showResource(R.string.lostTimeRequired)
            return
        }
        missingForm.lostAddress = binding.tvChildMissingAddress.getText().toString()
        // Coordinates below 1 count as missing, so a stored 0.0 or, for example, 0.5 blocks
        // submission even when the address text is present.
        if (missingForm.lostAddress.isEmpty() || missingForm.lostLat < 1 || missingForm.lostLon < 1) {
            ToastHelper.showResource(R.string.lostAddressRequired)
            return
        }
        missingForm.lostInfo = binding.etChildMissingDetail.getText().toString()
        if (missingForm.lostInfo.isEmpty()) {
            ToastHelper.showResource(R.string.lostDetailRequired)
            return
        }

        missingForm.contactName = binding.etContactName.getText().toString()
        if (missingForm.contactName.isEmpty()) {
            ToastHelper.showResource(R.string.contactNameRequired)
            return
        }
        missingForm.contactPhone = binding.etContactPhone.phoneText
        if (missingForm.contactPhone.isEmpty()) {
            ToastHelper.showResource(R.string.contactPhoneRequired)
            return
        }
        // Requires exactly 11 characters; a 10-digit number is rejected.
        if (missingForm.contactPhone.length != 11) {
            ToastHelper.showResource(R.string.phoneInvalid)
            return
        }

        // An empty images string means no upload has finished yet, so the upload starts and
        // submitForm runs later from onImagesUploaded; once URLs are stored, a later commit
        // submits them without uploading again.
        if (missingForm.images.isEmpty()) {
            LoadingDialog.show(this)
            imgPresenter!!.uploadSelectedImages()
        } else {
            submitForm()
        }
    }

    /**
     * Called with the uploaded URLs; an empty list dismisses the loading dialog and stops without
     * submitting.
     */
    override fun onImagesUploaded(imgUrls: MutableList<String?>) {
        if (imgUrls.isEmpty()) {
            ToastHelper.showResource(R.string.uploadEmpty)
            LoadingDialog.dismiss()
            return
        }
        // URLs are joined with commas, so "a" and "b" become "a,b"; the check keeps a comma off
        // the front.
        for (imgUrl in imgUrls) {
            if (missingForm.images.isNotEmpty()) {
                missingForm.images = missingForm.images + ","
            }
            missingForm.images = missingForm.images + imgUrl
        }

        submitForm()
    }

    /**
     * A non-empty aid (set only by fillForm) selects the edit call, otherwise a new warning is
     * created. Either way the server message is shown, and only code 0 returns RESULT_OK and
     * closes the screen.
     */
    fun submitForm() {
        if (missingForm.aid.isNotEmpty()) {
            //编辑信息
            Api.editMissingWarn(this, missingForm, object : DataBack(act) {
                override fun onResult(code: Int, msg: String?): Boolean {
                    ToastHelper.showText(msg)
                    if (code == 0) {
                        setResult(RESULT_OK)
                        finish()
                    }
                    return true
                }
            })
        } else {
            Api.createMissingWarn(this, missingForm, object : DataBack(act) {
                override fun onResult(code: Int, msg: String?): Boolean {
                    ToastHelper.showText(msg)
                    if (code == 0) {
                        setResult(RESULT_OK)
                        finish()
                    }
                    return true
                }
            })
        }
    }

    /**
     * The four picker fields are plain text views, so taps are routed to their pickers here
     * instead of through typing.
     */
    override fun initListener() {
        binding.tvChildBirthday.setOnClickListener { v: View -> this.onBirthdayClick(v) }
        binding.tvChildNativePlace.setOnClickListener { v: View -> this.onNativePlaceClick(v) }
        binding.tvChildMissingTime.setOnClickListener { v: View -> this.onMissingTimeClick(v) }
        binding.tvChildMissingAddress.setOnClickListener { v: View -> this.onMissingAddressClick(v) }
    }

    /**
     * Writes only the displayed text; commitData copies it into lostTime.
     */
    class TimePickCallback(private val act: MissingIssueAct) : TimeSelectListener {
        override fun onTimePicked(time: String) {
            act.binding.tvChildMissingTime.text = time
        }
    }

    /**
     * Joins names with no separator, e.g. province "A", city "B", area "C" becomes "ABC", and
     * stores each id, with 0 for any level that is null.
     */
    class AreaPickCallback(private val act: MissingIssueAct) : AddressSelectListener {
        override fun onRegionPicked(province: Province?, city: City?, area: Area?) {
            val buffer = StringBuffer()
            if (province != null) {
                buffer.append(province.name)
                act.missingForm.childProvince = province.id
            } else {
                act.missingForm.childProvince = 0
            }

            if (city != null) {
                buffer.append(city.name)
                act.missingForm.childCity = city.id
            } else {
                act.missingForm.childCity = 0
            }

            if (area != null) {
                buffer.append(area.name)
                act.missingForm.childCounty = area.id
            } else {
                act.missingForm.childCounty = 0
            }
            act.binding.tvChildNativePlace.text = buffer.toString()
        }
    }

    /**
     * Rebuilds the native-place text from the stored ids instead of names, which is how a
     * prefilled report shows its place.
     */
    fun updateNativePlace() {
        binding.tvChildNativePlace.text = pickerDialog.formatAddress(
            missingForm.childProvince,
            missingForm.childCity,
            missingForm.childCounty
        )
    }

}
