/*
 * Checks the map address picker: a location fix, a tap and a name search each set the picked point
 * and its address, and Finish returns them as the activity result. open logs in, routes to
 * MAP_PICKER and runs for a second so that location and address lookup can settle. The second test
 * checks that with no fix, Finish only shows a toast and keeps the screen open until a fix comes
 * through the current-location button. The third closes the screen before any fix and then
 * delivers one; it passes as long as nothing throws.
 */
package com.fenlemex.tuding.teacher.map

import android.app.Activity
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.baidu.mapapi.map.MapView
import com.fenlemex.tuding.teacher.map.act.ChoiceMapAddressAct
import com.fenlemex.tuding.teacher.map.act.SearchAddressAct
import com.jalteza.tuding.teacher.AppDriver
import com.jalteza.tuding.teacher.R
import core.AppContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import router.ActivityLauncher

/** Picking an address on the map. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppContext::class, qualifiers = "w360dp-h760dp")
class ChoiceMapAddressTest {

    /**
     * JUnit creates a new instance, and so a new driver, for each test.
     */
    private val driver = AppDriver()

    private fun open(): ChoiceMapAddressAct {
        AppDriver.login()
        ActivityLauncher.build(ActivityLauncher.MAP_PICKER).navigation(RuntimeEnvironment.getApplication())
        driver.run(1000)
        return driver.current() as ChoiceMapAddressAct
    }

    /**
     * Reads the main address line; Finish joins this with tv_address_sub.
     */
    private fun address(act: Activity) = act.findViewById<TextView>(R.id.tv_address).text.toString()

    @Test
    fun locatedPointTappedPointSearchAndFinish() {
        // The fix has to exist before open, so the screen finds it when it starts.
        MapScreens.giveFix(30.2741, 120.1551)
        val act = open()
        val view = act.findViewById<MapView>(R.id.map_view)
        // The fix is picked and its address shown.
        assertEquals(30.2741, view.map.mapStatus.target.latitude, 1e-6)
        assertTrue(address(act).isNotEmpty())
        // Two markers must be on the map once the fix is picked.
        assertEquals(2, MapScreens.markers(view.map).size)

        // A tap picks another point: the pin moves there.
        MapScreens.tap(driver, view, floatArrayOf(view.width * 0.2f, view.height * 0.2f))
        // The count stays at two, so the tap moves the pin and does not add one.
        val pin = MapScreens.markers(view.map)
        assertEquals(2, pin.size)
        assertNotEquals(30.2741, pin[0].position.latitude, 1e-6)
        // The tap was in the upper part of the view, and the map's north is up, so the new
        // latitude must be above the fix's 30.2741.
        assertTrue(pin[0].position.latitude > 30.2741)

        // Search picks a place by name.
        driver.click("搜索地址")
        val search = driver.current() as SearchAddressAct
        driver.type(R.id.etSearch, "断桥")
        // Typing alone does not search; this sends the keyboard's search action, which starts the
        // lookup.
        search.findViewById<EditText>(R.id.etSearch).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        driver.run(500)
        driver.click("断桥残雪")
        driver.run(500)
        // The address is passed as the message so a failure shows what was actually picked.
        assertTrue(address(act), address(act).contains("断桥残雪"))

        // Finish hands back the point and its address.
        driver.click("完成")
        assertEquals(Activity.RESULT_OK, shadowOf(act).resultCode)
        val result = shadowOf(act).resultIntent
        // The returned point is the searched place, which replaced the tapped point; a tolerance
        // of 1e-9 means it must match exactly.
        assertEquals(30.259, result.getDoubleExtra("lat", 0.0), 1e-9)
        assertEquals(120.151, result.getDoubleExtra("lng", 0.0), 1e-9)
        // The two address lines are joined with no separator.
        assertEquals(address(act) + act.findViewById<TextView>(R.id.tv_address_sub).text, result.getStringExtra("address"))
    }

    @Test
    fun noPointIsRefusedUntilCurrentLocation() {
        // No giveFix here, so no fix is available when the screen opens.
        val act = open()
        // Location is off: nothing is picked, and finishing says so.
        driver.click("完成")
        assertEquals(act.getString(R.string.choose_address_tip), MapScreens.lastToast())
        // The refusal must not close the screen.
        assertTrue(!act.isFinishing)

        // The fix is given only after the screen is open, so it is picked up only through the
        // current-location button below.
        MapScreens.giveFix(30.2590, 120.1510)
        driver.click(act.findViewById<View>(R.id.tv_current_location))
        driver.run(1000)
        assertTrue(address(act).contains("断桥残雪"))
        driver.click("完成")
        assertEquals(30.259, shadowOf(act).resultIntent.getDoubleExtra("lat", 0.0), 1e-9)
    }

    @Test
    fun aFixAfterTheScreenClosedIsIgnored() {
        // GPS is on but has no fix yet; the screen is closed before one arrives.
        MapScreens.giveFix(30.2741, 120.1551)
        val app = RuntimeEnvironment.getApplication()
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // giveFix turned GPS on; clearing the last known location leaves the provider on but
        // without a fix.
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, null)
        val act = open()
        driver.back()
        driver.run(300)
        // The screen must be destroyed before the fix is sent.
        assertTrue(act.isDestroyed)
        val fix = Location(LocationManager.GPS_PROVIDER)
        fix.latitude = 30.2741
        fix.longitude = 120.1551
        // simulateLocation delivers the fix to any listener still registered; the run that follows
        // must not throw.
        shadowOf(manager).simulateLocation(fix)
        driver.run(300)
    }
}
