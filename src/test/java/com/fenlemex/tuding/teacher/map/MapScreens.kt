/*
 * Holds the helpers the map tests use to supply a location, read what the map draws and touch it.
 * giveFix works through Robolectric's LocationManager shadow, so it has to run before a screen
 * asks for its location. overlays reads BaiduMap's private overlays field by reflection and copies
 * it, and markers, polygons and polylines filter that copy by type. screen and rect call private
 * methods to turn a point or a marker into view pixels, and tap and longPress then feed those
 * pixels in as MotionEvents. click, row and texts find views by id or by the text they show across
 * the app's windows.
 */
package com.fenlemex.tuding.teacher.map

import android.Manifest
import android.app.Activity
import android.content.Context
import android.graphics.RectF
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.Overlay
import com.baidu.mapapi.map.Polygon
import com.baidu.mapapi.map.Polyline
import com.baidu.mapapi.model.LatLng
import com.jalteza.tuding.teacher.AppDriver
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * What the map tests share: a location fix given through Robolectric's LocationManager, the
 * overlays a stand-in map holds, and touches on the map at a coordinate.
 */
object MapScreens {

    /** Grants location, turns GPS on and gives it a fix at lat/lng. */
    fun giveFix(lat: Double, lng: Double) {
        val app = RuntimeEnvironment.getApplication()
        // Both fine and coarse location are granted, so a screen asking for either one gets it.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val fix = Location(LocationManager.GPS_PROVIDER)
        fix.latitude = lat
        fix.longitude = lng
        fix.time = System.currentTimeMillis()
        // A screen that asks for the last known fix gets this one; fixes after that have to be
        // sent with simulateLocation.
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix)
    }

    /**
     * !! fails the test when the activity holds no MapView.
     */
    fun mapView(activity: Activity): MapView = find(activity.window.decorView, MapView::class.java)!!

    /**
     * Pre-order depth-first search: the view itself is checked first, then each child subtree in
     * order, and the first match wins.
     */
    private fun <T : View> find(view: View, type: Class<T>): T? {
        if (type.isInstance(view)) return type.cast(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), type)?.let { return it }
        return null
    }

    @Suppress("UNCHECKED_CAST")
    fun overlays(map: BaiduMap): List<Overlay> {
        val field = BaiduMap::class.java.getDeclaredField("overlays")
        field.isAccessible = true
        // ArrayList copies the list, so later map changes do not alter what callers hold, and
        // callers cannot change the map's own list.
        return ArrayList(field.get(map) as List<Overlay>)
    }

    fun markers(map: BaiduMap) = overlays(map).filterIsInstance<Marker>()
    fun polygons(map: BaiduMap) = overlays(map).filterIsInstance<Polygon>()
    fun polylines(map: BaiduMap) = overlays(map).filterIsInstance<Polyline>()

    /** Where the point lies on the map view, in its pixels. */
    fun screen(view: MapView, point: LatLng): FloatArray {
        // Private BaiduMap methods that take a LatLng; their results are cast to Float, so a
        // change in their signature fails here.
        val x = BaiduMap::class.java.getDeclaredMethod("screenX", LatLng::class.java)
        val y = BaiduMap::class.java.getDeclaredMethod("screenY", LatLng::class.java)
        x.isAccessible = true
        y.isAccessible = true
        return floatArrayOf(x.invoke(view.map, point) as Float, y.invoke(view.map, point) as Float)
    }

    /** A marker's icon on screen. */
    fun rect(view: MapView, marker: Marker): RectF {
        val rect = Marker::class.java.getDeclaredMethod("screenRect", BaiduMap::class.java)
        rect.isAccessible = true
        return rect.invoke(marker, view.map) as RectF
    }

    /** The centre of a marker's icon on screen. */
    fun screen(view: MapView, marker: Marker): FloatArray {
        // Uses the centre of the icon's rectangle, so a tap lands on the icon itself.
        val r = rect(view, marker)
        return floatArrayOf(r.centerX(), r.centerY())
    }

    private fun touch(view: View, action: Int, down: Long, x: Float, y: Float) {
        // down is shared by every event of one gesture, while the event time is the current
        // uptime; each event is recycled after dispatch.
        val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0)
        view.dispatchTouchEvent(event)
        event.recycle()
    }

    fun tap(driver: AppDriver, view: View, at: FloatArray) {
        // Down and up share one down time, so the view sees them as one gesture; the 50 ms between
        // them keeps it a short tap, and the 500 ms after lets the click handlers finish.
        val down = SystemClock.uptimeMillis()
        touch(view, MotionEvent.ACTION_DOWN, down, at[0], at[1])
        driver.run(50)
        touch(view, MotionEvent.ACTION_UP, down, at[0], at[1])
        driver.run(500)
    }

    fun tap(driver: AppDriver, view: MapView, point: LatLng) = tap(driver, view, screen(view, point))

    /** Presses long at from, then (for a draggable marker there) moves to to and lets go. */
    fun longPress(driver: AppDriver, view: MapView, from: FloatArray, to: FloatArray = from) {
        val down = SystemClock.uptimeMillis()
        touch(view, MotionEvent.ACTION_DOWN, down, from[0], from[1])
        // Holding for 800 ms before any move is what turns the press into a long press.
        driver.run(800)
        for (step in 1..4) {
            // Four equal steps from from to to; for example, a move from y 100 to y 140 passes
            // 110, 120, 130 and 140. With the default to, every move stays in place.
            touch(view, MotionEvent.ACTION_MOVE, down, from[0] + (to[0] - from[0]) * step / 4, from[1] + (to[1] - from[1]) * step / 4)
            driver.run(50)
        }
        touch(view, MotionEvent.ACTION_UP, down, to[0], to[1])
        driver.run(300)
    }

    /**
     * Null when no toast has been shown.
     */
    fun lastToast(): String? = ShadowToast.getTextOfLatestToast()

    /** Clicks the shown view with this id in the top-most window that has one. */
    fun click(driver: AppDriver, id: Int) {
        // Windows are searched from the top one down, and isShown skips hidden views; when none
        // matches, the error lists the visible texts.
        val view = AppDriver.roots().reversed().firstNotNullOfOrNull { root -> root.findViewById<View>(id)?.takeIf { it.isShown } }
            ?: throw AssertionError("no view with id $id in " + driver.visibleTexts())
        driver.click(view)
    }

    /** The row of a list that shows the text. */
    fun row(list: androidx.recyclerview.widget.RecyclerView, text: String): View? =
        (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { texts(it).contains(text) }

    /**
     * Collects text depth-first: each TextView (including subclasses such as EditText and
     * CheckBox) gives its text, each group gives its children's texts in order, and any other view
     * gives nothing.
     */
    fun texts(view: View): List<String> = when (view) {
        is android.widget.TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
