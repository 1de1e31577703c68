/*
 * Shows student positions on a Baidu MapView: it draws one fence polygon, places one avatar marker
 * per located student, and moves the camera to frame the fence or the markers. Markers are added
 * asynchronously: each avatar is loaded through ImageLoader, and its marker is added when that
 * load succeeds or fails, which can be after the show method has returned. The fence overlay and
 * the markers list are shared state; the show methods clear it before drawing. createMarkerView
 * reads the current fence polygon, so the fence drawn before an avatar finishes loading decides
 * that marker's status icon. The host activity must forward resume, pause, saveState and release
 * so that the MapView lifecycle stays in step.
 */
package app.map

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import util.AppInfo
import util.ImageLoader
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.Polygon
import com.baidu.mapapi.map.PolygonOptions
import com.baidu.mapapi.map.Stroke
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.geocode.GeoCodeResult
import com.baidu.mapapi.search.geocode.GeoCoder
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult
import com.baidu.mapapi.utils.SpatialRelationUtil
import com.fenlemex.tuding.teacher.map.bean.Fence
import com.fenlemex.tuding.teacher.map.bean.Point
import com.fenlemex.tuding.teacher.map.bean.SchoolTripDetails
import com.fenlemex.tuding.teacher.map.bean.StudentLocate
import com.fenlemex.tuding.teacher.map.bean.TripStudent
import com.fenlemex.tuding.teacher.map.databinding.MapLayoutMarkerLocationBinding
import res.DimenRes
import res.DrawableRes
import res.LayoutIds
import res.ViewIds
import geo.AddressInfo
import app.maptools.MapUtils
import java.util.ArrayList
import listener.ItemActionListener
import app.common.CoordinateUtil
import app.common.DialogUtils
import toast.ToastHelper
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Construction runs initMap at once, so the map callbacks are registered and a location request
 * starts as soon as the helper is built.
 */
class StudentMapHelper(
    private val activity: Activity,
    private val mapView: MapView,
    private val mapLoadedCallback: BaiduMap.OnMapLoadedCallback
) {

    private val permissions = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )
    /**
     * Read once from mapView; every overlay this helper adds or removes goes through this
     * instance.
     */
    private val map: BaiduMap = mapView.map
    /**
     * One GeoCoder per helper; its result listener is set in initMap, and release destroys it.
     */
    private val geoCoder: GeoCoder = GeoCoder.newInstance()
    /**
     * Stays null until the first valid location fix or an explicit setCurrentLocation call.
     */
    private var currentLocation: LatLng? = null

    /**
     * 地图缩放比例
     */
    private var zoomLevel: Float = 17f

    /**
     * 当前显示的标记
     */
    private var markers: ArrayList<Marker> = ArrayList()

    /**
     * Assigned in startLocation; release stops it only if it was created.
     */
    private var locationClient: LocationClient? = null

    /**
     * 当前选中的学生
     */
    private var selectedDevice: StudentLocate? = null
    /**
     * Holds the last fence passed to showStudents, which may be null.
     */
    private var fence: Fence? = null
    /**
     * Replaced only by showTripPoints, and only when that call is given a non-empty list.
     */
    private var fencePoints: ArrayList<LatLng>? = null
    /**
     * The single polygon on the map; drawFencePolygon replaces it, and createMarkerView tests each
     * marker point against its points.
     */
    private var fenceOverlay: Polygon? = null
    /**
     * Notified from the marker click listener with action code 0 and the tapped StudentLocate.
     */
    private var deviceSelectListener: ItemActionListener<StudentLocate?>? = null

    /**
     * 电子栅栏边框颜色
     */
    private var strokeColor = Color.parseColor("#FFFA9521")

    /**
     * 电子栅栏填充颜色
     */
    private var fillColor = Color.parseColor("#1FFFC701")

    /**
     * 头像样式
     */
    private val avatarOptions: RequestOptions =
        RequestOptions().override(AppInfo.getDimen(DimenRes.avatarSize), AppInfo.getDimen(DimenRes.avatarSize)).circleCrop()

    /**
     * Margin passed to every MapUtils.zoomToBounds call in this class.
     */
    private val fencePadding = AppInfo.getDimen(DimenRes.mapPadding)

    init {
        initMap()
    }

    /**
     * Forwards the host's onResume to the MapView; pause and saveState do the same for their
     * callbacks.
     */
    fun resume() {
        mapView.onResume()
    }

    fun saveState(outState: Bundle?) {
        mapView.onSaveInstanceState(outState)
    }

    /**
     * The selected states are set after the listeners are attached, so each time the dialog opens
     * it highlights the map type in use; tapping an option dismisses the dialog and then switches
     * the type.
     */
    fun showMapTypeDialog() {
        val dialog = DialogUtils.createLayoutDialog(activity, LayoutIds.dialogMapType, false, false, WindowManager.LayoutParams.MATCH_PARENT, Gravity.BOTTOM)
        dialog.findViewById<View>(ViewIds.mapTypeCancel).setOnClickListener { dialog.dismiss() }
        dialog.findViewById<View>(ViewIds.mapTypeNormal).setOnClickListener {
            dialog.dismiss()
            map.mapType = BaiduMap.MAP_TYPE_NORMAL
        }
        dialog.findViewById<View>(ViewIds.mapTypeSatellite).setOnClickListener {
            dialog.dismiss()
            map.mapType = BaiduMap.MAP_TYPE_SATELLITE
        }
        dialog.findViewById<View>(ViewIds.mapTypeNormal).isSelected = map.mapType == BaiduMap.MAP_TYPE_NORMAL
        dialog.findViewById<View>(ViewIds.mapTypeSatellite).isSelected =
            map.mapType == BaiduMap.MAP_TYPE_SATELLITE
    }

    fun setDeviceSelectListener(listener: ItemActionListener<StudentLocate?>?) {
        this.deviceSelectListener = listener
    }

    /**
     * 布置电子栅栏
     */
    fun showFence(fences: Fence) {
        // An empty point list returns before anything is cleared, so any fence already on the map
        // stays.
        if (fences.points.isEmpty()) return

        val boundsBuilder = LatLngBounds.Builder()
        val points = ArrayList<LatLng>()

        fences.points.forEach {
            val point = LatLng(it.lat, it.lng)
            points.add(point)
            boundsBuilder.include(point)
        }
        // 绘制多边形
        drawFencePolygon(points)
        // The bounds cover every fence vertex, so the camera frames the whole polygon.
        val bounds = boundsBuilder.build()
        // 调整地图显示范围
        MapUtils.zoomToBounds(map, bounds, fencePadding)
    }

    /**
     * 布置电子栅栏
     */
    fun showTripPoints(fences: ArrayList<Point>) {
        // Unlike showFence, this draws the polygon without moving the camera.
        if (fences.isEmpty()) return

        val points = ArrayList<LatLng>()

        fences.forEach {
            val point = LatLng(it.lat, it.lng)
            points.add(point)
        }
        fencePoints = points;
        // 绘制多边形
        drawFencePolygon(points)
    }

    /**
     * 布置电子栅栏
     */
    fun showStudents(fence: Fence?, students: List<StudentLocate>) {
        // The fence is stored before the clearing; a null fence hands off to showStudentMarkers,
        // which clears again and frames the students instead.
        this.fence = fence
        // 清除之前的覆盖物
        clearFence()
        clearMarkers()

        // 设置地图显示区域
        if (fence == null) {
            showStudentMarkers(students)
            return
        }
        // Here the bounds include only fence vertices, so students outside the fence may lie off
        // screen.
        val boundsBuilder = LatLngBounds.Builder()
        val polygonPoints = ArrayList<LatLng>()
        fence.points.forEach {
            val point = LatLng(it.lat, it.lng)
            polygonPoints.add(point)
            boundsBuilder.include(point)
        }
        drawFencePolygon(polygonPoints)

        // 添加学生标记
        students.forEach { student ->
            val point = LatLng(student.lat, student.lng)

            // The position is built directly from lat/lng, not getPosition, so every student is
            // tried; addDeviceMarker later drops invalid coordinates.
            ImageLoader.load(activity, student.student_avatar, avatarOptions,
                object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        addDeviceMarker(point, student, resource)
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                        addDeviceMarker(point, student, null)
                    }
                })

        }

        val bounds = boundsBuilder.build()
        // 调整地图显示范围
        MapUtils.zoomToBounds(map, bounds, fencePadding)
    }

    /**
     * Registers the load, zoom, marker-tap and geocode listeners, then starts location.
     */
    private fun initMap() {
        MapUtils.initMapView(mapView)
        map.setOnMapLoadedCallback(mapLoadedCallback)
        // 监听地图缩放
        map.setOnMapStatusChangeListener(object : BaiduMap.OnMapStatusChangeListener {
            override fun onMapStatusChangeStart(status: MapStatus?, reason: Int) {}

            override fun onMapStatusChangeStart(status: MapStatus?) {}

            override fun onMapStatusChange(status: MapStatus?) {}

            override fun onMapStatusChangeFinish(status: MapStatus?) {
                // 地图状态变化结束
                status?.let {
                    // Records the final zoom after each camera change, whether from a gesture or
                    // an animation.
                    zoomLevel = it.zoom
                }
            }
        })

        // 监听标记点击
        map.setOnMarkerClickListener { marker ->
            val device = marker.extraInfo?.getSerializable("device")
            // Only markers whose extras hold a StudentLocate under "device" trigger selection,
            // listener notification and reverse geocoding.
            if (device != null && device is StudentLocate) {
                selectedDevice = device
                deviceSelectListener?.onItemAction(0, selectedDevice)
                selectedDevice?.apply {
                    reverseGeocode(lat, lng)
                }
            }
            false
        }

        // 设置地理编码监听器
        geoCoder.setOnGetGeoCodeResultListener(object : OnGetGeoCoderResultListener {
            override fun onGetGeoCodeResult(result: GeoCodeResult?) {
            }

            override fun onGetReverseGeoCodeResult(result: ReverseGeoCodeResult?) {
                // Only the success check is made; the result's content is not read here.
                if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
                    getGeoAddress()
                }
            }
        })
        // 启动定位
        startLocation()
    }

    private fun startLocation() {
        locationClient = LocationClient(activity)
        // locationClient was assigned on the line above, so the non-null assertion holds at this
        // point.
        MapUtils.requestLocation(locationClient!!, object : BDAbstractLocationListener() {
            override fun onReceiveLocation(location: BDLocation?) {
                if (location == null) return
                // An invalid fix shows a toast and leaves currentLocation and the camera
                // unchanged.
                if (CoordinateUtil.isInvalid(location.latitude, location.longitude)) {
                    // 无效坐标
                    ToastHelper.show("定位失败，请手动移动地图到您需要的位置")
                    return
                }
                setCurrentLocation(LatLng(location.latitude, location.longitude))
                // Each valid fix that is received both stores the location and recentres the map
                // on it.
                MapUtils.moveToPoint(getMap(), getCurrentLocation())
            }
        })
    }

    /**
     * Students whose getPosition is null get no marker and do not count toward the camera framing.
     */
    fun showStudentMarkers(students: List<StudentLocate>) {
        // 清除之前的标记
        clearFence()
        clearMarkers()

        val boundsBuilder = LatLngBounds.Builder()
        val points = ArrayList<LatLng>()
        students.forEach { student ->
            student.getPosition()?.let { point ->
                points.add(point)
                boundsBuilder.include(point)

                ImageLoader.load(activity, student.student_avatar, avatarOptions,
                    object : SimpleTarget<Bitmap>() {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            addDeviceMarker(point, student, resource)
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            super.onLoadFailed(errorDrawable)
                            addDeviceMarker(point, student, null)
                        }
                    })
            }

        }

        // 调整地图显示范围
        if (points.size > 1) {
            // Framing depends on the located count. With 3 students, one of them without a
            // position, points.size is 2 and the camera zooms to bounds. With exactly 1, it zooms
            // to that point at level 19, which is also stored in zoomLevel. With 0, the camera is
            // not moved.
            val bounds = boundsBuilder.build()
            MapUtils.zoomToBounds(map, bounds, fencePadding)
        } else if (points.size == 1) {
            // 如果只有一个点，直接移动到该点
            zoomLevel = 19f
            MapUtils.zoomToPoint(map, points[0], zoomLevel)
        }
    }

    fun showTrip(details: SchoolTripDetails) {
        // Only markers are cleared here. The old fence is replaced only if the trip has points,
        // through drawFencePolygon; otherwise it stays and still affects the status icons.
        clearMarkers();
        if (details.points != null && !details.points.isNullOrEmpty()) {
            showTripPoints(details.points)
        }
        val boundsBuilder = LatLngBounds.Builder()
        val points = ArrayList<LatLng>()

        details.students?.forEach { student ->
            student.getPosition()?.let { point ->
                boundsBuilder.include(point)
                points.add(point)
                // Trip students use the avatar field, not student_avatar, and their markers are
                // built by addTripStudentMarker.
                ImageLoader.load(activity, student.avatar, avatarOptions, object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        addTripStudentMarker(student, resource)
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                        addTripStudentMarker(student, null)
                    }
                })
            }
        }
        // 调整地图显示范围
        if (points.size > 1) {
            // Same framing rule as showStudentMarkers: two or more points are framed by bounds,
            // one point zooms to level 19, and zero points leave the camera alone.
            val bounds = boundsBuilder.build()
            MapUtils.zoomToBounds(map, bounds, fencePadding)
        } else if (points.size == 1) {
            // 如果只有一个点，直接移动到该点
            zoomLevel = 19f
            MapUtils.zoomToPoint(map, points[0], zoomLevel)
        }
    }

    /**
     * 添加学生标记
     */
    fun addDeviceMarker(point: LatLng, device: StudentLocate, bitmap: Bitmap?) {
        // Runs from an image-load callback, so a student with an invalid coordinate never shows a
        // marker and the caller gets no notice.
        if (CoordinateUtil.isInvalid(point.latitude, point.longitude)) {
            // 坐标无效，跳过添加标记
            return
        }
        // A fresh layout is inflated for every marker and then rendered into a bitmap icon by
        // fromView.
        val markerView = createMarkerView(point, device.is_online, bitmap)
        val bitmapDisc = BitmapDescriptorFactory.fromView(markerView)
        val bundle = Bundle()
        // The student is stored under "device", which the marker click listener reads back on a
        // tap.
        bundle.putSerializable("device", device)
        val overlayOptions = MarkerOptions().position(point).icon(bitmapDisc)
            .extraInfo(bundle).animateType(MarkerOptions.MarkerAnimateType.jump)
        // Tracked in markers so that clearMarkers can remove it later.
        val marker: Marker = map.addOverlay(overlayOptions) as Marker
        markers.add(marker)
    }

    /**
     * 添加学生标记
     */
    fun addTripStudentMarker(device: TripStudent, bitmap: Bitmap?) {
        if (CoordinateUtil.isInvalid(device.lat, device.lng)) {
            // 坐标无效，跳过添加标记
            return
        }
        val point = LatLng(device.lat, device.lng)
        val markerView = createMarkerView(point, device.is_online, bitmap)
        val bitmapDisc = BitmapDescriptorFactory.fromView(markerView)
        val bundle = Bundle()
        // The same "device" key holds a TripStudent here, while the click listener in initMap acts
        // only on StudentLocate values.
        bundle.putSerializable("device", device)
        // Unlike addDeviceMarker, no jump animation is set.
        val overlayOptions = MarkerOptions().position(point).icon(bitmapDisc).extraInfo(bundle)
        val marker: Marker = map.addOverlay(overlayOptions) as Marker
        markers.add(marker)
    }

    /**
     * The status icon is chosen as follows. If deviceStatus is 1 and a fence polygon contains the
     * point, the marker gets statusInFence. If deviceStatus is 1 with the point outside the fence,
     * or with no fence, it gets statusOnline. Any other value, such as 0, gets statusOffline.
     */
    private fun createMarkerView(point: LatLng, deviceStatus: Int, avatar: Bitmap?): View {
        val mapLayoutMarkerLocationBinding =
            MapLayoutMarkerLocationBinding.inflate(LayoutInflater.from(activity))

        if (deviceStatus == 1) {
            if (fenceOverlay != null) {
                // 判断该点是否在区域内
                val insideFence: Boolean = SpatialRelationUtil.isPolygonContainsPoint(
                    fenceOverlay?.points, point
                )
                if (insideFence) {
                    // 区域内
                    mapLayoutMarkerLocationBinding.ivDeviceStatus
                        .setImageResource(DrawableRes.statusInFence)
                } else {
                    // 区域外
                    mapLayoutMarkerLocationBinding.ivDeviceStatus
                        .setImageResource(DrawableRes.statusOnline)
                }
            } else {
                mapLayoutMarkerLocationBinding.ivDeviceStatus
                    .setImageResource(DrawableRes.statusOnline)
            }
        } else {
            mapLayoutMarkerLocationBinding.ivDeviceStatus.setImageResource(DrawableRes.statusOffline)
        }

        // With a null avatar, such as after a failed load, the layout's own image is kept.
        if (avatar != null) {
            mapLayoutMarkerLocationBinding.ivAvatar.setImageBitmap(avatar)
        }

        return mapLayoutMarkerLocationBinding.root
    }

    /**
     * 绘制多边形
     */
    private fun drawFencePolygon(polygonPoints: List<LatLng>) {
        // Clearing first keeps at most one fence polygon on the map.
        clearFence()
        // Drawn with the fill and stroke colours above, a stroke width of 5 and a zIndex of -2.
        val polygonOption = PolygonOptions()
            .fillColor(fillColor)
            .stroke(Stroke(5, strokeColor))
            .zIndex(-2)
        polygonOption.points(polygonPoints)
        fenceOverlay = map.addOverlay(polygonOption) as Polygon
    }

    /**
     * 清除电子栅栏
     */
    fun clearFence() {
        // Nulls the reference after removal, so createMarkerView falls back to the plain online
        // icon.
        if (fenceOverlay != null) {
            fenceOverlay!!.remove()
            fenceOverlay = null
        }
    }

    /**
     * 清除标记
     */
    fun clearMarkers() {
        if (markers.isNotEmpty()) {
            markers.forEach {
                it.remove()
            }
            // A new empty list replaces the old one once all its markers have been removed from
            // the map.
            markers = ArrayList();
        }
    }

    fun setCurrentLocation(location: LatLng?) {
        currentLocation = location
    }

    fun getCurrentLocation(): LatLng? {
        return currentLocation
    }

    /**
     * 逆地理编码
     * 将坐标转换为地址信息
     */
    private fun reverseGeocode(latitude: Double, longitude: Double) {
        // Invalid coordinates never reach the geocoder, so no result callback follows for them.
        if (CoordinateUtil.isInvalid(latitude, longitude)) {
            // 坐标无效，跳过逆地理编码
            return
        }
        // The reverse-geocode request uses a search radius of 500 and newVersion(1).
        val option = ReverseGeoCodeOption()
            .location(LatLng(latitude, longitude)).newVersion(1).radius(500)
        geoCoder.reverseGeoCode(option)
    }

    fun getMap() = map

    /**
     * Stops location updates and destroys the geocoder before clearing overlays and destroying the
     * MapView; the helper is not usable afterwards.
     */
    fun release() {
        locationClient?.stop()
        geoCoder.destroy()
        map.clear()
        mapView.onDestroy()
    }

    fun pause() {
        mapView.onPause()
    }

    fun getGeoAddress(): AddressInfo? {
        return null
    }
}
