/*
 * Shows the class's student devices as map markers, along with device and online counts, a name
 * search, an optional fence overlay and a detail card for one student's device. Data comes from
 * three Api calls: getAggregationMap fills devices and draws the markers, getFence fills fence and
 * draws it, and getStudentDevice fills the card. The click, focus and search handlers all read the
 * shared fields devices, fence and searchResults. The fence button's selected state decides
 * whether markers are redrawn with or without the fence. Both presenters are lateinit and created
 * in initData, so the lifecycle forwards would throw if called before it.
 */
package com.fenlemex.tuding.teacher.map.act

import adapter.LocateListAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import com.didi.drouter.annotation.Router
import com.lzy.okgo.model.Response
import com.fenlemex.lib_base.binding.BaseLoadBindingAct
import com.fenlemex.lib_base.http.Api
import com.fenlemex.lib_base.http.JsonBack
import com.fenlemex.tuding.teacher.map.bean.Devices
import com.fenlemex.tuding.teacher.map.bean.Fence
import com.fenlemex.tuding.teacher.map.bean.StudentDevice
import com.fenlemex.tuding.teacher.map.bean.StudentLocate
import com.fenlemex.tuding.teacher.map.databinding.MapActAggregationMapBinding
import com.fenlemex.tuding.teacher.map.presenter.NaviPresenter
import app.common.CommonUtils
import app.common.DialogUtils
import app.map.StudentMapHelper
import res.ColorRes
import res.DimenRes
import res.DrawableRes
import res.StringRes
import toast.ToastHelper
import util.ImageLoader
import util.JsonUtil
import util.Logger
import app.picker.ActionItem
import listener.ItemActionListener

/**
 * 聚合地图
 */
@Router(scheme = "tuding", host = "router", path = "/map/aggregation")
class AggregationMapAct : BaseLoadBindingAct<MapActAggregationMapBinding>() {
    /**
     * Created in initData with a callback that reloads the aggregation map; onResume, onPause,
     * onDestroy and onSaveInstanceState forward to it.
     */
    lateinit var classMapPresenter: StudentMapHelper
    lateinit var naviPresenter: NaviPresenter
    /**
     * Holds the size of the last list passed to showDevices, so after a search it is the filtered
     * count.
     */
    private var studentCount = 0
    /**
     * Last full result of getAggregationMap, null until the first load returns a result; searches
     * build a filtered copy and never replace it, so the full list stays available.
     */
    private var devices: Devices? = null
    /**
     * Null until loadFence returns; drawFence treats a null fence or null points as no fence.
     */
    private var fence: Fence? = null

    /**
     * 是否正在搜索
     */
    private var searching = false

    /**
     * 搜索结果
     */
    private var searchResults: List<StudentLocate> = ArrayList()

    override fun initData() {
        this.binding.titleBar.setTitleColor(ColorRes.titleText)
        this.binding.titleBar.setTitle(StringRes.aggregationMapTitle)
        this.binding.titleBar.setLeftListener(View.OnClickListener { finish() })
        this.naviPresenter = NaviPresenter(this)
        classMapPresenter = StudentMapHelper(this, binding.mapView) { loadAggregationMap() }
        // Selecting a marker clears the keyword, hides the list, drops focus and loads that
        // student's device card; a null student is ignored.
        classMapPresenter.setDeviceSelectListener(object : ItemActionListener<StudentLocate?> {
            override fun onItemAction(id: Int, student: StudentLocate?) {
                if (student != null) {
                    binding.etSearch.setText("")
                    binding.layoutSearchList.visibility = View.GONE
                    binding.etSearch.clearFocus()
                    loadStudentDevice(student.student_id, student.imei_sn)
                }
            }
        })
        // 刷新地图
        binding.ivRefresh.setOnClickListener {
            // Dropping the old results makes the next focus list every student again; the card is
            // hidden because the reload may move markers.
            searchResults = ArrayList()
            binding.etSearch.setText("")
            binding.layoutLocation.visibility = View.GONE

            loadAggregationMap()
        }
        // 关闭学生位置
        binding.ivLocateClose.setOnClickListener {
            binding.layoutLocation.visibility = View.GONE
        }
        // 电子围栏
        binding.ivMapFence.setOnClickListener {
            // When on, turning off clears the fence and redraws plain markers. When off, the fence
            // is fetched only if none is cached with points; otherwise the cached one is drawn.
            // drawFence, not this handler, sets the selected state when turning on.
            if (binding.ivMapFence.isSelected) {
                classMapPresenter.clearFence()
                devices?.let { classMapPresenter.showStudentMarkers(it.students) }
                binding.ivMapFence.isSelected = false
            } else {
                if (fence == null || fence!!.points.isNullOrEmpty()) {
                    loadFence()
                } else {
                    drawFence()
                }
            }
        }
        // 切换地图样式
        binding.ivMapType.setOnClickListener {
            classMapPresenter.showMapTypeDialog()
        }
        // 监听键盘搜索
        binding.etSearch.setOnEditorActionListener { textView, i, keyEvent ->
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                // The keyboard's search key runs the same search as the button; returning true
                // consumes it, and other actions return false so the default handling still runs.
                performSearch()
                return@setOnEditorActionListener true
            } else {
                return@setOnEditorActionListener false
            }
        }
        // 搜索
        binding.btnSearch.setOnClickListener {
            performSearch()
        }
        binding.etSearch.setOnClickListener {
            binding.layoutSearch.requestFocus()
        }
        // 搜索框焦点执行监听
        binding.etSearch.onFocusChangeListener = View.OnFocusChangeListener { view, b ->
            Logger.log("获取焦点：$b")
            // Gaining focus swaps the detail card for the result list.
            if (b) {
                binding.layoutSearchList.visibility = View.VISIBLE
                binding.layoutLocation.visibility = View.GONE
                // Focus reopens the last search results; with none, it lists every loaded student.
                // Before devices have loaded, the list stays empty.
                var list = searchResults
                if (list.isEmpty()) {
                    list = devices?.students ?: list
                }
                showSearchResults(list)
            } else {
                // On focus loss the list is hidden only for a blank keyword, so typed results stay
                // visible.
                if (binding.etSearch.text.toString().trim().isEmpty()) {
                    binding.layoutSearchList.visibility = View.GONE
                }
            }
            Logger.log("获取焦点：" + binding.layoutSearchList.visibility)
        }
        // 搜索关闭
        binding.ivSearchClose.setOnClickListener {
            clearSearch()
        }
        // Registered last, once the views it resizes have their listeners.
        setupLayoutListener()
    }


    /**
     * 加载围栏
     */
    private fun loadFence() {
        // Drawing runs even when the result is null: setFence stores null and drawFence then shows
        // the no-fence dialog.
        Api.getFence(this, object : JsonBack<Fence>(this) {
            override fun onResult(code: Int, message: String?, result: Fence?) {
                setFence(result)
                drawFence()
            }
        })
    }

    /**
     * 加载学生设备
     */
    @SuppressLint("WrongConstant")
    private fun loadStudentDevice(studentID: Int, imei: String?) {
        Logger.log("studentID $studentID --- IMEI: $imei")
        // A null IMEI is sent as an empty string; a null result leaves the card as it was.
        Api.getStudentDevice(this, studentID, imei.orEmpty(), object : JsonBack<StudentDevice>(this) {
            override fun onResult(code: Int, message: String?, result: StudentDevice?) {
                result?.also { showStudentDevice(it) }
            }
        })
    }

    private fun loadAggregationMap() {
        Api.getAggregationMap(this, object : JsonBack<Devices>(this) {
            override fun onResult(code: Int, message: String?, result: Devices?) {
                // Content is shown on any reply, even with a null result, in which case the
                // previous devices and markers stay.
                loadHelper.showContent()
                result?.also {
                    setDevices(it)
                    Logger.log("结果：" + JsonUtil.getInstance().toJson(getDevices()!!.students))
                    showDevices(it)
                }
            }

            override fun onError(response: Response<*>) {
                super.onError(response)
                // Runs after the base error handling, switching the load view to its error state.
                loadHelper.showError()
            }
        })
    }

    fun setDevices(devices: Devices?) {
        this.devices = devices
    }

    fun getDevices(): Devices? {
        return devices
    }

    fun setFence(fence: Fence?) {
        this.fence = fence
    }

    private fun showDevices(devices: Devices) {
        // Counts come from nums, not from the list, so a filtered copy keeps the full device and
        // online counts.
        studentCount = devices.students.size
        // 设置设备数量，在线数量
        binding.tvDeviceCount.text = getString(StringRes.deviceCountFormat, devices.nums.device_count)
        binding.tvInlineCount.text = getString(StringRes.onlineCountFormat, devices.nums.online_count)
        // 地图上显示坐标
        if (devices.students.isNotEmpty()) {
            // With the fence on, markers are drawn through showStudents together with the fence so
            // it stays visible.
            if (binding.ivMapFence.isSelected)
                classMapPresenter.showStudents(fence, devices.students)
            else
                classMapPresenter.showStudentMarkers(devices.students)
        }
    }

    @SuppressLint("SetTextI18n", "WrongConstant")
    private fun showStudentDevice(device: StudentDevice) {
        ImageLoader.load(this, device.student_avatar, binding.ivStudentAvatar)
        binding.tvStudentName.text = device.student_truename

        if (device.is_online == 1) {//在线
            val locateName: Int
            val locateDrawable: Int
            // Types 1, 2 and 3 each get their own label and icon; any other value falls back to
            // the other type.
            when (device.locate_type) {
                1 -> {
                    locateName = StringRes.locateType1
                    locateDrawable = DrawableRes.locateType1Online
                }
                2 -> {
                    locateName = StringRes.locateType2
                    locateDrawable = DrawableRes.locateType2Online
                }
                3 -> {
                    locateName = StringRes.locateType3
                    locateDrawable = DrawableRes.locateType3Online
                }
                else -> {
                    locateName = StringRes.locateTypeOther
                    locateDrawable = DrawableRes.locateTypeOtherOnline
                }
            }
            binding.tvLocateType.setText(locateName)
            binding.tvLocateType.setCompoundDrawablesWithIntrinsicBounds(
                resources.getDrawable(locateDrawable), null, null, null
            )

            val signalResId: Int
            // Bands are checked from the top: gsm_rate 65 fails 80 and passes 60, giving
            // signal60Online; 19 passes none and gets signalLowOnline.
            if (device.gsm_rate >= 80) {
                signalResId = DrawableRes.signal80Online
            } else if (device.gsm_rate >= 60) {
                signalResId = DrawableRes.signal60Online
            } else if (device.gsm_rate >= 40) {
                signalResId = DrawableRes.signal40Online
            } else if (device.gsm_rate >= 20) {
                signalResId = DrawableRes.signal20Online
            } else {
                signalResId = DrawableRes.signalLowOnline
            }
            binding.ivSignal.setImageResource(signalResId)

            var powerDrawable: Int
            // Values 0 and 1 get fixed texts. Other values print as a percentage with a banded
            // icon: 60 prints "60%" and gets power50Online. Value 1 uses the 75 icon.
            when (device.power_rate) {
                0 -> {
                    powerDrawable = DrawableRes.powerZeroOnline
                    binding.tvPowerRate.setText(StringRes.powerRateZero)
                }
                1 -> {
                    powerDrawable = DrawableRes.power75Online
                    binding.tvPowerRate.setText(StringRes.powerRateOne)
                }
                else -> {
                    binding.tvPowerRate.setText(device.power_rate.toString() + "%")
                    if (device.power_rate >= 75) {
                        powerDrawable = DrawableRes.power75Online
                    } else if (device.power_rate >= 50) {
                        powerDrawable = DrawableRes.power50Online
                    } else if (device.power_rate >= 25) {
                        powerDrawable = DrawableRes.power25Online
                    } else {
                        powerDrawable = DrawableRes.powerLowOnline
                    }
                }
            }
            // The relative variant puts the power icon at the end side, after the text, in either
            // layout direction.
            binding.tvPowerRate.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, powerDrawable, 0)
        } else {
            val locateName: Int
            val locateDrawable: Int
            when (device.locate_type) {
                1 -> {
                    locateName = StringRes.locateType1
                    locateDrawable = DrawableRes.locateType1Offline
                }
                2 -> {
                    locateName = StringRes.locateType2
                    locateDrawable = DrawableRes.locateType2Offline
                }
                3 -> {
                    locateName = StringRes.locateType3
                    locateDrawable = DrawableRes.locateType3Offline
                }
                else -> {
                    locateName = StringRes.locateTypeOther
                    locateDrawable = DrawableRes.locateTypeOtherOffline
                }
            }
            binding.tvLocateType.setText(locateName)
            // The offline branch passes the resource id directly instead of a loaded drawable.
            binding.tvLocateType.setCompoundDrawablesWithIntrinsicBounds(locateDrawable, 0, 0, 0)

            val signalResId: Int
            if (device.gsm_rate >= 80) {
                signalResId = DrawableRes.signal80Offline
            } else if (device.gsm_rate >= 60) {
                signalResId = DrawableRes.signal60Offline
            } else if (device.gsm_rate >= 40) {
                signalResId = DrawableRes.signal40Offline
            } else if (device.gsm_rate >= 20) {
                signalResId = DrawableRes.signal20Offline
            } else {
                signalResId = DrawableRes.signalLowOffline
            }
            binding.ivSignal.setImageResource(signalResId)

            var powerDrawable: Int
            when (device.power_rate) {
                0 -> {
                    powerDrawable = DrawableRes.powerZeroOffline
                    binding.tvPowerRate.setText(StringRes.powerRateZero)
                }
                1 -> {
                    powerDrawable = DrawableRes.power75Offline
                    binding.tvPowerRate.setTextColor(ContextCompat.getColor(this, ColorRes.offlinePowerText))
                    binding.tvPowerRate.setText(StringRes.powerRateOne)
                }
                else -> {
                    binding.tvPowerRate.setText(device.power_rate.toString() + "%")
                    if (device.power_rate >= 75) {
                        powerDrawable = DrawableRes.power75Offline
                    } else if (device.power_rate >= 50) {
                        powerDrawable = DrawableRes.power50Offline
                    } else if (device.power_rate >= 25) {
                        powerDrawable = DrawableRes.power25Offline
                    } else {
                        powerDrawable = DrawableRes.powerLowOffline
                    }
                }
            }
            binding.tvPowerRate.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, powerDrawable, 0)
        }
        // Shown as time elapsed since locate_time, formatted by CommonUtils.
        binding.tvTime.text = CommonUtils.formatTimeSince(device.locate_time)
        binding.tvAddress.text = device.locate_address

        binding.layoutLocation.visibility = View.VISIBLE

        // Both listeners are reassigned each time the card is shown, so they act on the device
        // last displayed.
        binding.tvGoTo.setOnClickListener {
            naviPresenter.createNaviDialog(
                this@AggregationMapAct,
                device.lat, device.lng, device.locate_address
            )
        }
        binding.tvTrack.setOnClickListener {
            // TrackAct receives the device uuid, object_id and student name as extras.
            val intent = Intent(this@AggregationMapAct, TrackAct::class.java)
            intent.putExtra("uuid", device.uuid)
            intent.putExtra("object_id", device.object_id)
            intent.putExtra("student_name", device.student_truename)
            startActivity(intent)
        }
    }

    private fun drawFence() {
        // A null fence or null points shows the no-fence dialog and leaves the button unselected;
        // an empty but non-null points list passes this check.
        if (fence == null || fence!!.points == null) {
            binding.ivMapFence.isSelected = false
            DialogUtils.showConfirmDialog(
                this, "提示", "未获取到围栏,可能是您还未添加围栏或者未开启围栏",
                "确认", FenceDialogListener()
            )
        } else if (devices != null) {
            // With devices loaded, the fence is drawn together with their markers.
            classMapPresenter.showStudents(fence, devices!!.students)
            binding.ivMapFence.isSelected = true
        } else {
            // Before devices load, only the fence outline is drawn.
            classMapPresenter.showFence(fence!!)
            binding.ivMapFence.isSelected = true
        }
    }

    /**
     * 执行搜索
     */
    @SuppressLint("WrongConstant")
    private fun performSearch() {
        // A blank keyword after a search resets the flag and reloads the full map; a blank keyword
        // with no search active does nothing.
        val keyword = binding.etSearch.text.toString().trim()
        if (keyword.isEmpty()) {
            if (searching) {
                searching = false
                loadAggregationMap()
            }
            return
        }
        hideKeyboard()
        binding.etSearch.clearFocus()
        searching = true
        // 过滤出符合条件的学生
        filterStudents(keyword)
    }

    /**
     * 清空搜索输入框
     */
    private fun clearSearch() {
        binding.etSearch.setText("")
        binding.layoutSearchList.visibility = View.GONE
        binding.etSearch.clearFocus()
        hideKeyboard()
    }

    /**
     * 过滤学生数据
     */
    private fun filterStudents(keyword: String) {
        // Before devices load there is nothing to filter and the search changes nothing.
        val original: Devices = devices ?: return

        // 过滤学生
        searchResults = original.students.filter { student ->
            student.student_truename.contains(keyword, ignoreCase = true)
        }

        // 创建过滤后的 Devices 对象
        val filteredDevices: Devices = original.copy(
            students = searchResults
        )

        showSearchResults(searchResults)
        this.showDevices(filteredDevices)
    }

    /**
     * 显示搜索结果列表
     */
    private fun showSearchResults(locates: List<StudentLocate>) {
        if (locates.isNotEmpty()) {
            // A new adapter is built on each call, so its click handler always sees the list
            // passed in.
            val adapter = LocateListAdapter()
            adapter.setOnItemClick { position, item ->
                Logger.log("当前学生信息：" + JsonUtil.getInstance().toJson(item))
                // A student without an IMEI only gets a toast, because the device lookup needs it.
                if (item.imei_sn.isNullOrEmpty()) {
                    ToastHelper.show(StringRes.missingImei)
                } else {
                    // 选中并关闭
                    selectStudent(item)
                    loadStudentDevice(item.student_id, item.imei_sn);
                }
            }
            binding.rvSearchList.setAdapter(adapter)
            adapter.setList(locates)
        } else {
            // No results shows a single ActionItem with the empty-result text at the list's
            // default height.
            binding.rvSearchList.setAdapter(ActionItem(getString(StringRes.emptySearchResult), getDimen(DimenRes.searchListHeight)))
        }
    }

    /**
     * 选中学生
     */
    private fun selectStudent(student: StudentLocate) {
        // The full name becomes the keyword, so performSearch narrows the map to students whose
        // names contain it.
        binding.etSearch.setText(student.student_truename)
        binding.layoutSearchList.visibility = View.GONE
        binding.etSearch.clearFocus()
        hideKeyboard()
        performSearch()
    }

    override fun onReload() {

    }

    private fun setupLayoutListener() {
        val contentView: ViewGroup = binding.root

        // Runs on every layout pass of the root view to size the result list around the soft
        // keyboard.
        contentView.viewTreeObserver.addOnGlobalLayoutListener {
            val rect = Rect()
            contentView.getWindowVisibleDisplayFrame(rect)

            val screenHeight = contentView.rootView.height
            // The part of the root below the visible frame is taken as the keyboard height.
            val keypadHeight = screenHeight - rect.bottom

            val lp = binding.layoutScrollList.layoutParams
            val oldHeight = lp.height
            // Above 15% of the root height counts as open: root 2000 px with visible bottom 1200
            // gives 800, above 300, so the list gets 800 px; otherwise it gets the default
            // dimension.
            if (keypadHeight > screenHeight * 0.15) { // 键盘弹出
                lp.height = keypadHeight
            } else { // 键盘收起
                lp.height = getDimen(DimenRes.searchListHeight)
            }
            // Set only on a change: setting it asks for another layout, which would call this again.
            if (lp.height != oldHeight) binding.layoutScrollList.layoutParams = lp
        }
    }

    /**
     * 隐藏当前输入法
     */
    override fun hideKeyboard(): Boolean {
        // 隐藏输入法
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the search box's window token. The method returns false whether or not a keyboard
        // was shown.
        imm.hideSoftInputFromWindow(binding.etSearch.windowToken, 0)
        return false
    }


    // 关于地图
    override fun onResume() {
        super.onResume()
        // Resumes the map helper after the activity itself resumes.
        classMapPresenter.resume()
    }

    override fun onPause() {
        super.onPause()
        classMapPresenter.pause()
    }

    override fun onDestroy() {
        // The map helper is released before the base teardown runs.
        classMapPresenter.release()
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Map state is written into the same bundle after the base class saves its own.
        classMapPresenter.saveState(outState)
    }

    /**
     * 围栏显示提示
     */
    private class FenceDialogListener : DialogUtils.ConfirmCallback {
        override fun onConfirm() {

        }
    }
}
