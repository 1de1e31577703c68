package app.filelist.listener

import android.view.View

/** Taps on a row of a list, by position. */
interface OnItemActionListener {

    fun onItemClick(view: View, position: Int)

    fun onItemLongClick(view: View, position: Int)
}
