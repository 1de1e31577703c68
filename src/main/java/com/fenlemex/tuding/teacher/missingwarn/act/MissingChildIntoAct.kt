/*
 * Shows a lost child's details from the LostChild passed in the intent: name, age, gender, photo,
 * and the date, place and description of the loss. Tapping the photo opens it in an ImageWatcher,
 * which also gets first claim on back presses. Meanwhile a worker thread parses a region table
 * from the pro.json asset into provinces and sends message 1. handleMessage then turns the child's
 * region ids into the native-place line.
 */
package com.fenlemex.tuding.teacher.missingwarn.act

import android.os.Bundle
import android.os.Message
import android.util.SparseArray
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.evrofen.util.base.WeakHandler
import com.evrofen.widget.imagewatcher.ImageWatcher
import com.evrofen.widget.imagewatcher.ImageWatcherLoader
import com.fenlemex.lib_base.binding.BaseBindingAct
import com.fenlemex.tuding.teacher.missingwarn.R
import com.fenlemex.tuding.teacher.missingwarn.bean.Area
import com.fenlemex.tuding.teacher.missingwarn.bean.City
import com.fenlemex.tuding.teacher.missingwarn.bean.LostChild
import com.fenlemex.tuding.teacher.missingwarn.bean.Province
import com.fenlemex.tuding.teacher.missingwarn.bean.ProvinceParent
import com.fenlemex.tuding.teacher.missingwarn.databinding.MissingWarnActChildInfoBinding
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import util.AppInfo
import util.ImageLoader
import util.JsonUtil
import util.Logger
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

class MissingChildIntoAct : BaseBindingAct<MissingWarnActChildInfoBinding>() {
    private var lostChild: LostChild? = null
    private var imageWatcher: ImageWatcher? = null

    /**
     * Stays empty if the asset can't be read, and then the native-place line is never set.
     */
    private var provinces = ArrayList<Province>()
    private val handler = WeakHandler(this)

    override fun getIntentData() {
        lostChild = intent.getSerializableExtra("child_info") as LostChild
    }

    override fun initData(savedInstanceState: Bundle?) {
        if (lostChild == null) {
            finish()
        }
        // Parsing runs off the main thread, and its result arrives through handler.
        Thread { loadProvinces() }.start()
        imageWatcher = ImageWatcher.create(this, ImageWatcherLoader())
        binding.myActionBar.setTitle(lostChild!!.child_name)
        // Only the first picture is loaded into ivChild.
        if (lostChild!!.child_pics != null && lostChild!!.child_pics.isNotEmpty()) {
            ImageLoader.loadImage(this, lostChild!!.child_pics[0], binding.ivChild, imageOptions)
        }
        binding.tvChildName.text = getString(R.string.saint_tv_name) + lostChild!!.child_name
        // For example, age 7 shows the label followed by 7岁.
        binding.tvChildAge.text =  getString(R.string.saint_tv_age) + lostChild!!.child_age + "岁"
        // Only 1 means male; any other value shows female.
        if (lostChild!!.child_gender == 1) {
            binding.tvChildSex.text = getString(R.string.saint_tv_sex) + getString(R.string.sex_male)
        } else {
            binding.tvChildSex.text = getString(R.string.saint_tv_sex) + getString(R.string.sex_female)
        }

        binding.tvMissingTime.text = lostChild!!.child_lost_date
        binding.tvMissingAddress.text = lostChild!!.child_lost_address
        binding.tvMissingMsg.text = lostChild!!.child_lost_info

        // Pairs position 0 with ivChild, the only view handed to the watcher.
        val sparseArray = SparseArray<View>()
        sparseArray.put(0, binding.ivChild)

        binding.ivChild.setOnClickListener { v ->
            imageWatcher!!.show(
                binding.ivChild,
                sparseArray,
                lostChild!!.imagesUri
            )
        }
        // If the watcher reports the back press as handled, the activity stays open.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (imageWatcher!!.handleBackPressed()) {
                    return
                }
                finish()
            }
        })
    }

    private fun loadProvinces() {
        val proJson = readAssetText("pro.json")
        // Empty text means the asset was missing, empty or failed to read, and then no message is
        // sent.
        if (proJson.isEmpty()) {
            Logger.log("json读取为空-----")
            return
        }
        val provinceParent = JsonUtil.getInstance().gson.fromJson(proJson, ProvinceParent::class.java)
        provinces = ArrayList(provinceParent.data)
        // Sent only after provinces has been replaced, so handleMessage sees the parsed list.
        handler.sendEmptyMessage(1)
    }

    /**
     * Joins the lines with no separator, which JSON tolerates. On IOException it prints the stack
     * trace and returns what was read so far, possibly nothing.
     */
    private fun readAssetText(name: String): String {
        val stringBuilder = StringBuilder()
        var line = ""
        try {
            BufferedReader(InputStreamReader(resources.assets.open(name))).use { bufferedReader ->
                while (bufferedReader.readLine()?.also { line = it } != null) {
                    stringBuilder.append(line)
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return stringBuilder.toString()
    }

    /**
     * These are initialized at construction, so imageOptions exists before initData loads the
     * photo.
     */
    private val imageWidth = AppInfo.getDimen(R.dimen.missing_child_image_width)
    private val imageHeight = AppInfo.getDimen(R.dimen.missing_child_image_height)
    private val placeholder = RoundedCorners(AppInfo.getDimen(R.dimen.missing_child_image_corner))
    /**
     * Rounds the corners, fixes the size and shows the default drawable both while loading and on
     * error.
     */
    private val imageOptions = RequestOptions.bitmapTransform(placeholder)
        .override(imageWidth, imageHeight)
        .placeholder(R.drawable.missing_child_default)
        .error(R.drawable.missing_child_default)

    override fun initTitleView() {
        binding.myActionBar.setTitleColor(R.color.title_text)
        binding.myActionBar.setLeftButton(R.mipmap.ic_back) { finish() }
    }

    /**
     * Walks the region hierarchy: a province by child_province, then a city only within that
     * province, then an area only within that city's list. A level is skipped when its id is zero
     * or below or when its parent wasn't found. So child_province 11 with child_city 0 yields the
     * label plus the province name alone. With duplicate ids the last match wins.
     */
    override fun handleMessage(msg: Message?) {
        super.handleMessage(msg)
        if (msg != null && msg.what == 1) {
            if (provinces.isNotEmpty()) {
                var province: Province? = null
                var city: City? = null
                var area: Area? = null
                if (lostChild!!.child_province > 0) {
                    provinces.forEach {
                        if (lostChild!!.child_province == it.id) {
                            province = it
                        }
                    }
                }
                if (lostChild!!.child_city > 0 && province != null) {
                    province!!.city.forEach {
                        if (lostChild!!.child_city == it.id) {
                            city = it
                        }
                    }
                }
                if (lostChild!!.child_county > 0 && city != null) {
                    city!!.city.forEach {
                        if (lostChild!!.child_county == it.id) {
                            area = it
                        }
                    }
                }
                // Names are appended straight after the label with no separator.
                binding.tvChildNativePlace.text = getString(R.string.saint_tv_native_place)
                if (province != null) {
                    binding.tvChildNativePlace.append(province!!.name)
                }
                if (city != null) {
                    binding.tvChildNativePlace.append(city!!.name)
                }
                if (area != null) {
                    binding.tvChildNativePlace.append(area!!.name)
                }
            }
        }
    }
}
