package com.jalteza.tuding.teacher.app

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.contrarywind.view.WheelView
import com.evrofen.widget.RefreshRecyclerView
import com.jalteza.tuding.teacher.AppDriver

/** Small steps the apps-tab tests share. */
object AppsTabSteps {

    /**
     * Lets the app run until the condition holds (answers from the server take real time too), at
     * most about ten seconds of app time.
     */
    fun await(driver: AppDriver, condition: () -> Boolean) {
        for (i in 0 until 100) {
            if (condition()) return
            driver.run(100)
            Thread.sleep(20)
        }
    }

    /** The first view of the type under the view (depth first), or null. */
    fun <T : View> first(view: View?, type: Class<T>): T? {
        if (view == null) return null
        if (type.isInstance(view)) return type.cast(view)
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) first(view.getChildAt(i), type)?.let { return it }
        }
        return null
    }

    /** The top window's first view of the type (a dialog's field, a picker's wheel). */
    fun <T : View> inTopWindow(type: Class<T>): T = first(AppDriver.roots().last(), type)!!

    fun typeInDialog(text: String) {
        inTopWindow(EditText::class.java).setText(text)
    }

    /**
     * Taps the bottom edge of the shown wheel, which turns it three items on (clamped to the last). The
     * wheel measures its rows from font metrics, so the test needs native graphics.
     */
    fun tapWheelBottom(driver: AppDriver) {
        val wheel = inTopWindow(WheelView::class.java)
        val t = SystemClock.uptimeMillis()
        val y = wheel.height - 1f
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, wheel.width / 2f, y, 0))
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, wheel.width / 2f, y, 0))
        driver.run(600)
    }

    fun list(frag: Fragment): RefreshRecyclerView = first(frag.requireView(), RefreshRecyclerView::class.java)!!

    /** The first shown TextView under the view whose text starts with the prefix. */
    fun textView(view: View, prefix: String): TextView? {
        if (!view.isShown) return null
        if (view is TextView && view.text.startsWith(prefix)) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) textView(view.getChildAt(i), prefix)?.let { return it }
        }
        return null
    }

    /** The rows a list's adapter holds. */
    fun <T> rows(list: RefreshRecyclerView): List<T> {
        @Suppress("UNCHECKED_CAST")
        return (list.adapter as BaseQuickAdapter<T, *>).data
    }

    /** The item view of the row at the position (laid out on screen). */
    fun rowView(list: RefreshRecyclerView, position: Int): View =
        first(list, RecyclerView::class.java)!!.findViewHolderForAdapterPosition(position)!!.itemView

    /** Asks a list for its next page as a pull-up at its end would, once a running refresh has ended. */
    fun loadMore(driver: AppDriver, list: RefreshRecyclerView) {
        driver.run(1000)
        val before = (list.adapter as BaseQuickAdapter<*, *>).data.size
        list.refreshLayout.autoLoadMore()
        await(driver) { (list.adapter as BaseQuickAdapter<*, *>).data.size > before }
        driver.run(300)
    }
}
