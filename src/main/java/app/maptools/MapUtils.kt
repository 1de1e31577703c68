package app.maptools

import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds

/** Map and location steps the map screens share. */
object MapUtils {

    private const val ANIMATION_MS = 300

    /** A normal (street) map that shows the user's own location. */
    @JvmStatic
    fun initMapView(mapView: MapView) {
        val map = mapView.map
        map.mapType = BaiduMap.MAP_TYPE_NORMAL
        map.isMyLocationEnabled = true
    }

    @JvmStatic
    fun initMap(mapView: MapView) = initMapView(mapView)

    /** Fits [bounds] into the map with [padding] pixels on each side. */
    @JvmStatic
    fun zoomToBounds(map: BaiduMap, bounds: LatLngBounds, padding: Int) {
        map.animateMapStatus(MapStatusUpdateFactory.newLatLngBounds(bounds, padding, padding, padding, padding), ANIMATION_MS)
    }

    @JvmStatic
    fun zoomToPoint(map: BaiduMap, point: LatLng, zoom: Float) {
        map.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(point, zoom), ANIMATION_MS)
    }

    /** Centers the map on [point] at the current zoom; null leaves the map as it is. */
    @JvmStatic
    fun moveTo(map: BaiduMap, point: LatLng?) {
        if (point == null) return
        map.animateMapStatus(MapStatusUpdateFactory.newLatLng(point), ANIMATION_MS)
    }

    @JvmStatic
    fun moveToPoint(map: BaiduMap, point: LatLng?) = moveTo(map, point)

    @JvmStatic
    fun moveToLocation(map: BaiduMap, point: LatLng?) = moveTo(map, point)

    @JvmStatic
    fun setCenter(map: BaiduMap, point: LatLng?) = moveTo(map, point)

    /**
     * Sets [client] up for one fix with GPS and the city, and registers [listener]; start() is
     * left to the caller.
     */
    @JvmStatic
    fun registerLocationListener(client: LocationClient, listener: BDAbstractLocationListener) {
        val option = LocationClientOption()
        option.setOpenGps(true)
        option.setIsNeedAddress(true)
        option.setScanSpan(0)
        client.setLocOption(option)
        client.registerLocationListener(listener)
    }

    @JvmStatic
    fun initLocation(client: LocationClient, listener: BDAbstractLocationListener) =
        registerLocationListener(client, listener)

    /** As registerLocationListener, then starts locating. */
    @JvmStatic
    fun requestLocation(client: LocationClient, listener: BDAbstractLocationListener) {
        registerLocationListener(client, listener)
        if (client.isStarted) client.stop()
        client.start()
    }
}
