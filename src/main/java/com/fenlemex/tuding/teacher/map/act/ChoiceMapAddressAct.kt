/*
 * Lets the user pick a point on a Baidu map and returns it to the caller. A point comes from a
 * one-shot location fix, a map tap, long press or POI tap, or a place picked in SearchAddressAct.
 * Each path writes selectedLatLng, moves the camera, redraws the markers and reverse-geocodes the
 * point. The geocoder callback fills the two address labels and city, which searchClick needs and
 * finishAddress returns with the coordinates.
 */
package com.fenlemex.tuding.teacher.map.act

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.text.TextUtils
import android.view.View
import gps.GpsUtil
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapPoi
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.PoiInfo
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.geocode.GeoCodeResult
import com.baidu.mapapi.search.geocode.GeoCoder
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult
import com.didi.drouter.annotation.Router
import com.evrofen.util.base.WeakHandler
import com.fenlemex.lib_base.binding.BaseBindingAct
import com.fenlemex.tuding.teacher.map.databinding.MapActChoiceMapAddressBinding
import app.common.CoordinateUtil
import toast.ToastHelper
import db.ColorRes
import db.DrawableRes
import db.StringRes
import app.maptools.MapUtils
import na.LoadingDialog

/**
 * 地图选择活动：支持定位+搜索+点击选点
 */

@Router(scheme = "tuding", host = "router", path = "/map/choice/address")
class ChoiceMapAddressAct : BaseBindingAct<MapActChoiceMapAddressBinding>() {

    private var baiduMap: BaiduMap? = null
    /**
     * drawMarkers removes both markers before adding new ones, so at most one pair is on the map.
     */
    private var pinMarker: Marker? = null
    private var centerMarker: Marker? = null

    /**
     * Created on the first draw and reused for every later marker.
     */
    private var centerIcon: BitmapDescriptor? = null
    private var pinIcon: BitmapDescriptor? = null

    private lateinit var mSearch: GeoCoder

    /**
     * The single current choice, written by every selection path and read by finishAddress; null
     * until a fix or pick arrives.
     */
    private var selectedLatLng: LatLng? = null

    //城市
    private var city: String? = null

    private var locationClient: LocationClient? = null
    private val requestCode = 101
    /**
     * What code of the delayed message that closes the loading dialog.
     */
    private val locationMsg = 1

    private  val handler =   WeakHandler(this)

    override fun initTitleView() {
        binding.myActionBar.setTitleColor(ColorRes.title_color)
        // The "from" extra only switches between the missing-location title and the generic
        // choose-address title.
        if (intent.getStringExtra("from") == "missing_list"){
            binding.myActionBar.setTitle(StringRes.missing_location_title)
        }else{
            binding.myActionBar.setTitle(StringRes.choose_address_title)
        }

        binding.myActionBar.setIconButton(DrawableRes.public_icon_del) {
            finish()
        }
    }

    override fun initListener() {
        // Passing the clicked view is what turns on the loading dialog and its timeout; the
        // automatic start passes null.
        binding.tvCurrentLocation.setOnClickListener { requestLocation(it) }

        // A null listener removes any click action, but Android also marks the view clickable, so
        // taps on the address labels are consumed and do nothing.
        binding.tvAddressSub.setOnClickListener(null)

        binding.tvAddress.setOnClickListener(null)

        /*长按地图，更新选中坐标*/
        baiduMap!!.setOnMapLongClickListener {
            selectedLatLng = it
            reverseGeocode(it)
            moveCameraToSelected()
        }
        // Plain taps and POI taps take the same three steps as a long press; a POI without a
        // position is ignored.
        baiduMap?.setOnMapClickListener(object : BaiduMap.OnMapClickListener {
            override fun onMapClick(latLng: LatLng?) {
                if (latLng != null) {
                    selectedLatLng = latLng
                    reverseGeocode(latLng)
                    moveCameraToSelected()
                }
            }
            override fun onMapPoiClick(mapPoi: MapPoi?) {
                val latLng: LatLng? = mapPoi?.position
                if (latLng != null) {
                    selectedLatLng = latLng
                    reverseGeocode(latLng)
                    moveCameraToSelected()
                }
            }
        })
    }


    override fun initView() {
        // Must run before initListener, which dereferences baiduMap with !!.
        baiduMap = binding.mapView.map
    }

    /**
     * Closes the dialog 3 seconds after a manual request, even when no fix has arrived.
     */
    override fun handleMessage(msg: Message?) {
        when(msg?.what){
            locationMsg->{
                LoadingDialog.dismiss()
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // 初始化地图
        MapUtils.initMap(binding.mapView)

        // mSearch is lateinit, so reverseGeocode and onDestroy need this line to have run.
        mSearch = GeoCoder.newInstance()
        mSearch.setOnGetGeoCodeResultListener(object : OnGetGeoCoderResultListener {
            override fun onGetGeoCodeResult(result: GeoCodeResult) {}

            override fun onGetReverseGeoCodeResult(result: ReverseGeoCodeResult?) {
                // A failed result only shows a toast and keeps the previous labels and city.
                if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                    ToastHelper.showRes(StringRes.address_parse_failed)

                    return
                }
                // Reverse geocoding is asynchronous, so the labels and city always reflect the
                // latest successful answer, not necessarily the current point.
                binding.tvAddress.text = result.formattedPoiAddress
                binding.tvAddressSub.text = result.addressDetail.direction
                city = result.addressDetail.city
            }
        })

        startLocation()
    }

    /**
     * 开始定位
     */
    private fun startLocation() {


        locationClient = LocationClient(this)
        MapUtils.initLocation(locationClient!!, object : BDAbstractLocationListener() {
            // The dialog closes on any callback; a null or invalid fix returns before stop, so the
            // client keeps running and can deliver another fix.
            override fun onReceiveLocation(location: BDLocation?) {
                LoadingDialog.dismiss()
                if (location == null) {
                    return
                }
                if (CoordinateUtil.isInvalid(location.latitude, location.longitude)) {
                    ToastHelper.showRes(StringRes.location_invalid)
                    return
                }

                selectedLatLng = LatLng(location.latitude, location.longitude)
                moveCameraToSelected()

                reverseGeocode(selectedLatLng!!)

                // Stopping after the first valid fix makes each start a single reading, not
                // continuous tracking.
                locationClient!!.stop()

            }

        })

        requestLocation(null)
    }

    private fun reverseGeocode(latLng: LatLng) {
        if (CoordinateUtil.isInvalid(latLng.latitude, latLng.longitude)) {
            return
        }
        // Looks up addresses within 500 m of the point; the answer arrives in the listener set in
        // initData.
        mSearch.reverseGeoCode(
            ReverseGeoCodeOption()
                .location(latLng)
                .newVersion(1)
                .radius(500)
        )
    }

    private fun moveCameraToSelected() {
        val latLng = selectedLatLng
        // Returns silently once onDestroy has nulled baiduMap; a null point shows a failure toast
        // instead.
        val map = baiduMap ?: return
        if (latLng != null) {
            MapUtils.moveTo(map, latLng)
            drawMarkers(latLng)
        } else {
            ToastHelper.show("定位失败")
        }
    }

    private fun drawMarkers(position: LatLng) {
        if (centerIcon == null) {
            centerIcon = BitmapDescriptorFactory.fromResource(DrawableRes.mine_loc_center)
        }
        if (pinIcon == null) {
            pinIcon = BitmapDescriptorFactory.fromResource(DrawableRes.mine_fence_picker)
        }

        centerMarker?.remove()
        pinMarker?.remove()

        // Anchors are fractions of the icon size, so (0.5, 0.5) centres the dot on the point.
        centerMarker = baiduMap!!.addOverlay(
            MarkerOptions()
                .position(position)
                .anchor(0.5f, 0.5f)
                .icon(centerIcon)
        ) as Marker

        // (1f, 1.3f) places the point at the icon's right edge, 0.3 icon heights below its bottom,
        // drawing the pin up and left of the dot.
        pinMarker = baiduMap!!.addOverlay(
            MarkerOptions()
                .position(position)
                .anchor(1f, 1.3f)
                .icon(pinIcon)
        ) as Marker
    }

    private fun requestLocation(v: View?) {
        // With GPS off nothing is requested and no message is shown.
        if (!GpsUtil.isOpen(this)) {
             return
        }
        if (v != null) {

            LoadingDialog.show(this)

            //开启 超时取消转动
            handler.sendEmptyMessageDelayed(locationMsg,3000)

        }

        // A client still running is stopped first, so each call starts it afresh.
        if (locationClient!!.isStarted) {
            locationClient!!.stop()
        }

        locationClient!!.start()
    }

    fun finishAddress(v: View) {
        // Nothing is returned until a valid point exists; the result joins the two address labels
        // without a separator.
        if (selectedLatLng==null || CoordinateUtil.isInvalid(
                selectedLatLng!!.latitude,
                selectedLatLng!!.longitude
            )
        ) {
           ToastHelper.showRes(StringRes.choose_address_tip)
            return
        }

        val intent = Intent()
        intent.putExtra("lat", selectedLatLng!!.latitude)
        intent.putExtra("lng", selectedLatLng!!.longitude)
        intent.putExtra("address", "${binding.tvAddress.text}${binding.tvAddressSub.text}")
        setResult(Activity.RESULT_OK, intent)

        finish()
    }

    fun searchClick(v: View) {
        // city comes only from a successful reverse geocode, so search is blocked until one has
        // returned.
        if (TextUtils.isEmpty(city)) {
            ToastHelper.showRes(StringRes.city_empty)
            return
        }
        val intent = Intent(act, SearchAddressAct::class.java)
        intent.putExtra("city", city)
        startActivityForResult(intent, requestCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the search request with RESULT_OK and data is handled; the returned PoiInfo's
        // location goes through the usual move and geocode steps.
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK && data != null) {
            val poiInfo = data.getParcelableExtra<PoiInfo?>("poiinfo")
            if (poiInfo != null) {
                selectedLatLng = poiInfo.location
                moveCameraToSelected()

                reverseGeocode(selectedLatLng!!)
            }
        }
    }

    override fun onDestroy() {
        // Teardown runs in order: location client, geocoder, map overlays, then the MapView before
        // the base class.
        locationClient?.stop()
        mSearch.destroy()
        // 清理地图资源
        baiduMap!!.clear()
        baiduMap = null
        binding.mapView.onDestroy()

        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Baidu's MapView needs the host's pause, resume and state-saving calls forwarded to it.
        binding.mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }
}
