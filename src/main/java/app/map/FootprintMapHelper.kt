/*
 * Draws a recorded track on a Baidu map and shows a detail popup for the tapped point. drawTrack
 * replaces the previous markers with one marker per track entry that has coordinates. It uses the
 * start and end icons for the first and last list positions and a rotated middle icon elsewhere,
 * then passes the collected points to drawRoute and zooms to their bounds. Each marker carries its
 * Track and list position in its extra Bundle, which showFootInfo reads back on click to fill one
 * reused popup; any pan or zoom hides that popup.
 */
package app.map

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import util.AppInfo
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.InfoWindow
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.Polyline
import com.baidu.mapapi.map.PolylineOptions
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds
import com.fenlemex.tuding.teacher.map.R
import com.fenlemex.tuding.teacher.map.bean.Track
import com.fenlemex.tuding.teacher.map.databinding.MapLayoutFootmarkInfowindowBinding
import app.maptools.MapUtils
import kotlin.math.PI
import kotlin.math.atan

/**
 * 轨迹地图封装
 */
class FootprintMapHelper(
    private val context: Activity,
    private val mapView: MapView
) {

    /** 百度地图实例，用于控制地图的基础操作（平移、缩放、图层、状态等） */
    private val map = mapView.map

    /**
     * Markers from the latest drawTrack call; they are removed from the map and this list is
     * emptied before the next track is drawn.
     */
    private val markers: MutableList<Marker> = mutableListOf()

    // 起点/终点/中间点标记对应的 Bitmap 描述对象
    private val startIcon: BitmapDescriptor =
        BitmapDescriptorFactory.fromResource(R.drawable.icon_xy_map_start_point)  //起点
    private val endIcon: BitmapDescriptor =
        BitmapDescriptorFactory.fromResource(R.drawable.icon_xy_map_end_point)  //终点
    private val midIcon: BitmapDescriptor =
        BitmapDescriptorFactory.fromResource(R.drawable.icon_xy_map_middle_point)  //中间点

    /** 百度地图轨迹界面弹窗（点击标记点弹出详细信息） */
    private var infoWindow: InfoWindow? = null
    /**
     * View binding of the popup, inflated on the first marker click and then reused together with
     * infoWindow.
     */
    private var binding: MapLayoutFootmarkInfowindowBinding? = null

    /**
     * Pixel margin kept around the track's bounds when zooming to it.
     */
    private val padding = AppInfo.getDimenPx(R.dimen.dp_50)

    /** 行进路线 */
    private var routeLine: Polyline? = null

    /** 行进路线颜色 */
    private val routeColor = Color.parseColor("#FF2991F8")// 路线颜色 - 0xFF2991F8 = RGB(41,145,248) 蓝色

    init {
        initMap()
    }

    private fun initMap() {
        MapUtils.initMapView(mapView)
        map.setOnMarkerClickListener { marker -> onMarkerClick(marker) }
        map.setOnMapStatusChangeListener(object : BaiduMap.OnMapStatusChangeListener {
            override fun onMapStatusChangeStart(mapStatus: MapStatus?) {
                // Hides the popup as soon as panning or zooming starts; the null check skips the
                // call until a popup has been created.
                infoWindow?.let { map.hideInfoWindow() }
            }

            override fun onMapStatusChangeStart(mapStatus: MapStatus?, i: Int) {
                infoWindow?.let { map.hideInfoWindow() }
            }

            override fun onMapStatusChange(mapStatus: MapStatus?) {

            }

            override fun onMapStatusChangeFinish(mapStatus: MapStatus?) {

            }
        })
    }

    /**
     * 绘制 轨迹
     * [trackList] 轨迹数据集
     */
    fun drawTrack(trackList: List<Track>?) {
        // A null or empty list leaves the current markers and route as they are.
        if (trackList.isNullOrEmpty()) return

        // Only markers are removed here; the route line stays and gets its new points in
        // drawRoute.
        if (markers.isNotEmpty()) {
            markers.forEach { it.remove() }
            markers.clear()
        }

        val boundsBuilder = LatLngBounds.Builder()
        val allPoints: MutableList<LatLng> = mutableListOf()

        trackList.forEachIndexed { index, track ->
            val point = track.point ?: return@forEachIndexed
            boundsBuilder.include(point)
            val extra = Bundle().apply {
                putSerializable("track", track)
                putInt("index", index)
                // 1 for the first and last list positions, read in showFootInfo to lift the popup
                // higher over the start and end icons; a one-item list gets 1 at index 0.
                putInt("startAndLast", if (index == 0 || index == trackList.size - 1) 1 else 0)
            }


            val option = MarkerOptions().apply {
                zIndex(index)
                extraInfo(extra)
                position(point)
            }
            when (index) {
                0 -> option.apply {
                    icon(startIcon)
                    // Anchors the point near the bottom of the icon rather than its centre.
                    anchor(.5f, .8f)
                }
                trackList.size - 1 -> option.apply {
                    icon(endIcon)
                    anchor(.5f, .8f)
                }
                else -> {
                    // 计算朝向，下一个点没有坐标时不旋转
                    val nextPoint = if (index <= trackList.size - 2) trackList[index + 1].point else null
                    val rotation = if (nextPoint != null)
                        calcRotation(point, nextPoint).toFloat() else 0f
                    option.apply {
                        icon(midIcon)
                        anchor(.5f, .5f)
                        rotate(rotation)
                    }
                }
            }

            allPoints.add(point)
            boundsBuilder.include(point)

            val marker = map.addOverlay(option) as Marker
            markers.add(marker)
        }
        // With fewer than two collected points, any earlier route line stays unchanged.
        drawRoute(allPoints)
        map.let { MapUtils.zoomToBounds(it, boundsBuilder.build(), padding) }
    }

    fun drawRoute(list: List<LatLng>) {
        if (list.size < 2) return

        // The polyline is added once and afterwards only its point list is swapped, until clearMap
        // drops the reference.
        when (routeLine == null) {
            true -> {
                val option = PolylineOptions().apply {
                    width(AppInfo.getDimenPx(R.dimen.dp_4))
                    color(routeColor)
                    points(list)
                }
                routeLine = map.addOverlay(option) as Polyline
            }

            else -> {
                routeLine?.points = list
            }
        }
    }

    /**
     * Treats longitude as x and latitude as y; an equal longitude returns Double.MAX_VALUE to mark
     * a vertical segment instead of dividing by zero.
     */
    private fun calcSlope(startPoint: LatLng, endPoint: LatLng): Double = when {
        endPoint.longitude == startPoint.longitude -> Double.MAX_VALUE
        else -> (endPoint.latitude - startPoint.latitude) / (endPoint.longitude - startPoint.longitude)
    }

    /**
     * Result in degrees: 0 north, 180 south, -90 east, 90 west. Otherwise it takes atan(slope) in
     * degrees, subtracts 90 and adds 180 when longitude decreases (latitude change times slope is
     * then negative). Example: one unit north and one east gives slope 1, 45 - 90 = -45; one north
     * and one west gives slope -1, -45 + 180 - 90 = 45.
     */
    private fun calcRotation(startPoint: LatLng, endPoint: LatLng): Double {
        val slope = calcSlope(startPoint, endPoint)
        return when (slope) {
            Double.MAX_VALUE -> if (endPoint.latitude > startPoint.latitude) 0.0 else 180.0
            0.0 -> if (endPoint.longitude > startPoint.longitude) -90.0 else 90.0
            else -> {
                val westwardOffset = if ((endPoint.latitude - startPoint.latitude) * slope < 0) 180.0f else 0f
                (180 * (atan(slope) / PI) + westwardOffset - 90)
            }
        }
    }

    fun clearMap() {
        // Removes every overlay; the references are dropped below so the next drawRoute adds a
        // fresh polyline instead of updating a removed one.
        map.clear()
        if (routeLine != null) {
            routeLine = null
        }
        if (markers.size > 0) {
           markers.clear()
        }
    }

    fun onMarkerClick(marker: Marker): Boolean {
        showFootInfo(marker)
        return false
    }

    fun showFootInfo(marker: Marker) {
        map.hideInfoWindow()

        val extra = marker.extraInfo
        // A marker without a Track in its extra data only closes any open popup.
        val track = extra?.getSerializable("track") as Track?
        val startAndLast = extra?.getInt("startAndLast") ?: 0
        if (track == null) return

        // Negative offsets raise the popup above the marker: 80 pixels for start and end icons, 20
        // for middle icons.
        val yOffset = if (startAndLast == 1) -80 else -20
        // Reuse path: only the texts and offset change before the same popup is shown at the
        // clicked marker.
        if (infoWindow != null && binding != null) {
            binding!!.apply {
                tvAddress.text = track.address
                tvTime.text = track.locate_time
            }
            infoWindow!!.setYOffset(yOffset)
            marker.showInfoWindow(infoWindow)
            return
        }
        binding = MapLayoutFootmarkInfowindowBinding.inflate(context.layoutInflater)
        binding!!.apply {
            tvAddress.text = track.address
            tvTime.text = track.locate_time
        }
        infoWindow = InfoWindow(binding!!.root, marker.position, yOffset).apply {
            marker.showInfoWindow(this)
        }
    }

    fun onPause() {
        mapView.onPause()
    }

    fun onResume() {
        mapView.onResume()
    }

    fun onDestroy() {
        // Turns off the location layer and removes overlays before the map view itself is
        // destroyed.
        map.isMyLocationEnabled = false
        map.clear()
        mapView.onDestroy()
    }

    fun onSaveInstanceState(outState: Bundle?) {
        mapView.onSaveInstanceState(outState)
    }
}
