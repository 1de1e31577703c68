/*
 * Follows two paths from the home tab. The first goes from the message icon to the paged school
 * notice list, then to one notice's details and its image viewer. The second goes from the search
 * box to the ding screen, where a student must be searched before an option opens the student
 * file. openHome waits until the school name is shown, so the header has loaded before its buttons
 * are tapped. Each new screen is picked up with driver.current() after a wait for it to appear.
 */
package com.fenlemex.tuding.teacher.home

import android.app.Activity
import com.fenlemex.tuding.teacher.home.HomeTestSupport.host
import com.fenlemex.tuding.teacher.home.HomeTestSupport.lastToast
import com.fenlemex.tuding.teacher.home.HomeTestSupport.nextStarted
import com.fenlemex.tuding.teacher.home.HomeTestSupport.text
import com.fenlemex.tuding.teacher.home.HomeTestSupport.until
import com.fenlemex.tuding.teacher.home.HomeTestSupport.views
import com.fenlemex.tuding.teacher.home.act.DingAct
import com.fenlemex.tuding.teacher.home.act.SchoolNoticeAct
import com.fenlemex.tuding.teacher.home.act.SchoolNoticeDetailsAct
import com.fenlemex.tuding.teacher.home.act.SearchStudentAct
import com.jalteza.tuding.teacher.AppDriver
import com.jalteza.tuding.teacher.R
import core.AppContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = AppContext::class, qualifiers = "w360dp-h2400dp")
class NoticeAndDingTest {

    private val driver = AppDriver()

    @Before
    fun start() = HomeTestSupport.start()

    private fun openHome(): HomeFrag {
        val frag = HomeFrag.newInstance()
        host(frag)
        driver.until { driver.find("阳光实验小学") != null }
        return frag
    }

    @Test
    fun noticesPageOnAndOpenWithTheirImages() {
        openHome().binding.ivMsg.performClick()
        driver.until { driver.current() is SchoolNoticeAct && driver.find("关于国庆节放假安排的通知") != null }
        val list = driver.current() as SchoolNoticeAct
        val adapter = list.binding.refreshRecyclerView.adapter!!
        // The first page holds 10 notices; loading more brings the total to 13.
        assertEquals(10, adapter.itemCount)
        list.binding.refreshRecyclerView.refreshLayout.autoLoadMore()
        driver.until { adapter.itemCount == 13 }

        driver.click("流感预防温馨提示")
        driver.until { driver.current() is SchoolNoticeDetailsAct && driver.find("流感预防温馨提示") != null }
        val details = driver.current() as SchoolNoticeDetailsAct
        assertTrue(text(details.binding.tvSender).startsWith("发布人："))
        assertTrue(text(details.binding.tvContent).isNotEmpty())
        // The chosen notice has three images in its grid.
        val images = views(details.binding.recyclerViewImage, R.id.iv_image)
        assertEquals(3, images.size)

        // Tapping the second image opens the viewer on picture 2 of 3.
        images[1].performClick()
        driver.run(500)
        assertNotNull(driver.find("2/3"))
        // The first back press closes only the viewer; the details screen stays.
        details.onBackPressedDispatcher.onBackPressed()
        driver.run(500)
        assertNull(driver.find("2/3"))
        assertFalse(details.isFinishing)
        // The second back press finishes the details screen.
        details.onBackPressedDispatcher.onBackPressed()
        assertTrue(details.isFinishing)
    }

    @Test
    fun dingSearchesAStudentAndOpensTheStudentFileOnTheOption() {
        openHome().binding.layoutSearch.performClick()
        driver.until { driver.current() is DingAct }
        val ding = driver.current() as DingAct
        driver.click("盯安全")
        // An option chosen before any student has been searched only shows this toast.
        assertEquals("请先搜索学生", lastToast())

        driver.click("搜索")
        driver.until { driver.current() is SearchStudentAct }
        val search = driver.current() as SearchStudentAct
        // An unknown name shows "未搜索到该学生" and no result rows.
        driver.type(R.id.etName, "不存在的名字")
        driver.click("搜索")
        driver.until { driver.find("未搜索到该学生") != null }
        driver.type(R.id.etName, "张子涵")
        driver.click("搜索")
        driver.until { views(search.binding.recyclerView, R.id.tvStudentName).isNotEmpty() }
        val found = views(search.binding.recyclerView, R.id.tvStudentName)
        assertEquals(listOf("张子涵"), found.map { text(it) })
        // Picking a result finishes the search screen with RESULT_OK and puts the name into
        // DingAct's search field.
        driver.click(found[0])
        assertTrue(search.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(search).resultCode)
        assertEquals("张子涵", text(ding.binding.tvSearch))

        // With a student chosen, 盯安全 starts StudentFileAct for that student.
        driver.find("盯安全")!!.performClick()
        val file = nextStarted()!!
        assertEquals("com.fenlemex.tuding.teacher.app.act.StudentFileAct", file.component!!.className)
        // The defaults of 0 and -1 mean a missing extra fails these checks.
        assertEquals(1, file.getIntExtra("student_id", 0))
        assertEquals(1, file.getIntExtra("class_id", 0))
        assertEquals(3, file.getIntExtra("ding_type", -1))
    }
}
