/*
 * Lets the user mark an area on a Baidu map and can centre the map on the device's position. Each
 * map or POI tap adds a draggable marker, and tapping a marker removes it. After every add or
 * remove, redrawOverlays rebuilds the shapes from the markers in list order and
 * onDrawChange.onPointsChanged is called. startLocating checks location permission and GPS, asking
 * or explaining as needed, then starts the LocationClient created during construction; its
 * callback stores the position and city and moves the map there. getMarkerPoints exports the
 * current marker coordinates, and the host forwards its lifecycle calls to the last four methods.
 */
package app.map

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.view.View
import app.common.CoordinateUtil
import app.common.DialogUtils
import app.dialog.PrivacyDialog
import util.AppInfo
import gps.GpsUtil
import c9.PermissionUtil
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapPoi
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.Polygon
import com.baidu.mapapi.map.PolygonOptions
import com.baidu.mapapi.map.Polyline
import com.baidu.mapapi.map.PolylineOptions
import com.baidu.mapapi.map.Stroke
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds
import com.fenlemex.lib_base.bean.PermissionBean
import com.fenlemex.tuding.teacher.map.R
import com.fenlemex.tuding.teacher.map.bean.Point
import a9.PermissionCallback
import toast.ToastHelper
import app.maptools.MapUtils
import com.evrofen.util.base.ActivityContext
import na.LoadingDialog
import java.util.ArrayList
import java.util.HashMap

/**
 * 位置选择地图封装
 */
class LocationPickerPage(
    private val context: ActivityContext,
    private val mapView: MapView,
    private val onDrawChange: MapCallback
) {


    /** 百度地图实例，用于控制地图的基础操作（平移、缩放、图层、状态等） */
    private val map = mapView.map

    /** 地图缩放级别 */
    private val zoomLevel = 18F

    /** 地图位移内边距（像素）：用于边界缩放时计算可视区域 */
    private val padding = AppInfo.getDimenPx(R.dimen.dp_50)

    /**
     * Created in initPage during construction, so it is set before startLocating calls start on
     * it.
     */
    private var locationClient: LocationClient? = null

    /** 当前定位点经纬度 */
    private var location: LatLng? = null

    /** 当前城市名称 */
    private var city: String? = null

    // 红色标记（Marker）图标描述对象
    private val markerIcon: BitmapDescriptor =
        BitmapDescriptorFactory.fromResource(R.drawable.icon_menu_red_marker)

    // 地图上的标记列表（每个元素为 Marker 对象）
    private val markers: ArrayList<Marker> = arrayListOf()
    /**
     * Line through the markers in list order, present only while there are two or more markers.
     */
    private var routeLine: Polyline? = null
    /**
     * Filled area, recreated on each redraw while there are three or more markers.
     */
    private var areaPolygon: Polygon? = null

    // 描边颜色 — 0xFFFA9521 = RGB(250,149,33) 橙色
    private val strokeColor = Color.parseColor("#FFFA9521")

    // 填充颜色 — 0x1FFFC701 = Alpha 0x1F(31/255≈12%不透明度)，RGB(255,199,1) 浅黄色
    private val fillColor = Color.parseColor("#1FFFC701")

    /**
     * Index in markers of the marker being dragged, or -1 if it is not one of them.
     */
    private var selectedIndex = 0
    /**
     * Request code sent with the system location settings screen.
     */
    private val requestCode = 101

    //定位权限
    private val permissions = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,  //粗略定位权限
        Manifest.permission.ACCESS_FINE_LOCATION //精确定位权限
    )

    init {
        initPage()

        map.setOnMapClickListener(object : BaiduMap.OnMapClickListener {
            override fun onMapClick(latLng: LatLng) {
                handleMapClick(latLng)
            }

            // A tap on a labelled place counts as a plain tap at that place's position, so it
            // still adds a point.
            override fun onMapPoiClick(mapPoi: MapPoi?) {
                if (mapPoi != null) {
                    val latLng = mapPoi.position
                    handleMapClick(latLng)
                }
            }
        })

        map.setOnMarkerDragListener(object : BaiduMap.OnMarkerDragListener {
            override fun onMarkerDrag(marker: Marker) {
                // With two or more markers, the line and polygon follow the marker during the
                // drag, reading the markers' live positions. Dragging does not call
                // onPointsChanged.
                when (markers.size > 1) {
                    true -> updateOverlaysFromTap()
                    else -> markers[0] = marker
                }
            }

            override fun onMarkerDragEnd(marker: Marker) {}

            override fun onMarkerDragStart(marker: Marker) {
                selectedIndex = markers.indexOf(marker)
            }
        })

        // The listener returns whether the tapped marker belonged to this page and was removed.
        map.setOnMarkerClickListener { marker ->
            removeMarker(marker)
        }

    }

    /**
     * 注册定位监听
     */
    private fun startLocationClient() {
        locationClient = LocationClient(context)

        MapUtils.registerLocationListener(locationClient!!, object : BDAbstractLocationListener() {
            override fun onReceiveLocation(location: BDLocation?) {
                // 关闭加载框
                LoadingDialog.dismiss()
                if (location == null) return
                // 校验经纬度合法性，过滤无效坐标
                if (CoordinateUtil.isInvalid(location.latitude, location.longitude)) {
                    ToastHelper.showRes(R.string.tag_tip_get_location_exception)
                    return
                }

                // Stored first because the camera move below reads it back through getLocation().
                setLocation(LatLng(location.latitude, location.longitude))

                // 中心移动到定位点
                MapUtils.moveToLocation(getMap(), getLocation())

                // 记录城市
                setCity(location.city)
            }
        })
    }

    fun hideLoading() {
        LoadingDialog.dismiss()
    }

    fun initPage() {
        MapUtils.initMapView(mapView)
        startLocationClient()
    }

    /**
     * 开启定位（带权限检查）。
     *
     * @param isShowDialog true 显示加载动画，false 静默定位
     */
    fun startLocating(isShowDialog: Boolean) {
        if (PermissionUtil.hasPermissions(context, *permissions)) {
            if (GpsUtil.isGpsOpen(context)) {
                if (isShowDialog) {
                    LoadingDialog.show(context)
                    // Closes the dialog after 5 seconds even if no position arrives; the location
                    // callback dismisses it earlier when one does.
                    Handler().postDelayed({
                        hideLoading()
                    }, 5000)
                }

                // 开始定位（异步，结果回调到 onReceiveLocation）
                locationClient!!.start()
            } else {
                // With permission but GPS off, locating is not started; the dialog only offers the
                // system location settings.
                DialogUtils.showConfirmDialog(
                    context, "提示",
                    "请开启GPS,以便更精确显示当前位置", "开启",
                    object : DialogUtils.ConfirmCallback {
                        override fun onConfirm() {
                            openLocationSettings(getContext())
                        }
                    }
                )
            }
        } else {

            //申请权限
            val bean = ArrayList<PermissionBean>()
            // Without permission, an explanation dialog comes first: its deny action only shows a
            // toast, and its other action starts the system request.
            bean.add(
                PermissionBean(
                    R.drawable.icon_common_dialog_permission_map_point,
                    "定位",
                    "为了便于您快速定位围栏位置，需要开启定位权限。"
                )
            )

            var permissionDialog = PrivacyDialog(context)
            permissionDialog.showPermissionList(bean, {
                onPermissionDenied(it)
            }) {
                onPermissionRequested(isShowDialog, it)
            }
        }
    }

    fun onPermissionDenied(view: View) {
        ToastHelper.showText("需要授权后才能操作。")
    }

    fun onPermissionRequested(isShowDialog: Boolean, view: View) {
        // On grant, this repeats the GPS check, the optional loading dialog and the start from
        // startLocating; on denial it shows the location error toast.
        PermissionUtil.requestPermissions(
            context,
            object : PermissionCallback {
                /**
                 * 权限申请成功回调
                 */
                override fun onPermissionsGranted(permissions: MutableList<String>, all: Boolean) {
                    // 权限申请成功
                    if (GpsUtil.isGpsOpen(context)) {

                        if (isShowDialog) {
                            LoadingDialog.show(context)
                            Handler().postDelayed({
                                hideLoading()
                            }, 5000)
                        }

                        locationClient!!.start()
                    } else {
                        // GPS 未开启时弹窗引导用户开启
                        DialogUtils.showConfirmDialog(
                            context, "提示",
                            "请开启GPS,以便更精确显示当前位置", "开启",
                            object : DialogUtils.ConfirmCallback {
                                override fun onConfirm() {
                                    openLocationSettings(getContext())
                                }
                            }
                        )
                    }
                }

                /**
                 * 权限申请失败回调
                 */
                override fun onPermissionsDenied(permissions: MutableList<String>, never: Boolean) {
                    ToastHelper.showRes(R.string.tag_tip_get_location_exception)
                }

            },
            *permissions.copyOf()
        )
    }

    /**
     * 跳转系统位置设置页
     */
    fun openLocationSettings(context: ActivityContext) {
        context.startActivityForResult(
            Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),
            requestCode
        )
    }

    /**
     * 在地图上添加标记点。
     */
    fun addMarker(latLng: LatLng) {
        // The bottom-centre anchor puts the pin tip on the tapped spot; z-index 11 keeps markers
        // above the line (-1) and polygon (-2).
        val option = MarkerOptions()
            .position(latLng)
            .anchor(.5f, 1f)//定位点
            .draggable(true)
            .icon(markerIcon)
            .zIndex(11)

        val marker = map.addOverlay(option) as Marker
        markers.add(marker)
        redrawOverlays()
        onDrawChange.onPointsChanged()
    }

    /**
     * 移除标记
     * @param marker Marker?
     * @return Boolean
     */
    fun removeMarker(marker: Marker?): Boolean {
        // Null and markers not held in markers are left alone and give false.
        if (!markers.contains(marker)) return false
        if (marker == null || !markers.remove(marker)) return false
        marker.remove()
        this.redrawOverlays()
        onDrawChange.onPointsChanged()
        return true
    }

    /**
     * 地图点击
     * @param latLng LatLng
     */
    fun handleMapClick(latLng: LatLng) {
        addMarker(latLng)
    }

    fun updateOverlaysFromTap() {
        redrawOverlays()
    }

    /**
     * Rebuilds the shapes from current marker positions in list order. Example: markers A, B, C
     * give the line A-B-C and the filled triangle ABC; removing C leaves line A-B and no polygon;
     * removing B as well removes the line.
     */
    private fun redrawOverlays() {
        val points = markers.map { it.position }
        when (points.size) {
            0, 1 -> {
                routeLine?.let { it.remove(); routeLine = null }
                areaPolygon?.let { it.remove(); areaPolygon = null }
            }

            2 -> {
                if (routeLine == null) {
                    val option = PolylineOptions()
                        .width(5)
                        .color(strokeColor)
                        .zIndex(-1)
                        .points(points)
                    routeLine = map.addOverlay(option) as Polyline
                } else routeLine?.points = points

                // Drops the polygon when the count falls from three markers back to two.
                if (areaPolygon != null && markers.size < 3) {
                    areaPolygon?.remove()
                    areaPolygon = null
                }
            }

            else -> {
                // Markers are added one at a time and each add redraws, so the count passes
                // through two and the line already exists when a third marker arrives.
                routeLine?.points = points
                // The old polygon is removed and a new one added with the full point list.
                areaPolygon?.remove()
                val option = PolygonOptions()
                    .fillColor(fillColor)
                    .stroke(Stroke(5, strokeColor))
                    .zIndex(-2)
                    .points(points)
                areaPolygon = map.addOverlay(option) as Polygon
            }
        }
    }

    /**
     * 居中显示点
     * @param points List<Point>
     */
    fun zoomToPoints(points: List<Point>) {
        // Adds a marker for each point, so redrawOverlays and onPointsChanged run once per point.
        // It then animates over 800 ms to fit all the points, with padding on every side.
        val builder = LatLngBounds.Builder()
        for (point in points) {
            val position = LatLng(point.lat, point.lng)
            addMarker(position)
            builder.include(position)
        }

        val bounds = builder.build()
        val update = MapStatusUpdateFactory.newLatLngBounds(bounds, padding, padding, padding, padding).apply {
            map.animateMapStatus(this, 800)
        }
    }

    /**
     * 获取地图上标记点的数据
     */
    fun getMarkerPoints(): ArrayList<HashMap<String, Double>> {
        // Reads each marker's current position, so dragged markers report where they are now;
        // order follows markers, and each entry has the keys "lat" and "lng".
        val result = ArrayList<HashMap<String, Double>>()
        markers.forEach { marker ->
            val point = HashMap<String, Double>()
            point["lat"] = marker.position.latitude
            point["lng"] = marker.position.longitude
            result.add(point)
        }
        return result
    }

    fun setCity(pCity: String?) {
        city = pCity
    }

    fun setLocation(pLocation: LatLng?) {
        location = pLocation
    }

    fun getContext(): ActivityContext {
        return context
    }

    fun getMap(): BaiduMap {
        return map
    }

    /**
     * Returns the live list, so changing it changes which markers this page redraws and removes.
     */
    fun getMarkers(): ArrayList<Marker> {
        return markers
    }

    fun getLocation(): LatLng? {
        return location
    }

    fun getCity(): String? {
        return city
    }

    fun onPause() {
        mapView.onPause()
    }

    fun onResume() {
        mapView.onResume()
    }

    fun onDestroy() {
        // Stops location updates before the map is cleared and its view destroyed.
        locationClient?.stop()
        map.isMyLocationEnabled = false
        map.clear()
        mapView.onDestroy()
    }

    fun onSaveInstanceState(outState: Bundle?) {
        mapView.onSaveInstanceState(outState)
    }
}
