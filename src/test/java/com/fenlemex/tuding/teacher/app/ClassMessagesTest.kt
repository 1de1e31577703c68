/*
 * Drives each class-messaging screen against the in-process server as a logged-in teacher. Each
 * test picks a class (and a student) through the picker dialogs, types, submits, and then checks
 * the toast, that the screen finished, and the row the server stored. Every confirm accepts the
 * dialog's default choice, which the inline comments name. The SOS test also checks that a refused
 * number leaves the form open for a second try.
 */
package com.fenlemex.tuding.teacher.app

import com.fenlemex.tuding.teacher.app.act.ClassFamilyAct
import com.fenlemex.tuding.teacher.app.act.ClassSosAct
import com.fenlemex.tuding.teacher.app.act.LeaveSchoolAct
import com.fenlemex.tuding.teacher.app.act.StudentNoticeIssueAct
import com.jalteza.tuding.teacher.AppDriver
import core.AppContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Messages to a class's devices and parents, and the class's family and SOS numbers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppContext::class)
class ClassMessagesTest {

    private val driver = AppDriver()

    @Before
    fun login() {
        // Login runs before each test, ahead of any screen launch.
        AppDriver.login()
    }

    /**
     * Class 1 is read fresh from the server's classes table, so the assertions see what the submit
     * stored.
     */
    private fun class1() = AppTabKit.rows("classes").first { it.get("id").asInt == 1 }

    @Test
    fun aMessageToOneStudentsDeviceIsKept() {
        val act = driver.launch(StudentNoticeIssueAct::class.java) as StudentNoticeIssueAct
        // Half a second lets the new screen settle before its pickers are opened.
        driver.run(500)
        driver.click(act.binding.tvChoiceClass)
        AppTabKit.confirm(driver) // 一年级1班
        driver.click(act.binding.tvChoiceStudent)
        AppTabKit.confirm(driver) // its first student, 张子涵
        assertEquals("张子涵", act.binding.tvStudent.text.toString())
        driver.type(act.binding.etContent.id, "放学后在校门口等妈妈")
        driver.click(act.binding.btnIssue)
        assertTrue(AppTabKit.waitUntil(driver, 3000) { AppTabKit.finished(act) })
        assertEquals("留言已发送至1台设备", AppTabKit.toast())
        // last() is the newest stored message, so the test relies on the submit appending exactly
        // one row at the end of the table.
        val sent = AppTabKit.rows("word_messages").last()
        assertEquals(1, sent.get("student_id").asInt)
        assertEquals("放学后在校门口等妈妈", sent.get("message").asString)
    }

    @Test
    fun leaveSchoolNoticeIsKeptForTheClass() {
        val act = driver.launch(LeaveSchoolAct::class.java) as LeaveSchoolAct
        driver.run(500)
        driver.click(act.binding.tvChoiceClass)
        AppTabKit.confirm(driver)
        driver.type(act.binding.etContent.id, "今天16:30放学")
        driver.click(act.binding.btnIssue)
        assertTrue(AppTabKit.waitUntil(driver, 3000) { AppTabKit.finished(act) })
        assertEquals("放学通知已发送", AppTabKit.toast())
        val sent = AppTabKit.rows("dismissals").last()
        assertEquals(1, sent.get("class_id").asInt)
        assertEquals("今天16:30放学", sent.get("content").asString)
    }

    @Test
    fun familyNumberTypedBeforeTheClassIsPickedIsKept() {
        val act = driver.launch(ClassFamilyAct::class.java) as ClassFamilyAct
        driver.run(500)
        // The number is typed before the class is picked, so this test fails if picking a class
        // clears the field.
        driver.type(act.binding.etMobile.id, "13911112222")
        driver.click(act.binding.tvChoiceClass)
        AppTabKit.confirm(driver)
        driver.click(act.binding.btnSubmit)
        assertTrue(AppTabKit.waitUntil(driver, 3000) { AppTabKit.finished(act) })
        assertEquals("设置成功", AppTabKit.toast())
        assertEquals("13911112222", class1().get("family_mobile").asString)
    }

    @Test
    fun sosNumberTheServerRefusesKeepsTheFormThenAGoodOneIsKept() {
        val act = driver.launch(ClassSosAct::class.java) as ClassSosAct
        driver.run(500)
        driver.click(act.binding.tvChoiceClass)
        AppTabKit.confirm(driver)
        driver.type(act.binding.etMobile.id, "12345")
        driver.click(act.binding.btnSubmit)
        // A fixed run is used rather than waitUntil, because the expected outcome is that the
        // screen stays open.
        driver.run(1000)
        // The server refuses "12345", and its message reaches the user as a toast.
        assertEquals("请输入正确的手机号", AppTabKit.toast())
        assertFalse(AppTabKit.finished(act))
        driver.type(act.binding.etMobile.id, "13933334444")
        driver.click(act.binding.btnSubmit)
        assertTrue(AppTabKit.waitUntil(driver, 3000) { AppTabKit.finished(act) })
        // sos_mobile holds the second, accepted number.
        assertEquals("13933334444", class1().get("sos_mobile").asString)
    }
}
