/*
 * Shows one student's location track for one chosen day, on a Baidu map and in a list. initData
 * reads the student id, uuid, name and an optional map centre from the launching intent, wires the
 * click handlers and loads the first day. Picking a student or confirming a day in the bottom
 * calendar dialog updates the shared fields objectId, deviceUuid, studentName and selectedDate,
 * then calls loadTracks again. loadTracks clears the map, requests the whole calendar day, and
 * either draws the track and fills trackAdapter or sets an ActionItem adapter when nothing comes
 * back. mapPresenter is only assigned in initData, so the lifecycle forwards at the end assume
 * initData has already run.
 */
package com.fenlemex.tuding.teacher.map.act

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import util.DateFormatter
import com.baidu.mapapi.model.LatLng
import com.fenlemex.lib_base.binding.BaseBindingAct
import com.fenlemex.lib_base.http.Api
import com.fenlemex.lib_base.http.JsonBack
import com.fenlemex.tuding.teacher.map.bean.Track
import com.fenlemex.tuding.teacher.map.databinding.MapActSearchTrackBinding
import com.fenlemex.tuding.teacher.map.databinding.MapDialogChoiceTimeBinding
import db.ColorRes
import db.DrawableRes
import db.StringRes
import fb.TrackAdapter
import app.map.FootprintMapHelper
import app.picker.ActionItem
import app.maptools.MapUtils
import router.ActivityLauncher
import app.common.DialogUtils

class TrackAct:BaseBindingAct<MapActSearchTrackBinding>(){
    /**
     * Compared only in onActivityResult. Student picks started by onSearchStudentClick go through
     * studentPickerLauncher and arrive in onStudentPicked instead.
     */
    private val requestCode = 1001
    private lateinit var mapPresenter: FootprintMapHelper
    /**
     * Stays 0 until the intent or a picker result supplies a value, and is passed to Api.getTracks
     * as it is.
     */
    private var objectId = 0
    /**
     * Built lazily on first use and then reused, so the calendar keeps its last selection between
     * openings.
     */
    private var dialog: Dialog? = null
    private lateinit var trackAdapter: TrackAdapter
    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity is started.
     */
    private val studentPickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
        onStudentPicked(it)
    }
    /**
     * Epoch milliseconds. It starts at the current time, so the first load shows today.
     */
    var selectedDate = System.currentTimeMillis()

    // ================= UI Method =================

    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * The dialog is dismissed first, then the calendar's selected day replaces selectedDate and
     * the track is reloaded for it.
     */
    private fun onCalendarConfirm(binding: MapDialogChoiceTimeBinding, view: View){
        dialog?.dismiss()
        selectedDate = binding.calendarView.selectedCalendar.timeInMillis
        loadTracks()
    }

    private fun onCalendarCancel(view: View) {
        dialog?.dismiss()
    }

    private fun onChoiceTimeClick(view: View){
        showChoiceTimeDialog()
    }

    private fun onExpandClick(view: View){
        binding.expandLayout.toggleExpand()
        // After the toggle, the arrow is selected exactly when the layout is collapsed.
        binding.ivExpand.isSelected = !binding.expandLayout.isExpand()
    }

    private fun onSearchStudentClick(view: View) {
        ActivityLauncher.Companion.build(ActivityLauncher.STUDENT_SEARCH)
            .launcher(studentPickerLauncher).start()
    }

    private fun onStudentPicked(it: ActivityResult){
        // A cancelled or empty result keeps the current student and does not reload.
        if (it.resultCode != Activity.RESULT_OK || it.data == null){
            return
        }
        val data = it.data!!
        // toString on a missing extra yields the text "null" rather than an empty string.
        studentName = data.getStringExtra("student_name").toString()
        deviceUuid = data.getStringExtra("uuid").toString()
        // A result without object_id resets objectId to 0.
        objectId = data.getIntExtra("object_id", 0)
        binding.tvStudentName.text = studentName
        binding.tvSearchStudent.text = studentName
        loadTracks()
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.myActionBar.setTitleColor(ColorRes.title_color)
        binding.myActionBar.setTitle(StringRes.map_track_title)
        binding.myActionBar.setLeftButton(
            DrawableRes.ic_back,
            View.OnClickListener(this::onBackClick)
        )
        binding.tvChoiceTime.setOnClickListener(this::onChoiceTimeClick)
        mapPresenter = FootprintMapHelper(this@TrackAct, binding.mapView!!)
        val center = intent.getParcelableExtra<LatLng>("latlng")
        // Intent extras override the current values only when present; otherwise the field
        // defaults remain.
        objectId = intent.getIntExtra("object_id", objectId)
        deviceUuid = intent.getStringExtra("uuid") ?: deviceUuid
        studentName = intent.getStringExtra("student_name") ?: studentName
        if (center != null){
            MapUtils.setCenter(binding.mapView!!.getMap(), center)
        }
        trackAdapter = TrackAdapter()
        binding.ivExpand.setOnClickListener(this::onExpandClick)
        binding.tvTime.text = getString(
            StringRes.map_track_date,
            DateFormatter.getInstance().format("yyyy年MM月dd日", selectedDate))
        binding.tvSearchStudent.setOnClickListener(this@TrackAct::onSearchStudentClick)
        binding.tvStudentName.text = studentName
        loadTracks()
    }

    private fun createChoiceTimeDialog() {
        val dialogBinding =
            com.fenlemex.tuding.teacher.map.databinding.MapDialogChoiceTimeBinding.inflate(
                layoutInflater
            )

        val view: View = dialogBinding.getRoot()
        dialog = DialogUtils.createCustomDialog(
            this,
            view,
            false,
            false,
            ViewGroup.LayoutParams.MATCH_PARENT,
            Gravity.BOTTOM
        )
        // Runs only when the dialog is created, because later openings reuse the same dialog.
        dialogBinding.calendarView.scrollToCurrent()

        dialogBinding.tvEnter.setOnClickListener(View.OnClickListener { v: View ->
            onCalendarConfirm(
                dialogBinding,
                v
            )
        })
        dialogBinding.tvCancel.setOnClickListener(View.OnClickListener { v: View ->
            onCalendarCancel(
                v
            )
        })
    }

    private var deviceUuid = ""
    private var studentName = ""

    /*加载轨迹*/
    private fun loadTracks(){
        // The header and the button label are refreshed on every load, so they always match
        // selectedDate.
        binding.tvTime.text = getString(StringRes.map_track_date, DateFormatter.getInstance().format("yyyy年MM月dd日", selectedDate))
        binding.tvChoiceTime.text = DateFormatter.getInstance().formatDate(selectedDate)
        // One formatted day string serves both as the label and as the prefix of both query
        // bounds.
        val date = DateFormatter.getInstance().formatDate(selectedDate)
        // Cleared before the request, so the previous student's or day's line does not remain
        // while waiting or when the result is empty.
        mapPresenter.clearMap()
        // The request covers one whole day: for a formatted date D, the range is "D 00:00:00" to
        // "D 23:59:59".
        Api.getTracks(act, "$date 00:00:00", "$date 23:59:59", objectId, deviceUuid,
            object : JsonBack<ArrayList<Track>>(act) {
                override fun onResult(code: Int, msg: String?, tracks: ArrayList<Track>?) {
                    // A null or empty list swaps in an ActionItem adapter and leaves the map
                    // cleared.
                    if (tracks.isNullOrEmpty()){
                        binding.recyclerTrack.setAdapter(ActionItem())
                        return
                    }
                    run {
                        // 绘制轨迹
                        mapPresenter.drawTrack(tracks)
                        val recyclerTrack = binding.recyclerTrack!!
                        recyclerTrack.setAdapter(trackAdapter)
                        trackAdapter.setList(tracks)
                        // This return leaves onResult itself, not only the run block.
                        return
                    }
                }
            })
    }

    private fun showChoiceTimeDialog() {
        // The dialog is created on first use, so dialog!! below is non-null.
        if (dialog == null) {
            createChoiceTimeDialog()
        }
        dialog!!.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results carrying this.requestCode are handled here, with the same extras and
        // refresh steps as onStudentPicked.
        if (resultCode == Activity.RESULT_OK && requestCode == this.requestCode && data != null) {
            studentName = data.getStringExtra("student_name").toString()
            deviceUuid = data.getStringExtra("uuid").toString()
            objectId = data.getIntExtra("object_id", 0)
            binding.tvStudentName.text = studentName
            binding.tvSearchStudent.text = studentName
            loadTracks()
        }
    }

    override fun onResume() {
        super.onResume()
        mapPresenter.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapPresenter.onPause()
    }

    public override fun onDestroy() {
        // The map helper is torn down before super.onDestroy.
        mapPresenter.onDestroy()
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The map state is added to the bundle after super has written the activity's own state.
        mapPresenter.onSaveInstanceState(outState)
    }
}
