/*
 * Checks the about screen and the feedback screen of the my tab. The about test reads the version
 * line, opens the version notes and checks the first note's version. It then walks the list items:
 * four web items are checked by the url extra they pass, three by the class name of the screen
 * they open, and feedback comes last. Each opened screen is finished, and the driver is run
 * briefly so that the about screen is on top again before the next click. The feedback test checks
 * the empty refusal, the over-500-character refusal and a successful send.
 */
package com.fenlemex.tuding.teacher.my

import com.fenlemex.lib_base.binding.BaseBindingQuickAdapter
import com.fenlemex.tuding.teacher.my.act.AboutAct
import com.fenlemex.tuding.teacher.my.act.FeedBackAct
import com.fenlemex.tuding.teacher.my.act.VersionExplainAct
import com.jalteza.tuding.teacher.AppDriver
import com.jalteza.tuding.teacher.R
import config.AppConfig
import core.AppContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = AppContext::class, instrumentedPackages = ["com.tencent.mm.opensdk"])
class AboutTest {

    private val driver = AppDriver()

    /** Scrolls the about list to the item (the screen shows only part of it). */
    private fun showItem(about: AboutAct, item: String) {
        val list = about.binding.recycleView
        val items = (list.adapter as BaseBindingQuickAdapter<*, *>).data
        // The adapter's data holds string resource ids, and each one is resolved and compared with
        // the label. If no item matches, indexOfFirst gives -1, the scroll goes nowhere and the
        // click that follows fails.
        val index = items.indexOfFirst { about.getString(it as Int) == item }
        list.scrollToPosition(index)
        driver.run(100)
    }

    @Test
    fun aboutOpensVersionNotesPoliciesAndFeedback() {
        AppDriver.login()
        val about = driver.launch(AboutAct::class.java) as AboutAct
        driver.run(300)
        assertNotNull(driver.visibleTexts().toString(), driver.find("版本号2.2.1.221"))

        driver.click("版本说明")
        assertTrue(driver.current() is VersionExplainAct)
        driver.run(1000)
        assertNotNull(driver.visibleTexts().toString(), driver.find("更新日期："))
        // The first entry of the notes list must carry the current version, the same one the
        // version line shows above.
        assertEquals("2.2.1", (driver.current() as VersionExplainAct).binding.recyclerView.let { (it.adapter as VersionExplainAct.VersionAdapter).data[0].version })
        driver.current()!!.finish()
        driver.run(100)

        val pages = mapOf("用户协议" to AppConfig.userAgreementUrl, "第三方SDK说明" to AppConfig.thirdPartyUrl,
            "隐私政策" to AppConfig.privacyPolicyUrl, "用户服务协议" to AppConfig.userProtocolUrl)
        for ((item, url) in pages) {
            showItem(about, item)
            driver.click(item)
            // The item label is the assertion message, so a failing step of the loop names its
            // item.
            assertEquals(item, url, driver.current()!!.intent.getStringExtra("url"))
            driver.current()!!.finish()
            driver.run(100)
        }
        // The compose screens (their own area) open by class.
        val screens = mapOf("已收集个人信息清单" to "CollectedInfoAct", "第三方信息共享清单" to "ThirdPartyInfoAct",
            "应用权限说明" to "AppPermissionAct")
        for ((item, screen) in screens) {
            showItem(about, item)
            driver.click(item)
            // These screens are checked by simple class name only, since their classes are not
            // imported here.
            assertEquals(screen, driver.current()!!.javaClass.simpleName)
            driver.current()!!.finish()
            driver.run(100)
        }
        showItem(about, "意见反馈")
        driver.click("意见反馈")
        assertTrue(driver.current() is FeedBackAct)
    }

    @Test
    fun feedbackIsSentOrRefused() {
        AppDriver.login()
        val act = driver.launch(FeedBackAct::class.java)
        driver.run(300)
        driver.click("提交")
        assertEquals("请输入反馈内容", MyKit.lastToast())
        // 501 characters is one past the limit that the refusal toast names.
        driver.type(R.id.et_feed_back, "字".repeat(501))
        driver.click("提交")
        driver.run(500)
        assertEquals("反馈内容不能超过500字", MyKit.lastToast())
        // The too-long text is refused locally, so the screen stays open.
        assertFalse(act.isFinishing)
        driver.type(R.id.et_feed_back, "希望增加夜间模式")
        driver.click("提交")
        driver.run(500)
        assertEquals("感谢您的反馈", MyKit.lastToast())
        assertTrue(act.isFinishing)
    }
}
