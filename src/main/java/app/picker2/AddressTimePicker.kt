/*
 * Builds and shows three pickers for an Activity: a year-month-day wheel picker, a
 * province/city/area cascade picker, and a dialog that pairs a month calendar with hour and minute
 * wheels. The constructor starts a background thread that reads pro.json from assets into three
 * index-aligned lists and hands them to the UI thread. It also fills the hour and minute labels
 * before returning. Each picker or dialog is built on its first show call and reused after that.
 * Until the hand-off runs, the address picker shows empty wheels and formatAddress returns an
 * empty string.
 */
package app.picker2

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import util.DateFormatter
import util.JsonUtil
import util.Logger
import com.contrarywind.view.WheelView
import com.haibin.calendarview.CalendarView
import com.fenlemex.tuding.teacher.missingwarn.bean.Area
import com.fenlemex.tuding.teacher.missingwarn.bean.City
import com.fenlemex.tuding.teacher.missingwarn.bean.Province
import com.fenlemex.tuding.teacher.missingwarn.bean.ProvinceParent
import com.fenlemex.tuding.teacher.missingwarn.databinding.MissingWarnDialogChoiceTimeBinding
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.Calendar
import shared.AddressSelectListener
import mb.ColorIds
import mb.LayoutIds
import shared.TimeSelectListener
import mb.ViewIds
import app.common.DialogUtils
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import androidx.core.content.ContextCompat

class AddressTimePicker(private val activity: Activity) {
    private var datePicker: TimePickerView? = null
    private var optionsPicker: OptionsPickerView? = null
    private var dialog: Dialog? = null
    private lateinit var pickerBinding: MissingWarnDialogChoiceTimeBinding

    /**
     * Indices into hours and minutes. Because label i is i zero-padded, the index equals the hour
     * or minute value, for example index 7 is "07".
     */
    private var selectedHour = 0
    private var selectedMinute = 0

    /**
     * provinces is replaced as a whole on the UI thread, but cityLists and areaLists are appended
     * to. cityLists[i] holds the cities of provinces[i], and areaLists[i][j] holds the areas of
     * that province's j-th city.
     */
    private var provinces = ArrayList<Province>()
    private val cityLists = ArrayList<ArrayList<City>>()
    private val areaLists = ArrayList<ArrayList<ArrayList<Area>>>()
    private var hours = ArrayList<String>()
    private var minutes = ArrayList<String>()

    /**
     * Parsing runs off the main thread because it reads an asset file. initTimeData runs inline,
     * so selectedHour and selectedMinute are set before any showTimePicker call.
     */
    init {
        Thread(Runnable {
            parseProvinceJson()
        }).start()
        initTimeData()
    }

    fun showDatePicker(selectedDate: Calendar, timeSelectListener: OnTimeSelectListener) {
        if (datePicker == null) {
            // The picker is built only on the first call, so selectedDate and timeSelectListener
            // from later calls are ignored. The wheels keep whatever the user last left on them.
            datePicker = TimePickerBuilder(activity, timeSelectListener)
                .setLayoutRes(LayoutIds.pickerview_custom_time) { v: View ->
                    val tvSubmit = v.findViewById<TextView>(ViewIds.tv_finish)
                    val ivCancel = v.findViewById<TextView>(ViewIds.iv_cancel)
                    // returnData delivers the current wheel date to the listener given at build
                    // time, then the picker closes. The !! calls are reached only by clicks, which
                    // happen after datePicker has been assigned.
                    tvSubmit.setOnClickListener {
                        datePicker!!.returnData()
                        datePicker!!.dismiss()
                    }
                    ivCancel.setOnClickListener { datePicker!!.dismiss() }
                }
                .setContentTextSize(18)
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setLineSpacingMultiplier(2.2f)
                .setTextColorCenter(getColor(ColorIds.color_secondary))
                .setDate(selectedDate)
                .setDividerColor(getColor(ColorIds.color_text))
                .setItemVisibleCount(5)
                .build()
        }
        datePicker!!.show()
    }

    fun showAddressPicker(provinceId: Int, cityId: Int, areaId: Int, listener: AddressSelectListener) {
        if (optionsPicker == null) {
            // Converts wheel indices back to objects. A null is passed for any level whose list is
            // empty, for example a province with no cities gives city = null. The area check tests
            // cityLists rather than areaLists, but both are filled in the same UI-thread block, so
            // they are empty together.
            optionsPicker = OptionsPickerBuilder(activity) { provinceIndex: Int, cityIndex: Int, areaIndex: Int, v: View? ->
                val province = if (provinces.isEmpty()) null else provinces[provinceIndex]
                val city = if (cityLists.isEmpty() || cityLists[provinceIndex].isEmpty()) null else cityLists[provinceIndex][cityIndex]
                val area = if (!cityLists.isEmpty() && !areaLists[provinceIndex].isEmpty() && !areaLists[provinceIndex][cityIndex].isEmpty()) {
                    areaLists[provinceIndex][cityIndex][areaIndex]
                } else null
                listener.addressSelect(province, city, area)
            }
                .setCancelColor(getColor(ColorIds.color_accent))
                .setSubmitColor(getColor(ColorIds.color_secondary))
                .setTitleText("籍贯")
                .setTitleColor(getColor(ColorIds.color_accent))
                .setTitleSize(15)
                .setTitleBgColor(getColor(ColorIds.color_title))
                .setItemVisibleCount(5)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(18)
                .setLineSpacingMultiplier(2.2f)
                .setDividerColor(getColor(ColorIds.color_text))
                .build()
            //选项选择器
        }
        // The lists are passed on every show, not only at build. A picker first built before
        // parsing finished therefore gets the loaded data on a later call.
        optionsPicker!!.setPicker(
            provinces,
            cityLists,
            areaLists
        )


        // 查找传入id对应的索引
        var currentProvinceIndex = 0
        var currentCityIndex = 0
        var currentAreaIndex = 0



        // An id of 0 or less means "no selection" and leaves the index at 0. The last matching
        // entry wins, and an id with no match also falls back to 0. For example, provinceId 0
        // preselects the first province.
        if (provinceId > 0) {
            for (i in provinces.indices) {
                if (provinceId == provinces[i].id) {
                    currentProvinceIndex = i
                }
            }
        }
        // The size check prevents indexing into empty lists before parsing has finished. If the
        // province id was not found, the city search runs within province 0.
        if (cityId > 0 && currentProvinceIndex < cityLists.size) {
            for (i in cityLists[currentProvinceIndex].indices) {
                if (cityId == cityLists[currentProvinceIndex][i].id) {
                    currentCityIndex = i
                }
            }
        }
        // Guarded the same way: the area lookup runs only inside the already chosen province and
        // city indices.
        if (areaId > 0 && currentProvinceIndex < areaLists.size && currentCityIndex < areaLists[currentProvinceIndex].size) {
            for (i in areaLists[currentProvinceIndex][currentCityIndex].indices) {
                if (areaId == areaLists[currentProvinceIndex][currentCityIndex][i].id) {
                    currentAreaIndex = i
                }
            }
        }
        optionsPicker!!.setSelectOptions(currentProvinceIndex, currentCityIndex, currentAreaIndex)
        optionsPicker!!.show()
    }

    /**
     * On the first call this builds the dialog and wires it up but does not call show itself.
     * Later calls only show the existing dialog, so their selectedDate and timeSelect are ignored.
     */
    fun showTimePicker(selectedDate: Calendar, timeSelect: TimeSelectListener) {
        if (dialog == null) {
            pickerBinding = MissingWarnDialogChoiceTimeBinding.inflate(activity.layoutInflater)
            dialog = DialogUtils.createViewDialog(activity, pickerBinding.root)
            // The date tab starts selected, which matches the calendar being the visible panel.
            pickerBinding.tvDate.isSelected = true
            pickerBinding.calendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
                override fun onCalendarSelect(calendar: com.haibin.calendarview.Calendar, isClick: Boolean) {
                    pickerBinding.tvDate.text = DateFormatter.getInstance().formatDate(calendar.getTimeInMillis())
                }

                override fun onCalendarOutOfRange(calendar: com.haibin.calendarview.Calendar) {}
            })
            // The date and month headers start from selectedDate. After that, they follow calendar
            // selection and month changes.
            pickerBinding.tvDate.text = DateFormatter.getInstance().formatDate(selectedDate.timeInMillis)
            pickerBinding.tvCurrentMonth.text = DateFormatter.getInstance().formatYearMonth(selectedDate.timeInMillis)
            // The month header is rebuilt from the year and month the calendar reports, so its
            // format can differ from formatYearMonth's initial text.
            pickerBinding.calendarView.setOnMonthChangeListener { year, month ->
                pickerBinding.tvCurrentMonth.text = "${year}年${month}月"
            }
            pickerBinding.ivLeft.setOnClickListener { pickerBinding.calendarView.scrollToPre(true) }
            pickerBinding.ivRight.setOnClickListener { pickerBinding.calendarView.scrollToNext(true) }
            pickerBinding.calendarView.scrollToCurrent()

            // The time text starts from selectedHour and selectedMinute (the construction-time
            // clock or the last wheel choice), not from selectedDate.
            pickerBinding.tvTime.text = hours[selectedHour]
            pickerBinding.tvTime.append(":")
            pickerBinding.tvTime.append(minutes[selectedMinute])

            val llTime = dialog!!.findViewById<LinearLayout>(ViewIds.ll_time)
            val wvHour = dialog!!.findViewById<WheelView>(ViewIds.wv_hour)
            val wvMinute = dialog!!.findViewById<WheelView>(ViewIds.wv_minute)
            wvHour.adapter = ArrayWheelAdapter<String>(hours)
            // The wheel index maps directly to the hour, and the label is rebuilt through
            // formatTime.
            wvHour.setOnItemSelectedListener { index: Int ->
                selectedHour = index
                pickerBinding.tvTime.text = formatTime()
            }
            wvHour.currentItem = selectedHour
            wvMinute.adapter = ArrayWheelAdapter<String>(minutes)
            wvMinute.setOnItemSelectedListener { index: Int ->
                selectedMinute = index
                pickerBinding.tvTime.text = formatTime()
            }
            wvMinute.currentItem = selectedMinute

            // Switching to the date tab hides the time wheels with GONE. The calendar panels
            // become visible again and scroll back to the current page.
            pickerBinding.tvDate.setOnClickListener {
                pickerBinding.tvDate.isSelected = true
                pickerBinding.tvTime.isSelected = false
                pickerBinding.calendarView.visibility = View.VISIBLE
                pickerBinding.llCurrentMonth.visibility = View.VISIBLE
                llTime.visibility = View.GONE
                pickerBinding.calendarView.scrollToCurrent()
            }
            // The calendar uses INVISIBLE rather than GONE, so it keeps its layout space while the
            // time wheels show.
            pickerBinding.tvTime.setOnClickListener {
                pickerBinding.tvDate.isSelected = false
                pickerBinding.tvTime.isSelected = true
                llTime.visibility = View.VISIBLE
                pickerBinding.calendarView.visibility = View.INVISIBLE
                pickerBinding.llCurrentMonth.visibility = View.INVISIBLE
            }
            // Emits "<date text> HH:mm:00" (seconds are always zero), for example a time text of
            // "09:05" gives "... 09:05:00". It then dismisses the dialog.
            val tvFinish = dialog!!.findViewById<View>(ViewIds.tv_confirm)
            tvFinish.setOnClickListener {
                timeSelect.timeSelect(StringBuilder().apply {
                    append(pickerBinding.tvDate.text).append(' ')
                    append(pickerBinding.tvTime.text).append(":00")
                }.toString())
                dialog!!.dismiss()
            }
        } else {
            dialog!!.show()
        }
    }

    /**
     * Joins the two zero-padded labels. For example, selectedHour 9 and selectedMinute 5 give
     * "09:05".
     */
    private fun formatTime(): String {
        val buffer = StringBuffer()
        buffer.append(hours[selectedHour])
        buffer.append(":")
        buffer.append(minutes[selectedMinute])
        return buffer.toString()
    }

    /**
     * Concatenates the matched names with no separator. A city is looked up only inside the
     * matched province, and an area only inside the matched city's list. If cityId has no match,
     * only the province name is returned. The result is empty until parsing has published the
     * data.
     */
    fun formatAddress(provinceId: Int, cityId: Int, areaId: Int): String {
        var address = ""
        if (provinces.isEmpty()) {
            return address
        }
        var currentProvince: Province? = null
        var currentCity: City? = null
        if (provinceId > 0) {
            for (province in provinces) {
                if (provinceId == province.id) {
                    address = address + province.name
                    currentProvince = province
                }
            }
        }
        if (cityId > 0 && currentProvince != null) {
            for (city in currentProvince.city) {
                if (cityId == city.id) {
                    address += city.name
                    currentCity = city
                }
            }
        }
        if (areaId > 0 && currentCity != null) {
            for (area in currentCity.city) {
                if (areaId == area.id) {
                    address += area.name
                }
            }
        }
        return address
    }

    private fun getColor(@ColorRes id: Int): Int {
        return ContextCompat.getColor(activity, id)
    }

    /**
     * Lines are joined without newlines, which is harmless for JSON. On an IOException, the stack
     * trace is printed and whatever was read so far is returned, possibly an empty string.
     */
    private fun readAssetFile(file: String): String {
        val builder = StringBuilder()
        try {
            val open = activity.resources.assets.open(file)
            BufferedReader(InputStreamReader(open)).use { reader ->
                var line: String?
                while ((reader.readLine().also { line = it }) != null) {
                    builder.append(line)
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return builder.toString()
    }

    /**
     * Runs on the background thread started in init. It builds local lists first and publishes
     * them only in the runOnUiThread block.
     */
    private fun parseProvinceJson() {
        val readAssetFile = readAssetFile("pro.json")
        // When the asset is missing or empty, the shared lists stay empty and the address features
        // return nothing.
        if (readAssetFile.isEmpty()) {
            Logger.log("json读取为空-----")
            return
        }
        val provinceParent = JsonUtil.getInstance().gson.fromJson(readAssetFile, ProvinceParent::class.java)
        val parsedProvinces = ArrayList<Province>(provinceParent.data)
        val parsedCities = ArrayList<ArrayList<City>>()
        val parsedAreas = ArrayList<ArrayList<ArrayList<Area>>>()
        // cityLists[i] and areaLists[i][j] line up with provinces[i] and its j-th city. This
        // matches the three wheels of the address picker.
        for (province in parsedProvinces) {
            val cityList = ArrayList<City>()
            val areaList = ArrayList<ArrayList<Area>>()
            for (city in province.city) {
                cityList.add(city)
                areaList.add(city.city)
            }
            parsedCities.add(cityList)
            parsedAreas.add(areaList)
        }
        // Assignment happens on the UI thread, where the pickers read these lists. The log below
        // can run before this block does.
        activity.runOnUiThread {
            provinces = parsedProvinces
            cityLists.addAll(parsedCities)
            areaLists.addAll(parsedAreas)
        }
        Logger.log("SIZE：" + parsedProvinces.size)
    }

    /**
     * Builds labels "00"–"23" and "00"–"59". Each loop records the index equal to the current hour
     * or minute, so the time wheels start at the clock time of construction.
     */
    private fun initTimeData() {
        //时
        for (i in 0..23) {
            if (i <= 9) {
                hours.add("0$i")
            } else {
                hours.add(i.toString())
            }
            if (i == DateFormatter.getInstance().currentHour()) {
                selectedHour = i
            }
        }
        //分
        for (i in 0..59) {
            if (i <= 9) {
                minutes.add("0$i")
            } else {
                minutes.add(i.toString())
            }
            if (i == DateFormatter.getInstance().currentMinute()) {
                selectedMinute = i
            }
        }
    }
}
